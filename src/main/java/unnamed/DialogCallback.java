package unnamed;

import com.android.customization.model.color.ColorSectionModel;

/**
 * Runs when a colour dialog is confirmed; kind 2 applies the colour section's selection, tells the
 * listener, and gives the section back its previous listener.
 */
public final class DialogCallback implements Runnable {
    private final ColorSectionModel model;
    private final OnColorChanged listener;
    private final OnColorChanged previousListener;
    private final int kind;

    public DialogCallback(ColorSectionModel model, OnColorChanged listener, OnColorChanged previousListener, int kind) {
        this.model = model;
        this.listener = listener;
        this.previousListener = previousListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 2 do nothing.
        if (kind != 2) {
            return;
        }
        // The selection is applied before the listener is told, so the listener sees it in effect.
        model.applySelection(model.selected, null);
        if (listener != null) {
            listener.onColorChanged(model.selected);
        }
        // The previous listener is restored last, after the new one has been called.
        model.pendingListener = previousListener;
    }
}
