package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies the theme's icon shape name to the preview setting of the theme provider. */
public final class ShapePreviewSync {
    public final Context context;
    public final ContentResolver resolver;
    public final IconShapeConfig config;

    /**
     * The resolver is fetched once here and kept for the object's lifetime.
     */
    public ShapePreviewSync(Context context, IconShapeConfig config) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.config = config;
    }
}
