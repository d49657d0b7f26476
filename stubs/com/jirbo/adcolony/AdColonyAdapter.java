package com.jirbo.adcolony;

/** Stand-in for a mediation adapter, used only as a class key. */
public class AdColonyAdapter {
}
