/*
 * Listens for a Samsung clock resource download. Errors and progress are ignored. On success it
 * posts a UiUpdateRunnable carrying the progress view, the bean and the fragment onto the
 * activity's UI thread.
 */
package com.torrovex.launcher.widget.custom;

import android.app.Activity;
import android.view.View;

import com.lib.request.Request;

import unnamed.UiUpdateRunnable;

public final class SamsungClockDownloadCallback implements Request.DownloadCallback {
    final SamsungClockWidgetBottomDialogFragment fragment;

    final SamsungClockWidgetBean bean;
    final View progress;

    public SamsungClockDownloadCallback(SamsungClockWidgetBottomDialogFragment fragment, View view, SamsungClockWidgetBean samsungClockWidgetBean) {
        this.fragment = fragment;
        this.progress = view;
        this.bean = samsungClockWidgetBean;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onProgress(long j, long j2) {
    }

    @Override
    public final void onSuc() {
        // getActivity is null once the fragment is detached, and then the success is dropped.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // runOnUiThread lets the runnable touch views whichever thread reports the success.
            activity.runOnUiThread(new UiUpdateRunnable(progress, bean, fragment, 9));
        }
    }
}
