package unnamed;

import com.torrovex.launcher.widget.custom.ThemesCallback;

import java.util.ArrayList;

/** Hands a theme list to its callback on the thread that runs it (kind 15). */
public final class DeliverTask implements Runnable {
    private final int kind;
    private final ThemesCallback callback;
    private final ArrayList themes;

    public DeliverTask(int kind, ThemesCallback callback, ArrayList themes) {
        this.kind = kind;
        this.callback = callback;
        this.themes = themes;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch, so kind does not change what runs.
        switch (this.kind) {
            default:
                // The callback runs on whichever thread runs this task and receives the same list
                // object it was given.
                this.callback.onThemes(this.themes);
        }
    }
}
