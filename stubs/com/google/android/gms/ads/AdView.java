/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members the app
 * calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; each load reports a network failure to its listener on the main thread. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** With no ad server to ask, the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing is ever shown, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.fail(adListener);
    }
}
