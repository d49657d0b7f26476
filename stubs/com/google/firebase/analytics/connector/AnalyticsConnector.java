package com.google.firebase.analytics.connector;

/** Stand-in for Firebase's analytics connector interface: the piece here implements none of its members. */
public interface AnalyticsConnector {
}
