/*
 * Accumulates dialog settings in a DialogParams object through chained setters that each return
 * the builder, then create copies them into an AppCompat AlertDialog.Builder with the stored
 * theme, and show builds and displays in one call. Resource-id setters resolve their text through
 * the context at call time, not at build time.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Collects a dialog's title, view and buttons, and shows it as an AppCompat alert dialog. */
public class AlertDialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private final int theme;
    public Drawable background;

    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        params.context = context;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        params.message = context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        params.title = context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    /**
     * Each call goes through create, so calling show twice yields two separate dialogs.
     */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /** Builds the dialog without showing it; a layout id stands for the view when no view is set. */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener);
        // This class has no setters for items, icon, layout id or dismiss listener; they apply
        // only when something fills params directly.
        if (params.items != null) {
            builder.setItems(params.items, params.itemClickListener);
        }
        if (params.icon != null) {
            builder.setIcon(params.icon);
        }
        // A set view wins over a layout id, and a layout id of 0 means none.
        if (params.view != null) {
            builder.setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            builder.setView(params.viewLayoutResId);
        }
        AlertDialog dialog = builder.create();
        if (params.dismissListener != null) {
            dialog.setOnDismissListener(params.dismissListener);
        }
        // The dialog's window can be null, so the background is set only when both a background
        // and a window exist.
        if (background != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(background);
        }
        return dialog;
    }

    /**
     * Takes literal text instead of a resource id, and overwrites any earlier positive text and
     * listener.
     */
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }
}
