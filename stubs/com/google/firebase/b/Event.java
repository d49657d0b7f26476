package com.google.firebase.b;

/** Stand-in for Firebase's event: a() is the payload. */
public class Event {
    private final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }

    public Object a() {
        return payload;
    }
}
