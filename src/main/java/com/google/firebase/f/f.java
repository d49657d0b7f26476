package com.google.firebase.f;

public final class f {
    public static String a() {
        // Returns null instead of failing when the class behind d.d_2 cannot be loaded at runtime.
        try {
            return d.d_2.a.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
