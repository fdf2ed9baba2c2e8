package unnamed;

import android.content.DialogInterface;

import com.welrovan.sidebar.EyeProtectionActivity;

/** Dismiss handler of the Xiaomi pop-up permission dialog: clears the dialog's clicked mark. */
public final class DialogClickListener implements DialogInterface.OnDismissListener {
    private final boolean[] clicked;

    /**
     * The activity is not kept; only the shared array is.
     */
    public DialogClickListener(EyeProtectionActivity activity, boolean[] clicked) {
        this.clicked = clicked;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Writes into the array shared with the dialog's creator, so any dismissal clears the
        // mark.
        this.clicked[0] = false;
    }
}
