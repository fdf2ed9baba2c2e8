package unnamed;

import android.content.DialogInterface;
import android.view.View;

/** What an AlertDialogBuilder has been given so far. */
public final class DialogParams {
    public CharSequence title;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
