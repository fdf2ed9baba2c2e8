/*
 * Runs when a theme resource fetch finishes. It always hides the progress view. On success, if the
 * fragment is still attached, it saves the theme type for the widget id, applies that type to the
 * widget view and rebinds the grid.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ParallaxWeatherThemeResultCallback implements ParallaxWeatherThemeRepo$ResourceCallback {
    private final RecyclerView.Adapter adapter;

    private final View progress;

    private final String type;
    private final ParallaxWeatherWidgetBottomDialogFragment fragment;

    public ParallaxWeatherThemeResultCallback(View view, ParallaxWeatherWidgetBottomDialogFragment fragment, String str, RecyclerView.Adapter adapter) {
        this.progress = view;
        this.fragment = fragment;
        this.type = str;
        this.adapter = adapter;
    }

    @Override
    public final void onResult(boolean result) {
        progress.setVisibility(View.GONE);
        if (result) {
            ParallaxWeatherWidgetBottomDialogFragment composeClockReqDialogFragment = fragment;
            // The result can arrive after the sheet is gone. When the fragment is not added,
            // requireContext would throw, so the update is skipped.
            if (composeClockReqDialogFragment.isAdded()) {
                String str = type;
                Context requireContext = composeClockReqDialogFragment.requireContext();
                requireContext.getClass();
                ColorWidgetBean$Companion.setWidgetType(requireContext, fragment.parallaxWeatherWidgetView.widgetId, str);
                fragment.parallaxWeatherWidgetView.updateType(str);
                // A full rebind is needed because every item's selected marker is compared against
                // the view type that just changed.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
