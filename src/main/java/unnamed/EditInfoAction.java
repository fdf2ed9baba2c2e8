/*
 * Wraps a call on an edit-info activity as an Action: kind 0 cancels, any other kind dismisses the
 * icon pack dialog, and invoke always returns Unit.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;
import kotlin.Unit;

public final class EditInfoAction implements Action {
    /**
     * Selects the call; only 0 has its own case.
     */
    public final int kind;
    public final EditInfoActivity activity;

    public EditInfoAction(int i, EditInfoActivity editInfoActivity) {
        this.kind = i;
        this.activity = editInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EditInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onCancel();
                break;
            default:
                activity.dismissIconPackDialog();
                break;
        }
        return unit;
    }
}
