package com.braderel.android.utils.helper;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An event bus over LiveData: one channel per event class. A sticky event stays in its channel,
 * so an observer that comes later still gets the last one sent.
 */
public class LiveBus {

    private static final Map<Class<?>, StickyLiveData<?>> channels = new HashMap<>();

    /** The channel of this event class, made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> StickyLiveData<T> get(Class<T> type) {
        StickyLiveData<T> channel = (StickyLiveData<T>) channels.get(type);
        if (channel == null) {
            channel = new StickyLiveData<>();
            channels.put(type, channel);
        }
        return channel;
    }

    /** Keeps the event in its class's channel and sends it to the channel's observers. */
    @SuppressWarnings("unchecked")
    public static <T> void setAndSendSticky(T event) {
        StickyLiveData<T> channel = (StickyLiveData<T>) get(event.getClass());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.setValue(event);
        } else {
            channel.postValue(event);
        }
    }

    /** A channel: it holds its last event. */
    public static class StickyLiveData<T> extends MutableLiveData<T> {

        /** Observes with no lifecycle; the last event already sent comes at once. */
        public void observeForeverSticky(Observer<T> observer) {
            observeForever(observer);
        }
    }
}
