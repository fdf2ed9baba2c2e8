package com.material.widget;

/** Listener of a Switch's checked state. */
public interface CheckedChangeListener {
    /**
     * The listener gets only the new state, not the button whose state changed.
     */
    void onCheckedChanged(boolean isChecked);
}
