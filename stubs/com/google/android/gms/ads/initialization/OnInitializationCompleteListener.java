/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members the app
 * calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
