package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;

/** A video that cannot play shows the thumbnail again instead of the error dialog. */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPreviewActivity activity;

    public VideoErrorListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.videoView.setVisibility(View.INVISIBLE);
        activity.thumbnail.setVisibility(View.VISIBLE);
        // Returning true marks the error handled, so the completion listener is not called and no
        // dialog shows.
        return true;
    }
}
