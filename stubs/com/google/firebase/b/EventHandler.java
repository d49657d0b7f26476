package com.google.firebase.b;

/** Stand-in for Firebase's event handler. */
public interface EventHandler {
    void a(Event event);
}
