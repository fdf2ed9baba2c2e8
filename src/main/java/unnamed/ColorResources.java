package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource with the context's theme. */
public final class ColorResources {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
