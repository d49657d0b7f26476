package com.google.firebase.analytics.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.b.d_2;
import com.google.firebase.f_2;
import com.google.firebase.h;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2 {
    @VisibleForTesting
    final AppMeasurementSdk b;
    @VisibleForTesting
    final Map c;
    private static volatile a_2 a;

    @KeepForSdk
    public static a_2 a(h firebaseApp, Context context, d_2 broker) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(broker);
        // An application context is required as well as the passed context.
        Preconditions.checkNotNull(context.getApplicationContext());

        // Double-checked locking. The unsynchronized read is the fast path once the instance
        // exists, and the volatile field makes the assigned instance visible to other threads. The
        // second check under the lock stops two threads from each building one.
        if (a == null) {
            synchronized (b_2.class) {
                if (a == null) {
                    Bundle bundle = new Bundle(1);

                    if (firebaseApp.h()) {
                        // Forward data collection changes to the measurement SDK.
                        broker.a(f_2.class, Runnable::run, (event) -> {
                            boolean enabled = ((f_2) event.a()).a;
                            // This takes the same class lock as construction, so a callback on
                            // another thread waits until the instance is assigned. checkNotNull
                            // throws if the instance is still missing.
                            synchronized (b_2.class) {
                                a_2 connector = a;
                                Preconditions.checkNotNull(connector);
                                ((b_2) connector).b.zza(enabled);
                            }
                        });
                        // The key is only put when h() is true; otherwise the bundle goes out
                        // empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.g());
                    }

                    a = new b_2(zzee.zzg(context, null, null, null, bundle).zzd());
                }
            }
        }
        return a;
    }

    b_2(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        b = appMeasurementSdk;
        c = new ConcurrentHashMap();
    }

}
