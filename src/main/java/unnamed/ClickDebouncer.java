package unnamed;

import android.view.View;

/** Lets one click through per frame: a click is delivered by a posted task, and clicks meanwhile are dropped. */
public class ClickDebouncer {
    public View.OnClickListener listener;
    /**
     * True while a click task is posted; further clicks are dropped until that task runs.
     */
    public boolean pending;
}
