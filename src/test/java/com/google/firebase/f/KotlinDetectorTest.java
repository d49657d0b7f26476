package com.google.firebase.f;

import static org.junit.Assert.*;

import kotlin.KotlinVersion;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;

public class KotlinDetectorTest {
    @Test
    public void givesTheKotlinRuntimeVersion() {
        assertEquals(KotlinVersion.CURRENT.toString(), f.a());
    }

    @Test
    public void givesNullWhereKotlinCannotBeLoaded() throws Exception {
        URL classes = f.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader withoutKotlin = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            assertNull(withoutKotlin.loadClass(f.class.getName()).getMethod("a").invoke(null));
        }
    }
}
