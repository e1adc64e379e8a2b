/*
 * Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): only the members
 * the app calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError error);

    void onLoggingImpression(Ad ad);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
