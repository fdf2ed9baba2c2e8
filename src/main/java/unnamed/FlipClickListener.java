/*
 * Handles clicks by kind: kind 0 only reads the static FlipWidgetView.sFlipWidgetTouch flag, and
 * every other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.torrovex.launcher.flip.FlipWidgetView;

public final class FlipClickListener implements View.OnClickListener {

    public final int kind;

    public FlipClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int id = kind;
        switch (id) {
            case 0:
                boolean flipWidgetTouch = FlipWidgetView.sFlipWidgetTouch;
            break;

        }
    }

    private void onViewTapped(View v) {
    }
}
