package com.torrovex.launcher;

import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.DelayedAction;

/**
 * The launcher's widget host. A change of the installed widget providers is handled once on the
 * main thread (DelayedAction id 13), telling the registered listeners.
 */
public class LauncherAppWidgetHost extends AppWidgetHost {
    public final ArrayList<Runnable> providerChangeListeners = new ArrayList<>();
    public boolean providersChangedPending;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LauncherAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    protected void onProvidersChanged() {
        // The flag merges every provider change that arrives before the posted action runs into
        // one pass over the listeners; only handleDeferredUpdate clears it.
        if (!providersChangedPending) {
            providersChangedPending = true;
            handler.post(new DelayedAction(13, this));
        }
    }

    /** Tells the listeners about the pending provider change, once. */
    public static void handleDeferredUpdate(LauncherAppWidgetHost host) {
        if (!host.providersChangedPending) {
            return;
        }
        host.providersChangedPending = false;
        // Iterates a copy, so a listener may add or remove listeners while it is being told.
        for (Runnable listener : new ArrayList<>(host.providerChangeListeners)) {
            listener.run();
        }
    }
}
