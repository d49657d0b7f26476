package com.google.firebase.platforminfo;

public final class KotlinDetector {
    public static String detectVersion() {
        // Returns null instead of failing when the Kotlin runtime cannot be loaded.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
