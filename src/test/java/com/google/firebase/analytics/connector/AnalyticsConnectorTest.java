/*
 * Checks that getInstance keeps one connector per process and that only the default app's
 * connector follows data-collection changes published on the Firebase event bus. Each test first
 * clears the static instance by reflection, since a connector kept from an earlier test would be
 * returned instead.
 */
package com.google.firebase.analytics.connector;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Firebase's own event bus: published changes reach the broker's subscribers. */
    private final ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run).build();
    private final Subscriber broker = runtime.get(Subscriber.class);

    private void publish(boolean enabled) {
        runtime.get(Publisher.class).publish(new Event<>(DataCollectionDefaultChange.class, new DataCollectionDefaultChange(enabled)));
    }

    /** The connector is one per process: each test starts without it, and with the event bus publishing. */
    @Before
    public void forgetConnector() throws ReflectiveOperationException {
        Field connector = AnalyticsConnectorImpl.class.getDeclaredField("instance");
        connector.setAccessible(true);
        connector.set(null, null);
        runtime.initializeEagerComponents(true);
    }

    @Test
    public void defaultAppStartsAsDataCollectionSaysAndFollowsItsChanges() {
        // Data collection off for the default app puts false in the bundle, so measurement starts
        // off.
        AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) AnalyticsConnectorImpl.getInstance(new FirebaseApp(true, false), context, broker);
        // A later call's settings are ignored: the existing connector comes back unchanged.
        assertSame(connector, AnalyticsConnectorImpl.getInstance(new FirebaseApp(true, true), context, broker));
        assertFalse(connector.appMeasurementSdk.isMeasurementEnabled());

        // Both the bus and the subscription run handlers with Runnable::run, so the change is
        // applied before publish returns.
        publish(true);
        assertTrue(connector.appMeasurementSdk.isMeasurementEnabled());
    }

    @Test
    public void otherAppMeasuresAndIgnoresDataCollectionChanges() {
        // A non-default app puts nothing in the bundle, so measurement starts on, and no change
        // handler is subscribed.
        AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) AnalyticsConnectorImpl.getInstance(new FirebaseApp(false, false), context, broker);
        assertTrue(connector.appMeasurementSdk.isMeasurementEnabled());

        publish(false);
        assertTrue(connector.appMeasurementSdk.isMeasurementEnabled());
    }
}
