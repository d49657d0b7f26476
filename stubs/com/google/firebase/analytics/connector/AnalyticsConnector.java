package com.google.firebase.analytics.connector;

/** Stand-in for Firebase's analytics connector interface, whose members the piece here doesn't implement. */
public interface AnalyticsConnector {
}
