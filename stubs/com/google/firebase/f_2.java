package com.google.firebase;

/** Stand-in for Firebase's data-collection change: a is whether it is on. */
public class f_2 {
    public final boolean a;

    public f_2(boolean enabled) {
        a = enabled;
    }
}
