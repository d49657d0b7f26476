/*
 * Checks both results of detectVersion: the Kotlin runtime's version, and null when Kotlin cannot
 * be loaded.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;

import kotlin.KotlinVersion;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;

public class KotlinDetectorTest {
    @Test
    public void givesTheKotlinRuntimeVersion() {
        assertEquals(KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
    }

    @Test
    public void givesNullWhereKotlinCannotBeLoaded() throws Exception {
        URL classes = KotlinDetector.class.getProtectionDomain().getCodeSource().getLocation();
        // With only the platform loader as parent, this loader sees KotlinDetector's code location
        // but not the class path holding Kotlin.
        try (URLClassLoader withoutKotlin = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            assertNull(withoutKotlin.loadClass(KotlinDetector.class.getName()).getMethod("detectVersion").invoke(null));
        }
    }
}
