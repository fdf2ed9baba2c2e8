package unnamed;

import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo;

import kotlin.jvm.functions.Function0;

/** Lazy initializer for the parallax weather repository; kind 3 builds the built-in beach config. */
public final class BeachConfigSupplier implements Function0<Object> {
    private final int kind;

    public BeachConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Every kind builds the beach config; kind is never checked.
            default:
                return ParallaxWeatherThemeRepo.createBeachCfg();
        }
    }
}
