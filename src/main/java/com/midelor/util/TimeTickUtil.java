package com.midelor.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.TimeTickListener;

/**
 * The listeners (weak references to TimeTickListener) told about time and date changes, and the
 * handler they are told on; one shared TimeChangeReceiver is registered for the first listener.
 */
public final class TimeTickUtil {
    public static final ArrayList<WeakReference<TimeTickListener>> receivers = new ArrayList<>();
    public static Handler handler = new Handler(Looper.getMainLooper());
    private static TimeTickUtil$TimeChangeReceiver receiver;

    private TimeTickUtil() {
    }

    /** Adds the listener and registers the shared receiver on first use. */
    public static void register(Context context, TimeTickListener listener) {
        // Listeners are held weakly, so one that is never unregistered can still be collected.
        // Registering the same listener twice adds two entries.
        receivers.add(new WeakReference<>(listener));
        // Only the first call registers the receiver. unregister never removes it, so it stays
        // registered even after every listener is gone.
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_TICK");
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            filter.addAction("android.intent.action.DATE_CHANGED");
            receiver = new TimeTickUtil$TimeChangeReceiver();
            // The application context is used, so the registration outlives the activity that
            // asked for it.
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    /** Removes the listener and any cleared references. */
    public static void unregister(TimeTickListener listener) {
        // An explicit iterator is needed to remove entries while walking the list.
        Iterator<WeakReference<TimeTickListener>> iterator = receivers.iterator();
        while (iterator.hasNext()) {
            TimeTickListener held = iterator.next().get();
            // This drops every entry of this listener, duplicates included, along with any entry
            // whose listener has been collected.
            if (held == null || held == listener) {
                iterator.remove();
            }
        }
    }
}
