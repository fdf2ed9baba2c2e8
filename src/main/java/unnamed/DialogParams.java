package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/** What an AlertDialogBuilder has been given so far. */
public final class DialogParams {
    /** The context the dialog is built in. */
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    /**
     * Called however the dialog closes.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /** The dialog's list entries and the listener told the tapped one, if it shows a list. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    /** The layout of the dialog's content, used when no view is set. */
    public int viewLayoutResId;
    public View view;
    /**
     * Each button is a text paired with the listener called on its tap.
     */
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
