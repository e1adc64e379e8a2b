/*
 * Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): only the members
 * the app calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view for one placement, as high as its size; with no ad to fill it, it stays empty. */
public class AdView extends View {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The app sets no listener on banners, so a failed load has no one to tell. */
    public void loadAd() {
    }
}
