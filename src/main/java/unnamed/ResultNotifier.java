package unnamed;

import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo$ResourceCallback;

/** Reports a theme resource result: kind 0 means ready, kind 1 means the download failed. */
public final class ResultNotifier implements Runnable {
    private final ParallaxWeatherThemeRepo$ResourceCallback callback;
    private final int kind;

    public ResultNotifier(ParallaxWeatherThemeRepo$ResourceCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 reports success; every other kind, not just 1, reports failure.
        this.callback.onResult(this.kind == 0);
    }
}
