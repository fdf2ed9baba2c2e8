package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/** A view that carries its own outline for {@link CustomOutlineProvider}. */
public class OutlinedView extends View {
    /**
     * Null until set. CustomOutlineProvider reads it.
     */
    public Outline outline;

    public OutlinedView(Context context) {
        super(context);
    }
}
