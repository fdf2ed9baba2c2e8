package com.android.customization.model.color;

import unnamed.ObservableState;

/** The colour picker's model; colorState tells whether the chosen colours are applied. */
public class ColorPickerModel {
    /**
     * The field is final, so observers keep the same state object for the model's whole lifetime.
     */
    public final ObservableState colorState = new ObservableState();
}
