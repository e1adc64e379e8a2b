package com.galvovel.rx.dispensing.aspects;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initializes the Audience Network SDK, unless MyApplication or an earlier call already has.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
