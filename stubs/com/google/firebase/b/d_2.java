package com.google.firebase.b;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event broker: an event published reaches each handler subscribed to its
 * payload's class, on that handler's executor.
 */
public class d_2 {
    private final Map<Class<?>, List<EventHandler>> handlers = new ConcurrentHashMap<>();

    /** Subscribes the handler to events whose payload is of the given class. */
    public void a(Class<?> type, Executor executor, EventHandler handler) {
        handlers.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>())
                .add(event -> executor.execute(() -> handler.a(event)));
    }

    public void publish(Event event) {
        for (EventHandler handler : handlers.getOrDefault(event.a().getClass(), List.of())) {
            handler.a(event);
        }
    }
}
