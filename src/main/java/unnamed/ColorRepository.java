package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.android.customization.model.color.ColorOverlayApplicator;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves the chosen theme colors to the customization provider ("color_cfg", or "color_cfg_preview"
 * in preview mode); applying runs on the single executor.
 */
public class ColorRepository {
    public static ColorRepository instance;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public final ColorOverlayApplicator applicator;
    public final ContentResolver resolver;
    public boolean previewMode = true;
    /** The overlay packages last read, cleared after each save. */
    public final HashMap cache = new HashMap();

    public ColorRepository(Context context, ColorOverlayApplicator applicator, ContentResolver resolver) {
        this.context = context;
        this.applicator = applicator;
        this.resolver = resolver;
    }

    /** The shared repository, made from the application context on first use. */
    public static synchronized ColorRepository getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ColorRepository(app, new ColorOverlayApplicator(app, app.getPackageName()), app.getContentResolver());
        }
        return instance;
    }
}
