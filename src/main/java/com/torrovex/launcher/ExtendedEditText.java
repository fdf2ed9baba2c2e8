/*
 * While the flag is set, each layout posts Launcher$AssortedTask mode 3. That task requests focus,
 * asks for the soft keyboard, and then clears the flag through onFocusRequested. Layouts that
 * happen before the posted task runs each post one more task; layouts after it post nothing.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field that takes the focus and opens the keyboard once it is first laid out. */
public class ExtendedEditText extends EditText {
    private boolean mShowImeAfterFirstLayout = true;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mShowImeAfterFirstLayout) {
            // The keyboard shows only a frame after the layout.
            post(new Launcher$AssortedTask(3, this));
        }
    }

    /**
     * Static so the task, which lives in another class, can clear the private flag through the
     * view it holds.
     */
    public static void onFocusRequested(ExtendedEditText view) {
        view.mShowImeAfterFirstLayout = false;
    }
}
