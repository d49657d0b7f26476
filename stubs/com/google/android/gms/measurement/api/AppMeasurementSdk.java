package com.google.android.gms.measurement.api;

/** Stand-in for the measurement SDK: measurement is switched on or off, and nothing is measured. */
public class AppMeasurementSdk {
    private volatile boolean measurementEnabled;

    public AppMeasurementSdk(boolean measurementEnabled) {
        this.measurementEnabled = measurementEnabled;
    }

    /** Turns measurement on or off. */
    public void zza(boolean enabled) {
        measurementEnabled = enabled;
    }

    public boolean isMeasurementEnabled() {
        return measurementEnabled;
    }
}
