package com.google.ads.mediation.unity;

/** Stand-in for a mediation adapter, used only as a class key. */
public class UnityAdapter {
}
