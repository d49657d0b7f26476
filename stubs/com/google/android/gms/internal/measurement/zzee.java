package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Stand-in for the measurement SDK's client: it holds an AppMeasurementSdk that starts as the
 * bundle's "dataCollectionDefaultEnabled" says, on where that is absent. Nothing is measured.
 */
public class zzee {
    private final AppMeasurementSdk sdk;

    private zzee(Bundle bundle) {
        sdk = new AppMeasurementSdk(bundle.getBoolean("dataCollectionDefaultEnabled", true));
    }

    public static zzee zzg(Context context, String origin, String appId, String appInstanceId, Bundle bundle) {
        return new zzee(bundle);
    }

    public AppMeasurementSdk zzd() {
        return sdk;
    }
}
