/*
 * Routes a delivered theme list by kind: kind 0 continues a pending resource request through
 * startDownload, and any other kind posts a FragmentUpdateTask to a view for
 * ParallaxWeatherWidgetBottomDialogFragment and its adapter.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.FragmentUpdateTask;

public final class ThemesCallback {
    /**
     * Fields are untyped and cast in onThemes by kind: kind 0 needs a Context, a String type and a
     * ResourceCallback, and other kinds need a View, the fragment and a RecyclerView.Adapter, or
     * the casts throw ClassCastException.
     */
    final Object context;
    final Object target;
    final Object callback;
    public final int kind;

    public ThemesCallback(Object context, Object target, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.callback = callback;
    }

    public final void onThemes(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                ParallaxWeatherThemeRepo.startDownload((Context) this.context, (String) this.target, (ParallaxWeatherThemeRepo$ResourceCallback) this.callback, arrayList);
                break;
            default:
                View view = (View) this.context;
                view.post(new FragmentUpdateTask((ParallaxWeatherWidgetBottomDialogFragment) this.target, arrayList, (RecyclerView.Adapter) this.callback, 8));
                break;
        }
    }
}
