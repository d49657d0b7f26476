/*
 * Drives ADManager through a Robolectric-built AppActivity and checks each feature by what it
 * leaves: log lines, the banner view, started intents, dialogs, toasts and static fields. Calls
 * into the game are matched as log lines under the Cocos2dxJavascriptJavaBridge tag. Ad loads here
 * call back before returning, and a shown ad plays straight through to dismissal, so ads are ready
 * once setup returns.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through creation and resume, so onCreate has already passed
        // it to ADManager.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static boolean logged(String tag, String message) {
        // Matches a whole message, not a part of one, among the lines logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    private static boolean gameCalled(String js) {
        return logged("Cocos2dxJavascriptJavaBridge", js);
    }

    private AdView banner() {
        // Assumes the banner is the first child of the activity's content frame.
        return (AdView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Intent started() {
        // Each call takes the next started intent off the queue, so successive calls see intents
        // in the order they were started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startLoadsTheAdsAndLogsTheFirstEvent() {
        assertNotNull(banner());
        assertTrue(gameCalled("ADManager.onBannerSuccess()"));
        assertNotNull(ADManager._interstitial._interstitialAd);
        assertNotNull(ADManager._rewardvideo._rewardVideo);
        assertTrue(gameCalled("ADManager.onRewardVideoSuccess()"));
        // FirebaseAnalytics here logs the event name followed by its parameters sorted by key.
        assertTrue(logged("FirebaseAnalytics", "select_content content_type=game_client"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerShowsHidesMovesAndMeasures() {
        ADManager.hideBanner();
        assertEquals(View.GONE, banner().getVisibility());
        ADManager.showBanner();
        assertEquals(View.VISIBLE, banner().getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner().getLayoutParams();
        ADManager.changeBannerRightTop();
        assertEquals(Gravity.TOP | Gravity.RIGHT, params.gravity);
        ADManager.changeBannerBottomCenter();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        // At xxhdpi the density is 3, so a 50 dp banner is 150 pixels tall.
        assertEquals(150, ADManager.getBannerHeight());
    }

    @Test
    public void interstitialShowsAndTheNextOneLoads() {
        // The show plays through to dismissal, whose handler reloads at once, so a different ad is
        // in place when the show returns.
        InterstitialAd shown = ADManager._interstitial._interstitialAd;
        ADManager.showAdmobInterstitial();
        assertTrue(logged("java_Ads_interstitial", "The ad was shown."));
        assertNotNull(ADManager._interstitial._interstitialAd);
        assertNotSame(shown, ADManager._interstitial._interstitialAd);
    }

    @Test
    public void rewardVideoWatchedToTheEndCompletes() {
        // The rewarded ad here grants the reward before it is dismissed, so the complete callback
        // is expected instead of the plain close.
        ADManager.showRewardVideo();
        assertTrue(gameCalled("ADManager.onRewardVideoCloseComplete()"));
        assertFalse(gameCalled("ADManager.onRewardVideoClose()"));
    }

    @Test
    public void rewardVideoClosedEarlyOrFailingToShowOnlyCloses() {
        // The flag is set by hand and the callbacks are fired directly: a dismissal without
        // completion closes, and a failed show closes even with the flag set.
        ADManager._rewardvideo._is_complete = false;
        ADManager._rewardvideo.onAdDismissedFullScreenContent();
        assertTrue(gameCalled("ADManager.onRewardVideoClose()"));
        ShadowLog.clear();
        ADManager._rewardvideo._is_complete = true;
        ADManager._rewardvideo.onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
        assertTrue(gameCalled("ADManager.onRewardVideoClose()"));
        assertFalse(gameCalled("ADManager.onRewardVideoCloseComplete()"));
    }

    @Test
    public void rewardVideoRetriesAFailedLoadWithDoublingDelays() throws InterruptedException {
        String adUnitId = ADConfig.ad_admob_rewardVideoID;
        // An empty ad unit id makes the first load fail at once, which schedules the first retry;
        // the id is restored before that retry runs.
        ADConfig.ad_admob_rewardVideoID = "";
        ADRewardVideoView view = new ADRewardVideoView();
        view.setActivity(activity);
        ADConfig.ad_admob_rewardVideoID = adUnitId;
        // Five more failures follow the first, so six delays are logged, doubling from 2 and
        // wrapping back to 2 after 32.
        for (int i = 0; i < 5; i++) {
            view.loaderRewardVideoFailAgain();
        }
        assertEquals(List.of("2", "4", "8", "16", "32", "2"), ShadowLog.getLogsForTag("java_Ads_rewardvideo").stream()
                .filter(log -> log.msg.contains("timer: ")).map(log -> log.msg.replaceAll(".*timer: ", "")).toList());
        // The first retry, 2 s on, loads with the ad unit id restored.
        for (int i = 0; i < 50 && view._rewardVideo == null; i++) {
            Thread.sleep(100);
        }
        // The polling above allows up to 50 × 100 ms = 5 s, enough for the first retry's 2 s
        // delay.
        assertNotNull(view._rewardVideo);
    }

    @Test
    public void rateUsOpensTheStorePageAndLogsWithoutTheStore() {
        ADManager.showCommon();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work that the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = started();
        assertEquals("market://details?id=org.cocos2dx.javascript", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());

        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, after which the store-not-found message is expected.
        shadowOf(activity.getApplication()).checkActivities(true);
        ADManager.onCommon();
        assertTrue(logged("common", "store no found!"));
    }

    @Test
    public void storeLinksOpenInTheStore() {
        ADManager.onMore();
        assertEquals(ADConfig.moreUrl, started().getDataString());
        ADManager.onOpenOther("market://details?id=other.game");
        assertEquals("market://details?id=other.game", started().getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        ADManager.onMore();
        assertTrue(logged("common", "store no found!"));
    }

    @Test
    public void privacyPolicyOpensInABrowser() {
        ADManager.onYinSiZhengCe();
        assertEquals(ADConfig.yinsiUrl, started().getDataString());
    }

    @Test
    public void localeGivesLanguageAndCountry() {
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("pt", ADManager.getLanguage());
        assertEquals("BR", ADManager.getCountry());
    }

    @Test
    public void reviewLaunchesOnlyWithThePlayStore() {
        ADManager.showReview();
        // Idles the main looper so the review task's completion listeners run; without the Play
        // Store package the review request fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("show_review", "show Review Fail"));

        // Installing a package named com.android.vending lets the review request succeed and the
        // flow launch.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        ADManager.showReview();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("show_review", "show Review Success"));
        assertTrue(logged("show_review", "show Review submit Success"));
    }

    @Test
    public void analyticsEventsCarryTheirParameters() {
        ADManager.addFirebaseLevel(3);
        assertTrue(logged("FirebaseAnalytics", "level_up character=character level=3"));
        ADManager.addFirebaseInfo("shop");
        assertTrue(logged("FirebaseAnalytics", "shop character=character shop=1"));
    }

    @Test
    public void screenshotIsSavedToTheGalleryAndShared() throws Exception {
        // Only a path is returned, so an 8 × 8 PNG is written there to give savePrintScreen a real
        // file.
        String path = ADManager.getSDPictures();
        assertTrue(path.endsWith("/CutePetCareHouse.png"));
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ADManager.savePrintScreen(path);
        assertTrue(ADManager._pic_url.startsWith("content://media/"));
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());

        ADManager.sendEmailPrintScreen(path);
        // The started intent carries the send intent as EXTRA_INTENT, as a chooser does.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=org.cocos2dx.javascript"));
    }

    @Test
    public void screenshotOfAMissingFileIsNotSaved() {
        ADManager.getSDPictures();
        ADManager.savePrintScreen(activity.getCacheDir() + "/missing.png");
        assertNull(ADManager._pic_url);
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }
}
