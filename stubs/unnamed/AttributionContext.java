package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal: the context of attribution reporting. */
public class AttributionContext {
    public final Context context;

    public AttributionContext(Context context) {
        this.context = context;
    }
}
