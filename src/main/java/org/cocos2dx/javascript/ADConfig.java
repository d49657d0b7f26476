/*
 * Holds mutable static settings: the ad unit IDs read by the ad loaders, the privacy-policy and
 * more-games URLs opened by ADManager, and the screenshot name.
 */
package org.cocos2dx.javascript;

public class ADConfig {

	//广告位
	public static String ad_admob_bannerID = "ADMOB_BANNER_AD_UNIT_ID"; //admob横幅广告
	public static String ad_admob_interstitialID = "ADMOB_INTERSTITIAL_AD_UNIT_ID"; //admob插页广告
	public static String ad_admob_rewardVideoID = "ADMOB_REWARDED_AD_UNIT_ID"; //admob视频广告

	//本地化信息
	public static String yinsiUrl = "http://www.studio.example/home/policy"; //隐私政策地址
	public static String moreUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000"; //商店更多游戏

	public static boolean ad_banner_shuping = false;
	/**
	 * Used both as the file name in getSDPictures and as the gallery title in savePrintScreen.
	 */
	public static String phoneName = "CutePetCareHouse"; //截图文件名

}
