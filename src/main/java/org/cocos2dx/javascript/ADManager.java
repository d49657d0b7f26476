/*
 * Static entry points the game calls for ads, store links, in-app review, analytics events and
 * screenshots. setActivity must run first. It stores the activity in the shared static field,
 * initializes the Mobile Ads SDK, creates the banner, interstitial and reward-video objects, and
 * logs a setup event. Show, hide and reposition calls only post one of the nested Runnable tasks
 * with runOnUiThread, and those tasks then act on the static ad objects. Until setActivity has
 * run, _activity is null and every one of these calls throws.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileNotFoundException;
import java.util.Locale;

public class ADManager {
   static Activity _activity;
   public static ADInterstialView _interstitial;
   public static ADRewardVideoView _rewardvideo;
   public static ADBannerView _banner;
   /**
    * Written by getSDPictures as a file path and by savePrintScreen as the returned content URI
    * string or null. SavePrintScreenTask reads whatever value is present when it runs.
    */
   static String _pic_url;


   public static void showOpen(){

   }

   public static void showOpenBack(){

   }


   public static void showNative(){

   }

   public static void closeNative(){

   }


   public static void addAdmobInterstitial(){

   }

   public static void addRewardVideo(){

   }

   /**
    * Posting to the UI thread lets the game call from any thread, since ad and view work is done
    * on the main thread.
    */
   public static void showAdmobInterstitial(){
      Log.i("java_", "showAdmobInterstitial");
      _activity.runOnUiThread(new ShowAdmobInterstitialTask());
   }

   public static void showRewardVideo(){
      Log.i("java_", "showRewardVideo");
      _activity.runOnUiThread(new ShowRewardVideoTask());
   }

   public static void showBanner(){
      Log.i("java_", "showBanner");
      _activity.runOnUiThread(new ShowBannerTask());
   }

   public static void hideBanner(){
      Log.i("java_", "hideBanner");
      _activity.runOnUiThread(new HideBannerTask());
   }

   public static void showCommon(){
      Log.i("java_", "showCommon");
      _activity.runOnUiThread(new ShowCommonTask());
   }

   public static void onYinSiZhengCe(){
      Log.i("java_", "onYinSiZhengCe");
      _activity.runOnUiThread(new PrivacyPolicyTask());
   }

   public static void changeBannerBottomCenter(){
      Log.i("java_", "changeBannerBottomCenter");
      _activity.runOnUiThread(new BannerBottomCenterTask());
   }

   public static void changeBannerRightTop(){
      Log.i("java_", "changeBannerRightTop");
      _activity.runOnUiThread(new BannerRightTopTask());
   }

   public static String getLanguage(){
      // Returns the language code, not a country, despite the variable name. Example: for a
      // default locale of en_US this returns "en" and getCountry returns "US"; either can be empty
      // if the locale lacks that part.
      String country = Locale.getDefault().getLanguage();
      Log.i("java_", "getLanguage---" + country);
      return country;
   }

   public static String getCountry(){
      String country = Locale.getDefault().getCountry();
      Log.i("java_", "getCountry---" + country);
      return country;
   }

   public static void onCommon(){
      Log.i("java_", "onCommon");
      try {
         // Opens this app's own store page. setPackage limits the intent to the Play Store app, so
         // without it installed startActivity throws ActivityNotFoundException, which is only
         // logged.
         Uri uri = Uri.parse("market://details?id=" + _activity.getPackageName());
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         intent.setPackage("com.android.vending");
         _activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Log.i("common", "store no found!");
      }
   }

   public static void onMore()
   {
      try {
         // Same store-only intent as onCommon, aimed at the developer page URL in ADConfig.
         Uri uri = Uri.parse(ADConfig.moreUrl);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         intent.setPackage("com.android.vending");
         _activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Log.i("common", "store no found!");
      }
   }

   public static void onOpenOther(String url){
      Log.i("java_", "onOpenOther---" + url);
      try {
         // The caller's URL is used as given, and only the Play Store app may handle it.
         Uri uri = Uri.parse(url);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         intent.setPackage("com.android.vending");
         _activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Log.i("common", "store no found!");
      }
   }

   public static int getBannerHeight(){
      AdSize size = ADBannerView.getAdSize();
      // Pixel height of the fixed BANNER size on this activity's display. Example: BANNER is 50 dp
      // tall, so at density 3.0 this returns 150.
      int height = size.getHeightInPixels(_activity);
      Log.i("java_", "getBannerHeight---" + height);
      return height;
   }

   /**
    * Two steps: requestReviewFlow must succeed and yield a ReviewInfo before launchReviewFlow can
    * run. Completion of the launch does not tell whether the player rated, so success and failure
    * both just log.
    */
   public static void showReview(){
      Log.i("java_", "showReview");
      // Create manager instance.
      ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(_activity);
      // Request review flow.
      manager.requestReviewFlow().addOnCompleteListener(request -> {
         // We got the ReviewInfo object
         if (request.isSuccessful()) {
            Log.i("show_review","show Review Success");
            ReviewInfo reviewInfo = request.getResult();

            manager.launchReviewFlow(_activity, reviewInfo).addOnCompleteListener(task -> {
               // The flow has finished; continue regardless of the result.
               Log.i("show_review","show Review submit Success");
            });



         } else {
            // There was some problem, continue regardless of the result.
            Log.i("show_review","show Review Fail");
         }
      });
   }

   /**
    * Logs a level_up event with a fixed character value; the int level is widened to long.
    */
   public static void addFirebaseLevel(int level){
      Log.i("java_", "addFirebaseLevel---" + level);
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);

      Bundle params = new Bundle();
      params.putString("character", "character");
      params.putLong("level", level);

      mFirebaseAnalytics.logEvent("level_up", params);
   }

   /**
    * content_type serves as both the event name and a parameter key. Example: "shop_open" logs
    * event shop_open with {character: "character", shop_open: 1}.
    */
   public static void addFirebaseInfo(String content_type){
      Log.i("java_", "addFirebaseInfo---" + content_type);
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
      Bundle params = new Bundle();
      params.putString("character", "character");
      params.putLong(content_type, 1);
      mFirebaseAnalytics.logEvent(content_type, params);

   }

   public static String getSDPictures(){
      // Builds the path <app external files dir>/CutePetCareHouse.png and caches it in _pic_url.
      _pic_url = _activity.getExternalFilesDir(null) + "/" + ADConfig.phoneName + ".png";
      Log.i("java_", "getSDPictures---" + _pic_url);
      return _pic_url;
   }

   public static void savePrintScreen(String name){
      Log.i("java_", "savePrintScreen---" + name);
      // name is passed to insertImage as the source image path, with phoneName as the title and
      // "save" as the description. The insert runs on the caller's thread, and only the toast is
      // posted to the UI thread.
      try {
         // insertImage returns the new image's URI string, or null on failure.
         _pic_url = MediaStore.Images.Media.insertImage(
                 _activity.getContentResolver(), name, ADConfig.phoneName, "save");
      } catch (FileNotFoundException e) {
         _pic_url = null;
      }

      _activity.runOnUiThread(new SavePrintScreenTask());
   }

   public static void sendEmailPrintScreen(String picturesPath){
      String packageName = _activity.getPackageName();
      String googleLink = "https://play.google.com/store/apps/details?id=" + packageName;
      // Builds a plain-text share intent carrying this app's store link and shows it through a
      // chooser titled "E-mail".
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_SUBJECT,"E-mail");
      intent.putExtra(Intent.EXTRA_TEXT,"Here is the free app for you!" + googleLink);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setType("text/plain");
      _activity.startActivity(Intent.createChooser(intent,"E-mail"));



   }


   /**
    * Logs one select_content event with content type game_client; setActivity calls it last.
    */
   private void initFirebase(){
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
      Bundle params = new Bundle();
      params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "game_client");
      mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
   }

   public void setActivity(Activity activity)
   {
      // Must be assigned before the ad objects are built, because each of their setActivity calls
      // starts loading with it at once.
      _activity = activity;
      //initialize Admob
      com.google.android.gms.ads.MobileAds.initialize(_activity, null);

      // The banner's setActivity adds its view and requests an ad right away; the reward video
      // starts its first load the same way.
      _banner = new ADBannerView();
      _banner.setActivity(_activity);
      _interstitial = new ADInterstialView();
      _interstitial.setActivity(_activity);
      _rewardvideo = new ADRewardVideoView();
      _rewardvideo.setActivity(_activity);

      initFirebase();
   }

   static class ShowAdmobInterstitialTask implements Runnable {
      @Override
      public void run() {
         // Relies on setActivity having created _interstitial; the other tasks rely in the same
         // way on _rewardvideo and _banner.
         _interstitial.showInterstitial();
      }
   }

   static class ShowRewardVideoTask implements Runnable {
      @Override
      public void run() {
         _rewardvideo.showRewardVideo();
      }
   }

   static class ShowBannerTask implements Runnable {
      @Override
      public void run() {
         _banner.setVisible(true);
      }
   }

   static class HideBannerTask implements Runnable {
      @Override
      public void run() {
         _banner.setVisible(false);
      }
   }

   static class BannerBottomCenterTask implements Runnable {
      @Override
      public void run() {
         _banner.changeBannerBottomCenter();
      }
   }

   static class BannerRightTopTask implements Runnable {
      @Override
      public void run() {
         _banner.changeBannerRightTop();
      }
   }

   /**
    * "Common" means comment: asks the player to rate the game in the store.
    */
   static class ShowCommonTask implements Runnable {
      @Override
      public void run() {
         // Rate calls onCommon to open the store page; Later passes no listener, so it only
         // dismisses the dialog.
         new AlertDialog.Builder(_activity)
                 .setTitle("Rate us")
                 .setMessage("Do you enjoy the game? Please rate it in the store.")
                 .setPositiveButton("Rate", (dialog, which) -> onCommon())
                 .setNegativeButton("Later", null)
                 .show();
      }
   }

   static class PrivacyPolicyTask implements Runnable {
      @Override
      public void run() {
         // Unlike the store links, this intent has no package restriction, so any app that handles
         // the URL can open it.
         _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ADConfig.yinsiUrl)));
      }
   }

   /**
    * insertImage gives a content uri for a saved picture.
    */
   static class SavePrintScreenTask implements Runnable {
      @Override
      public void run() {
         // Counts as saved only for a non-null content URI string; a null from a failed insert or
         // from the caught exception shows "Save failed".
         boolean saved = _pic_url != null && _pic_url.startsWith("content://");
         Toast.makeText(_activity, saved ? "Saved to the gallery" : "Save failed", Toast.LENGTH_SHORT).show();
      }
   }
}
