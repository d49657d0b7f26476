package com.google.firebase.b;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event broker: handlers subscribe to a payload class, and each event
 * published reaches the handlers of its payload's class, each on its own executor.
 */
public class d_2 {
    private final Map<Class<?>, List<Subscriber>> subscribers = new ConcurrentHashMap<>();

    private static final class Subscriber {
        final Executor executor;
        final EventHandler handler;

        Subscriber(Executor executor, EventHandler handler) {
            this.executor = executor;
            this.handler = handler;
        }
    }

    /** Subscribes the handler to events whose payload is of the given class. */
    public void a(Class<?> type, Executor executor, EventHandler handler) {
        subscribers.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(new Subscriber(executor, handler));
    }

    public void publish(Event event) {
        for (Subscriber subscriber : subscribers.getOrDefault(event.a().getClass(), List.of())) {
            subscriber.executor.execute(() -> subscriber.handler.a(event));
        }
    }
}
