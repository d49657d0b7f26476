/*
 * Loads one AdMob interstitial at a time for the activity given to setActivity and shows it on
 * request. A failed load schedules another load after a delay that doubles with each failure.
 * Because this object registers itself as the shown ad's full-screen callback, a dismissal or a
 * failure to show drops the ad and starts the next load.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;
import java.util.TimerTask;

public class ADInterstialView extends FullScreenContentCallback {
    /**
     * Static, so every instance shares the activity most recently set.
     */
    static Activity _activity;
    InterstitialAd _interstitialAd = null;
    /**
     * Retry delay in seconds: starting from 1, successive failures give 2, 4, 8, 16, 32, then 64
     * exceeds 32 and it wraps to 2.
     */
    private int _againTime = 1;
    private Timer _timer;

    final void loaderInterstitialFailAgain(){
        _againTime = _againTime * 2;
        if(_againTime > 32) {
            _againTime = 2;
        }
        if(_timer == null) {
            _timer = new Timer();
        }
        // The Timer runs the retry on its own background thread, not on the caller's.
        _timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loaderAdmob();
            }
        }, _againTime * 1000);
        Log.i("java_Ads_interstitial", "Admob Interstitial fail again load, timer: " + _againTime);
    }

    public void loaderAdmob(){
        Log.i("java_Ads_interstitial", "Admob Interstitial load");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(_activity, ADConfig.ad_admob_interstitialID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                _interstitialAd = interstitialAd;
                Log.i("java_Ads_interstitial", "Admob Interstitial Success");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("java_Ads_interstitial", "Admob Interstitial Fail code = " + adError.getCode() + " msg = " + adError.getMessage());
                loaderInterstitialFailAgain();
            }
        });
    }

    public void setActivity(Activity activity)
    {
        _activity = activity;
        this.loaderAdmob();
    }

    public void showInterstitial(){
        // Nothing is shown until a load has succeeded.
        if(_interstitialAd == null){
            return;
        }
        _interstitialAd.setFullScreenContentCallback(this);
        _interstitialAd.show(_activity);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("java_Ads_interstitial", "The ad was dismissed.");
        // Cleared before reloading, so showInterstitial does nothing until a new ad arrives.
        _interstitialAd = null;
        this.loaderAdmob();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("java_Ads_interstitial", "The ad failed to show.");
        _interstitialAd = null;
        this.loaderAdmob();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("java_Ads_interstitial", "The ad was shown.");
    }
}
