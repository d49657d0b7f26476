package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK's entry point. There is no ad network here: initialising only logs and
 * tells the listener, where one is given.
 */
public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize");
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
