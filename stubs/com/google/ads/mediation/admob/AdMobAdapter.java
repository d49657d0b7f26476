package com.google.ads.mediation.admob;

/** Stand-in for a mediation adapter, used only as a class key. */
public class AdMobAdapter {
}
