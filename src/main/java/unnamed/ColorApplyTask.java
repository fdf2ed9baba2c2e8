package unnamed;

import com.android.customization.model.color.ColorSectionModel;

import java.util.ArrayList;

/**
 * Kind 0 saves colors (first the ColorRepository, second the color options, third the
 * SaveCallback); kind 1 runs once a ColorSectionModel (first) saved its selection: the listener
 * (second) gets the selected colors and the model keeps the previous listener (third) as pending.
 */
public final class ColorApplyTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ColorApplyTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 takes the save path of kind 0.
        if (kind == 1) {
            ColorSectionModel model = (ColorSectionModel) first;
            ((OnColorChanged) second).onColorChanged(model.selected);
            // Set after the listener is told, so the previous listener becomes the pending one.
            model.pendingListener = (OnColorChanged) third;
        } else {
            // Runs the save on the calling thread, through a BackgroundTask of kind 0 with the
            // same three values.
            new BackgroundTask(first, (ArrayList) second, third, 0).run();
        }
    }
}
