package com.jirbo.adcolony;

/**
 * Stand-in for an ad mediation adapter; the project only uses the class as the key of its network
 * extras.
 */
public class AdColonyAdapter {
}
