package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/** Progress dialog shown while a theme is being applied, with its own content layout. */
public class ThemeApplyDialog extends ProgressDialog {
    public final int layoutId;

    public ThemeApplyDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the given layout replaces the progress dialog's own
        // content.
        setContentView(layoutId);
    }
}
