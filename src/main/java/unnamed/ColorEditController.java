package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

/** The colour picker dialog's hex-entry part: the hex field, the picker it drives, and the field's normal text colour. */
public class ColorEditController extends Dialog {
    public EditText hexInput;
    /**
     * Shows the colour typed into the hex field.
     */
    public Picker colorPicker;
    public int textColor;

    public ColorEditController(Context context) {
        super(context);
    }

    /** The colour picker view the typed colour is shown on. */
    public interface Picker {
        /**
         * notify chooses whether this change is passed on as a pick.
         */
        void setColor(int color, boolean notify);
    }
}
