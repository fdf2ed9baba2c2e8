package unnamed;

import android.widget.TextView;

/** The scale dialog: its scale listener and the views showing the scale. */
public class ScaleDialog {
    /**
     * Listener for scale changes; null until assigned.
     */
    public ScaleListener listener;
    public final Views views = new Views();

    /** The dialog's views. */
    public static class Views {
        /**
         * Label for the scale; null until assigned, like every field here.
         */
        public TextView percentLabel;
    }
}
