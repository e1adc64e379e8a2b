/*
 * Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): only the members
 * the app calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.facebook.ads;

/** A banner size; the app uses only the 50 dp high one. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
