package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's reward; the project reads nothing of it. */
public interface RewardItem {
}
