/*
 * Editor-action listener with two behaviours chosen by kind. For kind 0, the Done action on a hex
 * color field hides the keyboard and parses the text into the controller's color picker. Any other
 * kind resubmits a SearchView's current query.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public EditorActionHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        boolean handled = false;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                ColorEditController controller = (ColorEditController) callback;
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId == 6) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    // The text is read from the controller's hexInput, not from the TextView that
                    // raised the event.
                    String text = controller.hexInput.getText().toString();
                    if (text.length() <= 5 && text.length() >= 10) {
                        // -65536 is ARGB 0xFFFF0000, opaque red, marking text that can't be
                        // applied.
                        controller.hexInput.setTextColor(-65536);
                    } else {
                        try {
                            // An IllegalArgumentException from parsing is caught below, so bad
                            // input only turns the text red instead of propagating.
                            int color = ColorPickerPreference.parseColor(text.toString());
                            controller.colorPicker.setColor(color, true);
                            // A successful parse restores the controller's normal text color,
                            // clearing any earlier red.
                            controller.hexInput.setTextColor(controller.textColor);
                        } catch (IllegalArgumentException e) {
                            controller.hexInput.setTextColor(-65536);
                        }
                    }
                    handled = true;
                    break;
                }
                // Any action other than Done falls through unhandled and returns false.
                break;
            default:
                ((SearchView) callback).setQuery(((SearchView) callback).getQuery(), true);
                return true;
        }
        return handled;
    }
}
