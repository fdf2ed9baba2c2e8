package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Watches a date text field: a text that does not parse with dateFormat shows a format error. */
public abstract class DateFormatWatcher {
    public final TextInputLayout textInputLayout;
    /**
     * DateFormat is not thread-safe, so parse only on the thread that edits the field.
     */
    public final DateFormat dateFormat;

    public DateFormatWatcher(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    /** Called after the error is shown. */
    public abstract void onInvalidDate();
}
