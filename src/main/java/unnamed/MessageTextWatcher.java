/*
 * Updates the feedback screen's counter label after every edit to the text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.feedback_client.MainActivity;

/** Shows how many characters of the 500 allowed the feedback text has. */
public final class MessageTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final int kind;

    public MessageTextWatcher(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The before-change and on-change callbacks do nothing; only the finished edit updates the
     * label.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the whole text's length after the edit, so deletions lower the count too; a text of
        // 42 characters shows "42/500".
        activity.mMessageCount.setText(s.length() + "/500");
    }
}
