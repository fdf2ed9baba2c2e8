package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog that a touch outside its content cancels, when it is cancelable and set to close so. */
public class CancelableDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;

    public CancelableDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        closeOnTouchOutside = cancel;
    }

    /**
     * A dialog that cannot be cancelled never closes on an outside touch, whatever
     * closeOnTouchOutside says.
     */
    public boolean shouldWindowCloseOnTouchOutside() {
        return cancelable && closeOnTouchOutside;
    }
}
