package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Work posted to a view; kind 1 brings up the soft keyboard for it. */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The service is looked up from the view's own context on every run and is not cached.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 sets neither SHOW_IMPLICIT nor SHOW_FORCED, so this is a plain explicit request.
        imm.showSoftInput(view, 0);
    }
}
