/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members the app
 * calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad request; it carries nothing, as the app sets no targeting. */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** With no ad server to answer, the load fails with a network error, told on the main thread. */
    void fail(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR));
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
