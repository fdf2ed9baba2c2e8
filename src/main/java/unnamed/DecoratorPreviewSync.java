package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies the theme's icon decorator name to the preview setting of the theme provider. */
public final class DecoratorPreviewSync {
    public final Context context;
    public final ContentResolver resolver;
    public final ValueContext valueContext;

    public DecoratorPreviewSync(Context context, ValueContext valueContext) {
        this.context = context;
        // The resolver is fetched once, from the same context kept above.
        this.resolver = context.getContentResolver();
        this.valueContext = valueContext;
    }
}
