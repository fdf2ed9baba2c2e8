/*
 * A touch listener that asks the input method manager to hide the soft keyboard from the window of
 * whichever view has focus, each time the list is touched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the keyboard when the list is touched; the touch still reaches the list. */
public final class ListTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public ListTouchListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and clicks as
        // usual.
        return false;
    }
}
