package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

/** Closes what it is given: as a view click the popup it holds (kind 7), as a dialog button the dialog. */
public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind) {
        // Without a target, view clicks do nothing.
        this(kind, null);
    }

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // A view click closes only a PopupWindow target; any other target, or null, is ignored.
        if (target instanceof PopupWindow) {
            ((PopupWindow) target).dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog the button belongs to, whatever the target is.
        dialog.dismiss();
    }
}
