package com.google.firebase.b;

/**
 * Stand-in for Firebase's event: a payload published on the broker.
 */
public class Event {
    private final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }

    /** The payload. */
    public Object a() {
        return payload;
    }
}
