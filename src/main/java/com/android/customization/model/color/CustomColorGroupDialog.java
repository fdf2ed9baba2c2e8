/*
 * Builds an alert dialog with one square swatch per usable foreground colour of option, titled
 * with the option's title. Its OK button runs callback. Both fields are read only when the dialog
 * is created, so they must be set before it is shown.
 */
package com.android.customization.model.color;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import unnamed.DialogCallback;

/**
 * Shows the colours of a custom colour group (the wallpaper-adaptive option) and applies the group
 * when confirmed.
 */
public class CustomColorGroupDialog extends DialogFragment {
    public ColorCustomOption option;
    public DialogCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout swatches = new LinearLayout(requireContext());
        // Converts 40 dp to pixels and truncates the result: at density 2.75 this gives 110 px.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        if (option != null) {
            for (Object info : option.getForegroundColors()) {
                int[] colors = ((ColorCustomOption.ColorCustomInfo) info).getColors();
                // An entry without colours adds no swatch, and only each entry's first colour is
                // shown.
                if (colors == null || colors.length == 0) {
                    continue;
                }
                View swatch = new View(requireContext());
                swatch.setBackgroundColor(colors[0]);
                swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(option == null ? "" : option.getTitle())
                .setView(swatches)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Cancel passes no listener, so only OK reaches the callback.
                    if (callback != null) {
                        callback.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
