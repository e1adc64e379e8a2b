/*
 * Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): only the members
 * the app calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
