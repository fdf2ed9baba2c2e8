/*
 * Toggles playback through the media controller held by a compose widget view: a click pauses when
 * playing and plays otherwise.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** Click handler of compose widget views; kind 0 is the music button, which toggles play and pause. */
public final class ComposeClickListener implements View.OnClickListener {
    private final int kind;
    private final ComposeWidgetView widget;

    public ComposeClickListener(int kind, View view, ComposeWidgetView widget) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Every kind takes this branch, since the switch has no other case.
            default: {
                MediaController controller = this.widget.mediaController;
                // With no controller set, the click does nothing.
                if (controller == null) {
                    return;
                }
                // A null playback state counts as not playing, so the click calls play.
                PlaybackState state = controller.getPlaybackState();
                // State 3 is STATE_PLAYING.
                if (state != null && state.getState() == 3) {
                    controller.getTransportControls().pause();
                } else {
                    controller.getTransportControls().play();
                }
            }
        }
    }
}
