/*
 * Loads and shows one rewarded ad at a time and reports the outcome to the game's JavaScript on
 * the GL thread. setActivity starts the first load, and the load callback either stores the ad and
 * signals success or schedules a retry with a growing delay. showRewardVideo registers this object
 * for full-screen events and attaches a reward listener that sets _is_complete. On dismissal or a
 * failed show the ad is dropped and a new load begins, and dismissal reports close-complete or
 * plain close depending on that flag.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.vungle.mediation.VungleAdapter;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADRewardVideoView extends FullScreenContentCallback {
    static Activity _activity;
    /**
     * Reset before each show, set by the reward listener, and read when the ad is dismissed.
     */
    boolean _is_complete = false;
    /**
     * Null means no ad is ready, and showRewardVideo then returns silently.
     */
    RewardedAd _rewardVideo = null;
    /**
     * Starts at 1 so that the first failure waits 2 seconds. Nothing resets it after a successful
     * load, so a later failure continues the cycle from its current value.
     */
    private int _againTime =1;
    private Timer _timer;

    /**
     * The delay doubles on each failure and wraps: 2, 4, 8, 16, 32, then 64 exceeds 32 and resets
     * to 2 seconds. The retries share one Timer, started at the first failure.
     */
    final void loaderRewardVideoFailAgain(){
        _againTime = _againTime * 2;
        if(_againTime > 32) {
            _againTime = 2;
        }
        if(_timer == null) {
            _timer = new Timer();
        }
        // The task runs on the Timer's own thread and calls loaderAdmob from there.
        _timer.schedule(new RewardVideoRetryTask(this), _againTime * 1000);
        Log.i("java_Ads_rewardvideo", "Admob RewardedVideo fail again load, timer: " + _againTime);
    }

    public void loaderAdmob(){
        Log.i("java_Ads_rewardvideo", "Admob RewardedVideo load");

        Bundle extras = new Bundle();
        // The same extras bundle, with _noRefresh set, is attached for each of the four mediation
        // adapters.
        extras.putBoolean("_noRefresh", true);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(UnityAdapter.class, extras)
                .addNetworkExtrasBundle(AdColonyAdapter.class, extras)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addNetworkExtrasBundle(VungleAdapter.class, extras)
                .build();

        // Each load creates a new callback bound to this view, which stores the result or triggers
        // a retry.
        RewardedAd.load(_activity, ADConfig.ad_admob_rewardVideoID, adRequest, new RewardVideoLoadCallback(this));
    }

    public static void onRewardVideoSuccess(){
        // Hands the JavaScript notification to the GL thread through Cocos2dxHelper; the two close
        // helpers below do the same.
        Cocos2dxHelper.runOnGLThread(new RewardVideoSuccessTask());
    }

    public static void onRewardVideoCloseComplete(){
        Cocos2dxHelper.runOnGLThread(new RewardVideoCloseCompleteTask());
    }

    public static void onRewardVideoClose(){
        Cocos2dxHelper.runOnGLThread(new RewardVideoCloseTask());
    }

    //设置Activity并加载广告
    public void setActivity(Activity activity)
    {
        _activity = activity;
        this.loaderAdmob();
    }

    public void showRewardVideo(){
        if(_rewardVideo == null){
            return;
        }
        // Cleared first so that a reward from an earlier show cannot make this one report
        // completion.
        _is_complete = false;
        // Set before show so that dismissal and show-failure events reach this object.
        _rewardVideo.setFullScreenContentCallback(this);
        _rewardVideo.show(_activity, new RewardVideoShowCallback(this));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("java_Ads_rewardvideo", "The ad was dismissed.");
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        _rewardVideo = null;

        // The reload starts before the close is reported, so the next ad is already loading while
        // the game handles the close.
        this.loaderAdmob();

        if(_is_complete)
            onRewardVideoCloseComplete();
        else
            onRewardVideoClose();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("java_Ads_rewardvideo", "The ad failed to show.");
        // A failed show always reports a plain close, never a completed one.
        onRewardVideoClose();
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        _rewardVideo = null;

        this.loaderAdmob();
    }

    @Override
    public void onAdImpression() {
        Log.d("java_Ads_rewardvideo", "The ad was impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("java_Ads_rewardvideo", "The ad was shown.");
    }

    static class RewardVideoRetryTask extends TimerTask {
        private final ADRewardVideoView _view;

        RewardVideoRetryTask(ADRewardVideoView view) {
            _view = view;
        }

        @Override
        public void run() {
            // Starts a fresh load, and its callback may schedule another retry.
            _view.loaderAdmob();
        }
    }

    static class RewardVideoLoadCallback extends RewardedAdLoadCallback {
        private final ADRewardVideoView _view;

        RewardVideoLoadCallback(ADRewardVideoView view) {
            _view = view;
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            // Stores the ad for showRewardVideo. Success is signalled after every load, including
            // the reloads that follow each show.
            _view._rewardVideo = rewardedAd;
            Log.i("java_Ads_rewardvideo", "Admob RewardedVideo Success");
            onRewardVideoSuccess();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Log.i("java_Ads_rewardvideo", "Admob RewardedVideo Fail code = " + adError.getCode() + " msg = " + adError.getMessage());
            _view.loaderRewardVideoFailAgain();
        }
    }

    static class RewardVideoShowCallback implements OnUserEarnedRewardListener {
        private final ADRewardVideoView _view;

        RewardVideoShowCallback(ADRewardVideoView view) {
            _view = view;
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            // Marks the current show as rewarded for onAdDismissedFullScreenContent.
            _view._is_complete = true;
        }
    }

    static class RewardVideoSuccessTask implements Runnable {
        @Override
        public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("ADManager.onRewardVideoSuccess()");
        }
    }

    static class RewardVideoCloseCompleteTask implements Runnable {
        @Override
        public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("ADManager.onRewardVideoCloseComplete()");
        }
    }

    static class RewardVideoCloseTask implements Runnable {
        @Override
        public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("ADManager.onRewardVideoClose()");
        }
    }
}
