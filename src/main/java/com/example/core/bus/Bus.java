package com.example.core.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide event bus. A subscriber registers for an event name, which is the simple class
 * name of the event (for example "UpdatedBalanceEvent"); a posted event reaches every subscriber
 * registered for its name. Delivery happens on the main thread, at once when posted there,
 * otherwise through the main looper.
 */
public class Bus {

    public interface Event {
    }

    public interface Subscriber {
        void onEvent(Event event);
    }

    private static Bus instance;

    private final Map<String, List<Subscriber>> subscribers = new LinkedHashMap<>();
    private Handler mainHandler;

    public static synchronized Bus getInstance() {
        if (instance == null) {
            instance = new Bus();
        }
        return instance;
    }

    public synchronized void register(Subscriber subscriber, String eventName) {
        List<Subscriber> list = subscribers.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(eventName, list);
        }
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    public synchronized boolean isRegistered(Subscriber subscriber, String eventName) {
        List<Subscriber> list = subscribers.get(eventName);
        return list != null && list.contains(subscriber);
    }

    /**
     * Removes the subscriber from every event name.
     */
    public synchronized void unregister(Subscriber subscriber) {
        for (List<Subscriber> list : subscribers.values()) {
            list.remove(subscriber);
        }
    }

    public void post(final Event event) {
        final List<Subscriber> receivers;
        synchronized (this) {
            List<Subscriber> list = subscribers.get(event.getClass().getSimpleName());
            if (list == null || list.isEmpty()) {
                return;
            }
            receivers = new ArrayList<>(list);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(receivers, event);
        } else {
            mainHandler.post(() -> deliver(receivers, event));
        }
    }

    private void deliver(List<Subscriber> receivers, Event event) {
        for (Subscriber subscriber : receivers) {
            subscriber.onEvent(event);
        }
    }
}
