package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog with an optional action button; clickAction is what that button runs. */
public class DialogHost extends AppCompatDialog {
    /**
     * Stays null until assigned.
     */
    public ClickAction clickAction;

    public DialogHost(Context context) {
        super(context);
    }
}
