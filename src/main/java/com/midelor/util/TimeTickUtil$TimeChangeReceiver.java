/*
 * Broadcast receiver that forwards time and date broadcasts to listeners held by weak reference in
 * TimeTickUtil.receivers. Each live listener gets one runnable posted on TimeTickUtil.handler.
 * Date-change broadcasts get a ThemeTaskRunnable and every other action gets a DelayedAction.
 * Nothing is posted while the handler is null, so TimeTickUtil must set it before broadcasts
 * arrive.
 */
package com.midelor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.DelayedAction;
import unnamed.IconOptionsCallback;
import unnamed.ListUtils;
import unnamed.ObjectPools;
import unnamed.ThemeTaskRunnable;
import unnamed.TimeTickListener;

public final class TimeTickUtil$TimeChangeReceiver extends BroadcastReceiver {
    public static final int defaultValue = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws NullPointerException on a null intent before any listener is touched.
        intent.getClass();

        // The action is read once and compared for every listener.
        String action = intent.getAction();

        // Iterates a list built from TimeTickUtil.receivers by ListUtils.toArrayList instead of
        // walking the registry directly.
        for (WeakReference reference : (ArrayList<WeakReference>) ListUtils.toArrayList(TimeTickUtil.receivers)) {
            TimeTickListener dateTimeWrapper = (TimeTickListener) reference.get();
            // A listener that has been garbage-collected leaves a null reference and is skipped.
            if(dateTimeWrapper != null) {
                ObjectPools.pool.tag("TimeTickUtil");
                intent.getAction();
                dateTimeWrapper.toString();
                IconOptionsCallback.trace();
                // TextUtils.equals also accepts a null action, treating it as not a date change.
                if(TextUtils.equals(action, "android.intent.action.DATE_CHANGED")) {
                    Handler handler = TimeTickUtil.handler;
                    if(handler != null) {
                        handler.post(new ThemeTaskRunnable(22, dateTimeWrapper));
                    }
                    // Continue makes sure a date change posts only the ThemeTaskRunnable, never a
                    // DelayedAction as well.
                    continue;
                }

                Handler handler = TimeTickUtil.handler;
                if(handler != null) {
                    handler.post(new DelayedAction(23, dateTimeWrapper));
                }
            }
        }
    }
}
