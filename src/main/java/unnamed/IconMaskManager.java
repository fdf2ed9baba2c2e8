package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Saves the icon mask choice: a preview goes to "theme_icon_mask_preview"; an applied mask is written
 * to the customization provider ("icon_mask_name", ThemeTaskRunnable type 12).
 */
public class IconMaskManager extends OptionManager {
    /**
     * One instance per process, built with the first context passed.
     */
    private static IconMaskManager instance;

    private IconMaskManager(Context context) {
        super(context, "theme_icon_mask");
    }

    public static synchronized IconMaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconMaskManager(context);
        }
        return instance;
    }

    @Override
    public void apply(List options, SaveCallback callback) {
        // Previews and empty lists go to OptionManager's apply instead of the provider.
        if (previewMode || options.isEmpty()) {
            super.apply(options, callback);
            return;
        }
        IconMaskController controller = new IconMaskController(new IconMaskRepository(new CustomizationProviderClient(context)));
        controller.options.addAll(options);
        // Unlike the mask page's own path, this passes the caller's callback on.
        controller.callback = callback;
        new ThemeTaskRunnable(12, controller).run();
    }
}
