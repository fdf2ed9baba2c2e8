package com.android.customization.model.color;

import unnamed.BaseOption;
import unnamed.OnColorChanged;

/** What happens when a colour is picked for a custom colour option: it takes the colour and is selected. */
public class ColorPickerAction {
    private final ColorSectionModel model;
    private final ColorCustomOption.ColorCustomInfo info;
    private final BaseOption option;
    private final OnColorChanged listener;

    public ColorPickerAction(ColorSectionModel model, ColorCustomOption.ColorCustomInfo info, BaseOption option,
            OnColorChanged listener) {
        this.model = model;
        this.info = info;
        this.option = option;
        this.listener = listener;
    }

    /** Sets the option's colour and makes it the selection. */
    public void onColorPicked(int color) {
        // The info's colours are replaced by the single picked colour, so an info with several
        // colours ends up with one.
        info.setColors(new int[]{color});
        model.selected.clear();
        // The option must be a ColorOption or this cast throws. Any earlier selection is dropped.
        model.selected.add((ColorOption) option);
        ColorSectionModel.lastOption = option;
        model.applySelection(model.selected, null);
        // The listener is optional. It gets the live selected list only after the selection has
        // been saved.
        if (listener != null) {
            listener.onColorChanged(model.selected);
        }
    }
}
