package com.midelor.util;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BroadcastActionSlot;
import unnamed.BroadcastListener;
import unnamed.DispatchRunnable3;
import unnamed.ListenerRef;

/**
 * Hands a system broadcast (the user unlocking the device) to weakly held listeners: its slot
 * registers one receiver, off the main thread, when the first listener comes.
 */
public final class SystemBroadcastDispatcher {
    static final BroadcastActionSlot userPresent = new BroadcastActionSlot();
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SystemBroadcastDispatcher() {
    }

    public static void addUserPresentListener(Context context, BroadcastListener listener) {
        BroadcastActionSlot slot = userPresent;
        synchronized (slot) {
            slot.listeners.add(new ListenerRef(listener));
            // If a receiver is already registered or on its way, the new listener just joins the
            // list.
            if (slot.receiver != null || slot.registering) {
                return;
            }
            // The flag is set under the lock, so a second caller arriving before registration
            // finishes does not start another one.
            slot.registering = true;
        }
        // Registration runs outside the lock on one background thread, using the application
        // context so that no activity is held.
        executor.execute(new DispatchRunnable3(23, slot, context.getApplicationContext()));
    }
}
