package com.google.firebase.analytics.a;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.firebase.b.Event;
import com.google.firebase.b.d_2;
import com.google.firebase.f_2;
import com.google.firebase.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The connector is one per process: each test starts without it. */
    @Before
    public void forgetConnector() throws ReflectiveOperationException {
        Field connector = b_2.class.getDeclaredField("a");
        connector.setAccessible(true);
        connector.set(null, null);
    }

    @Test
    public void defaultAppStartsAsDataCollectionSaysAndFollowsItsChanges() {
        d_2 broker = new d_2();
        a_2 connector = b_2.a(new h(true, false), context, broker);
        assertSame(connector, b_2.a(new h(true, true), context, new d_2()));
        assertFalse(((b_2) connector).b.isMeasurementEnabled());

        broker.publish(new Event(new f_2(true)));
        assertTrue(((b_2) connector).b.isMeasurementEnabled());
    }

    @Test
    public void otherAppMeasuresAndIgnoresDataCollectionChanges() {
        d_2 broker = new d_2();
        b_2 connector = (b_2) b_2.a(new h(false, false), context, broker);
        assertTrue(connector.b.isMeasurementEnabled());

        broker.publish(new Event(new f_2(false)));
        assertTrue(connector.b.isMeasurementEnabled());
    }
}
