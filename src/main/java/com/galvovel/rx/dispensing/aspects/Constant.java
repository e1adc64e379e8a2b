/*
 * Static holder for all ad logic: a banner with a fallback, and two interstitial sources driven by
 * a shared counter. Show_Banner fills a container with an AdMob banner and adds an Audience
 * Network banner if the AdMob one fails to load. InitAds must run before LoadAds or ShowAds,
 * because both interstitial fields are only created there; MainActivity calls InitAds then
 * LoadAds, and the other screens call ShowAds. adcount is shared by every caller, so each ShowAds
 * call moves the same counter, and an ad is tried only once the counter passes 3.
 */
package com.galvovel.rx.dispensing.aspects;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class Constant {
    /**
     * Holds only the Audience Network fallback banner created in Show_Banner, not the AdMob view.
     */
    private static AdView adView;
    private static InterstitialAd FBinterstitialAd;
    private static com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Counts ShowAds calls since the last reload; LoadAds resets it to 1.
     */
    public static int adcount = 1;

    public static void Show_Banner(Context context, ViewGroup adContainer) {
        // Clearing first means a second call on the same container replaces the earlier banner
        // instead of stacking another one.
        adContainer.removeAllViews();
        // This local AdMob view shadows the static adView field, which stays reserved for the
        // fallback.
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdUnitId(context.getString(R.string.ad_mob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Fall back to a Facebook banner when AdMob fails
                Constant.adView = new AdView(context, context.getString(R.string.fbbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.addView(Constant.adView);
                Constant.adView.loadAd();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The view is added after loading starts, and it appears once the ad content arrives.
        adContainer.addView(adView);
    }

    public static void InitAds(Context mContext) {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(mContext);
        interstitialAd.setAdUnitId(mContext.getString(R.string.Admob_ID_full));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing a shown AdMob interstitial reloads both sources and resets the counter,
                // so a new ad can be ready for the next cycle.
                LoadAds();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // When AdMob fails, only the Audience Network interstitial is requested again;
                // this field is assigned before LoadAds can trigger the callback.
                FBinterstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

        });

        FBinterstitialAd = new InterstitialAd(mContext, mContext.getString(R.string.fbfull));
        FBinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal reloads both sources and resets the counter, just as an AdMob close
                // does.
                LoadAds();
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
    }


    /**
     * Requests both interstitials at once, so whichever finishes first can serve the next ShowAds.
     */
    public static void LoadAds() {
        adcount = 1;
        FBinterstitialAd.loadAd();
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowAds() {
        // Worked example: after LoadAds sets 1, the first two calls raise the counter to 2 and 3
        // and show nothing; the third raises it to 4 and tries to show an ad.
        adcount++;
        if (adcount > 3) {

            // Audience Network is preferred when both sources are loaded.
            if (FBinterstitialAd.isAdLoaded()) {
                // After an ad is shown, the counter stays above 3 until a dismiss or close
                // callback calls LoadAds.
                FBinterstitialAd.show();
            } else if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                LoadAds();
                // Setting 2 after the reload (which set 1) means the next attempt comes after two
                // more calls instead of three: 3 shows nothing, and 4 tries again.
                adcount = 2;
            }
        }
    }
}
