/*
 * Makes threads in one of two ways chosen by the constructor's kind: kind 0 wraps the runnable in
 * a NamedThread, and any other kind makes a plain thread with a fixed audio-track release name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExoThreadFactory implements ThreadFactory {
    public final int kind;

    public ExoThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new NamedThread(runnable);
            default:
                String str = PlayerConstants.NAME;
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
