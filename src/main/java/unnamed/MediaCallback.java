/*
 * A media controller callback that copies playback state and track metadata into the views of one
 * compose widget. The play button's selected state follows whether playback is playing, and the
 * singer and song labels take the artist and the title.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** Keeps a compose widget's music labels and play button in step with the bound media session. */
public final class MediaCallback extends MediaController.Callback {
    private final ComposeWidgetView widget;

    public MediaCallback(ComposeWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        ImageView button = this.widget.musicButton;
        // Each view is checked for null, and a null state or null metadata leaves the views as
        // they are.
        if (button != null && state != null) {
            // State 3 is STATE_PLAYING.
            button.setSelected(state.getState() == 3);
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        if (metadata == null) {
            return;
        }
        TextView singer = this.widget.singerTv;
        if (singer != null) {
            singer.setText(metadata.getString("android.media.metadata.ARTIST"));
        }
        TextView song = this.widget.songTv;
        if (song != null) {
            song.setText(metadata.getString("android.media.metadata.TITLE"));
        }
    }
}
