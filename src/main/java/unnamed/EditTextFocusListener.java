package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Focus listener shared by a form's text fields (kind 1): the keyboard shows while one of them has
 * focus and hides when none has.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    private final int kind;
    private final EditText[] fields;

    public EditTextFocusListener(int kind, EditText[] fields) {
        this.kind = kind;
        this.fields = fields;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is no keyboard to show or hide.
        if (imm == null) {
            return;
        }
        if (hasFocus) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return;
        }
        // Focus may already have moved to another field of the form, and then the keyboard stays
        // up.
        for (EditText field : fields) {
            if (field.hasFocus()) {
                return;
            }
        }
        // Hides the keyboard through the window of the field that lost focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
