package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADBannerView extends AdListener
{
    /**
     * Static and shared by every instance, so setActivity on any instance replaces it for all of
     * them.
     */
    private static Activity _activity;

    private boolean _is_visible = true;
    private com.google.android.gms.ads.AdView _admobAdView = null;
    private android.widget.FrameLayout.LayoutParams _layoutParams = null;

    /**
     * _activity must already be set. Each call creates a new AdView and adds it to the content
     * view, and any earlier one stays attached. Views must be added on the UI thread.
     */
    public void loaderAdView() {
        _admobAdView = new com.google.android.gms.ads.AdView(_activity);
        _admobAdView.setAdListener(this);
        _admobAdView.setAdUnitId(ADConfig.ad_admob_bannerID);

        _admobAdView.setAdSize(getAdSize());

        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        _admobAdView.loadAd(adRequest);

        _layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        _layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;

        _activity.addContentView(_admobAdView, _layoutParams);
    }

    /**
     * Hands the result to the Cocos2d-x GL thread rather than running game code on the ad
     * callback's thread.
     */
    public static void onBannerSuccess(){
        Cocos2dxHelper.runOnGLThread(new BannerSuccessTask());
    }

    /**
     * This only mutates the stored params and nothing here re-lays out the view. It throws
     * NullPointerException if loaderAdView has not run yet.
     */
    public void changeBannerBottomCenter(){
        _layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
    }

    public void changeBannerRightTop(){
        _layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
    }

    /**
     * ADManager.getBannerHeight measures this same size, so changing it also changes the reported
     * height.
     */
    public static  AdSize getAdSize(){
        return AdSize.BANNER;
    }

    public void setActivity(Activity activity) {
        _activity = activity;
        this.loaderAdView();
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        Log.i("java_Ads_banner", "Admob Banner Fail code = "+ adError.getCode() +" msg = "+ adError.getMessage());
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.i("java_Ads_banner", "Admob Banner Success");
        ADBannerView.onBannerSuccess();
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    public void setVisible(final boolean visible)
    {
        if(visible)
            Log.i("java_Ads_banner", "Admob Banner show");
        else
            Log.i("java_Ads_banner", "Admob Banner hide");

        _is_visible = visible;
        // Before a view exists only the flag is stored. loaderAdView never reads it, so a newly
        // created view starts visible.
        if(_admobAdView != null) {
            _admobAdView.setVisibility(_is_visible?View.VISIBLE:View.GONE);
        }
    }

    static class BannerSuccessTask implements Runnable {
        @Override
        public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("ADManager.onBannerSuccess()");
        }
    }
}
