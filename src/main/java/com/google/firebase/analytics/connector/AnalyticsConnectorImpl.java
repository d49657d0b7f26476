/*
 * Creates one process-wide analytics connector around a measurement SDK handle, built lazily with
 * double-checked locking on the class object. getInstance checks its arguments, and for the
 * default app it subscribes to data-collection default changes and puts the current setting into a
 * one-entry bundle before asking the measurement client for its SDK object. Later change events
 * take the same class lock, read the stored instance and pass the new flag to its SDK object.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    @VisibleForTesting
    final AppMeasurementSdk appMeasurementSdk;
    @VisibleForTesting
    final Map c;
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed connector
     * and not a half-published reference.
     */
    private static volatile AnalyticsConnector instance;

    @KeepForSdk
    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber broker) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(broker);
        Preconditions.checkNotNull(context.getApplicationContext());

        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                // Second check under the lock: two threads can both pass the outer null check, and
                // without it each would build its own connector.
                if (instance == null) {
                    Bundle bundle = new Bundle(1);

                    if (firebaseApp.isDefaultApp()) {
                        // Forward data collection changes to the measurement SDK.
                        broker.subscribe(DataCollectionDefaultChange.class, Runnable::run, (event) -> {
                            boolean enabled = event.getPayload().enabled;
                            // The subscription is registered before instance is assigned, so the
                            // handler takes the class lock. An event published from another thread
                            // during construction waits until the lock is released, and by then
                            // instance is set; checkNotNull throws if it is still null.
                            synchronized (AnalyticsConnectorImpl.class) {
                                AnalyticsConnector connector = instance;
                                Preconditions.checkNotNull(connector);
                                ((AnalyticsConnectorImpl) connector).appMeasurementSdk.zza(enabled);
                            }
                        });
                        // The key is only put for the default app; otherwise the bundle goes out
                        // empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }

                    instance = new AnalyticsConnectorImpl(zzee.zzg(context, null, null, null, bundle).zzd());
                }
            }
        }
        return instance;
    }

    AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurementSdk = appMeasurementSdk;
        // c always starts as an empty concurrent map; only its creation is shown here.
        c = new ConcurrentHashMap();
    }

}
