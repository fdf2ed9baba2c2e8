package unnamed;

import android.media.MediaPlayer;

/** Loops the previewed video once it is ready. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Looping means completion callbacks stop for this player.
        mp.setLooping(true);
    }
}
