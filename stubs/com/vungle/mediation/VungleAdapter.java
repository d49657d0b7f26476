package com.vungle.mediation;

/** Stand-in for a mediation adapter, used only as a class key. */
public class VungleAdapter {
}
