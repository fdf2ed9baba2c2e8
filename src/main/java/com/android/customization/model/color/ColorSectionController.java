package com.android.customization.model.color;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import unnamed.ColorApplyTask;
import unnamed.ColorRepository;
import unnamed.SaveCallback;
import unnamed.SectionBase;
import unnamed.SettingsViewModel;
import unnamed.ThemeViewModel;

/** The theme color section: the selected colors, and applying a picked color option. */
public class ColorSectionController extends SectionBase {
    /** The color options last loaded by any color section; cleared when the icon pack changes. */
    public static Object b0;

    public final Context context;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    public final LifecycleOwner lifecycleOwner;
    /** The selected color options, applied together. */
    public final ArrayList selectedColors = new ArrayList();
    public ColorOption selectedOption;
    /** Set when a pick arrived before the options were loaded; applied after the next refresh. */
    public boolean pendingApply;
    /** The section's title and its color preview, set when the view is built. */
    public TextView titleView;
    public View previewView;

    public ColorSectionController(Context context, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel, LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        this.context = context;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected CharSequence title(Context context) {
        return "Colors";
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = (LinearLayout) super.createView(context);
        titleView = (TextView) layout.getChildAt(0);
        previewView = new View(context);
        layout.addView(previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        return layout;
    }

    /** Redraws the section with the current selection. */
    public static void refresh(ColorSectionController controller) {
        if (controller.sectionView != null) {
            controller.sectionView.invalidate();
        }
    }

    /** Makes the option the only selected color and saves it; the result goes to the callback. */
    public void applyOption(ColorOption option, SaveCallback callback) {
        selectedOption = option;
        selectedColors.clear();
        selectedColors.add(option);
        ArrayList colors = new ArrayList(selectedColors);
        ColorRepository.executor.submit(new ColorApplyTask(ColorRepository.getInstance(context), colors, callback, 0));
    }
}
