package com.android.customization.model.color;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorApplyTask;
import unnamed.ColorRepository;
import unnamed.ColorSelectionListener;
import unnamed.LoadStatus;
import unnamed.NoneOption;
import unnamed.OnColorChanged;
import unnamed.OptionItem;
import unnamed.SaveCallback;
import unnamed.SettingsViewModel;
import unnamed.SimpleCallback;
import unnamed.ThemeViewModel;
import unnamed.ViewAdapter;
import unnamed.WallpaperColorOption;

/**
 * The theme color section: the grid of color options, the selected colors, and applying a picked
 * color option. A picked selection is previewed at once; the picker's apply button saves it.
 */
public class ColorSectionController extends ColorSectionModel implements OnColorChanged {
    /** The color options last loaded by any color section; cleared when the icon pack changes. */
    public static Object b0;

    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    public final LifecycleOwner lifecycleOwner;
    /** The selected color options, applied together. */
    public final ArrayList selectedColors = new ArrayList();
    /**
     * Set only by applyOption; onColorChanged leaves it unchanged.
     */
    public ColorOption selectedOption;
    /** Set when a pick arrived before the options were loaded; applied after the next refresh. */
    public boolean pendingApply;
    /** The section's title and its color preview, set when the view is built. */
    public TextView titleView;
    public View previewView;
    /** The tiles of the options shown, one per option in displayed. */
    public GridLayout optionsGrid;

    /**
     * savedInstanceState is not read. defaultOption and loadStatus must be set here because
     * createView observes loadStatus.
     */
    public ColorSectionController(Context context, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel, LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        super(context);
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        defaultOption = new NoneOption();
        loadStatus = new LoadStatus();
    }

    @Override
    protected CharSequence title(Context context) {
        return "Colors";
    }

    @Override
    public View createView(Context context) {
        // super.createView must return a LinearLayout whose first child is a TextView, or these
        // casts throw.
        LinearLayout layout = (LinearLayout) super.createView(context);
        titleView = (TextView) layout.getChildAt(0);
        previewView = new View(context);
        // A height of 0 means the preview takes no space until it is resized.
        layout.addView(previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        optionsGrid = new GridLayout(context);
        // Four columns, matching the span of 4 given to the ViewAdapter below.
        optionsGrid.setColumnCount(4);
        layout.addView(optionsGrid);
        // The loaded options are sorted into displayed by the listener, which then marks the load
        // finished; the grid is bound then.
        loadStatus.getLiveData().observe(lifecycleOwner, loaded -> bindOptions());
        ColorRepository.getInstance(context).fetchOptions(new ViewAdapter(4, this));
        return layout;
    }

    /** One tile per option shown; the selected ones are framed in blue, the others in grey. */
    public void bindOptions() {
        // Does nothing when called before createView has built the grid, for example from
        // onColorChanged.
        if (optionsGrid == null) {
            return;
        }
        // The grid is rebuilt from scratch on each call, so its tiles always follow displayed and
        // selected.
        optionsGrid.removeAllViews();
        ColorSelectionListener clicks = new ColorSelectionListener(this, this);
        LayoutInflater inflater = LayoutInflater.from(optionsGrid.getContext());
        for (Object item : displayed) {
            // Every item in displayed must be a ColorOption or this cast throws.
            ColorOption option = (ColorOption) item;
            View tile = inflater.inflate(R.layout.icon_pack_option, optionsGrid, false);
            if (option instanceof OptionItem) {
                ((OptionItem) option).bindThumbnailTile(tile);
            } else if (option instanceof WallpaperColorOption) {
                // A wallpaper colour paints the empty-preview view directly. Other kinds of option
                // keep the inflated tile as it is.
                tile.findViewById(R.id.color_preview_empty).setBackgroundColor(((WallpaperColorOption) option).color);
            }
            // The frame follows selected, not selectedColors.
            tile.findViewById(R.id.stroke).setBackgroundColor(selected.contains(option) ? 0xFF1A73E8 : 0xFFBDBDBD);
            tile.setOnClickListener(v -> clicks.onOptionClick(option));
            optionsGrid.addView(tile);
        }
    }

    /** Redraws the section with the current selection. */
    public static void refresh(ColorSectionController controller) {
        // Does nothing while the section has no view.
        if (controller.sectionView != null) {
            controller.sectionView.invalidate();
        }
    }

    /** The selection changed: it becomes the section's colors and is previewed. */
    @Override
    public void onColorChanged(List colors) {
        // The given list's elements are copied in, so later changes to that list leave
        // selectedColors unchanged.
        selectedColors.clear();
        selectedColors.addAll(colors);
        bindOptions();
        ColorRepository repository = ColorRepository.getInstance(context);
        // previewMode is set on the shared repository instance before the task is queued, and it
        // stays set after this call.
        repository.previewMode = true;
        // The task gets a copy, so later changes to selectedColors do not reach it.
        ColorRepository.executor.submit(new ColorApplyTask(repository, new ArrayList(selectedColors), new SimpleCallback(14, this), 0));
    }

    /** Makes the option the only selected color and saves it; the result goes to the callback. */
    public void applyOption(ColorOption option, SaveCallback callback) {
        // Any multi-selection is dropped. Unlike onColorChanged, this does not set previewMode.
        selectedOption = option;
        selectedColors.clear();
        selectedColors.add(option);
        ArrayList colors = new ArrayList(selectedColors);
        ColorRepository.executor.submit(new ColorApplyTask(ColorRepository.getInstance(context), colors, callback, 0));
    }
}
