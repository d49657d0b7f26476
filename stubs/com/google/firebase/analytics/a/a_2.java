package com.google.firebase.analytics.a;

/** Stand-in for Firebase's analytics connector interface; nothing here calls a member of it. */
public interface a_2 {
}
