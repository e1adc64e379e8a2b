/*
 * Starts the Audience Network SDK once per process, from the application's onCreate, before any
 * activity is created.
 */
package com.galvovel.rx.dispensing.aspects;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
