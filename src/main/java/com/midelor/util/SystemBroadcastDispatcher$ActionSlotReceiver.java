/*
 * Fans one system broadcast out to the listeners of a BroadcastActionSlot. onReceive prunes the
 * slot, walks its ListenerRef entries and skips those whose referent is gone. Each live listener
 * has its owner passed to LiuDigtalClock.onBroadcast right away on the main thread, or gets a
 * ListenerDispatchTask posted to BroadcastHandlers.mainHandler from any other thread. The slot's
 * listener list is shared with the code that registers listeners; this receiver only reads it.
 */
package com.midelor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.weather.widget.LiuDigtalClock;

import java.util.Iterator;
import java.util.Objects;

import unnamed.BroadcastActionSlot;
import unnamed.BroadcastHandlers;
import unnamed.BroadcastListener;
import unnamed.ClockBroadcastListener;
import unnamed.CollectionUtils;
import unnamed.ListenerDispatchTask;
import unnamed.ListenerRef;

public final class SystemBroadcastDispatcher$ActionSlotReceiver extends BroadcastReceiver {
    public final BroadcastActionSlot slot;

    public SystemBroadcastDispatcher$ActionSlotReceiver(BroadcastActionSlot slot) {
        super();
        this.slot = slot;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The system always passes both; the checks make a direct call with null fail at once with
        // NullPointerException.
        Objects.requireNonNull(context);
        Objects.requireNonNull(intent);

        final BroadcastActionSlot slot = this.slot;
        // Clearing dead entries first keeps the iteration below shorter, and a listener collected
        // mid-loop is still skipped by the null check.
        slot.pruneListeners();
        Iterator iterator = slot.listeners.iterator();
        Objects.requireNonNull(iterator);

        while(iterator.hasNext()) {
            final BroadcastListener listener = (BroadcastListener) ((ListenerRef) iterator.next()).reference.get();
            if(listener == null) {
                continue;
            }

            // On the main thread the listener runs synchronously; from any other thread it is
            // posted to the main handler so listeners always run on the main looper.
            if(CollectionUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                // Casts to ClockBroadcastListener, so every listener registered in this slot must
                // be of that type.
                LiuDigtalClock.onBroadcast(((ClockBroadcastListener) listener).owner, context, intent);
            }
            else {
                // The task holds the context and intent and runs after onReceive has returned.
                BroadcastHandlers.mainHandler.post(new ListenerDispatchTask(listener, context, intent, 10));
            }
        }
    }
}
