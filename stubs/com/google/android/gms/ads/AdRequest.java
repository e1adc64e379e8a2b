/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members the app
 * calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, as the app sets no targeting. */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
