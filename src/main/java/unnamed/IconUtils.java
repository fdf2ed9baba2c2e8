package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** App icons for the icon editor: whether icons are read from their XML, and drawing one to a bitmap. */
public final class IconUtils {
    /** Read an app's icon from its XML resource instead of asking the app for it; off unless set. */
    public static boolean useXmlIcons;
    public static boolean useXmlIconsFallback;

    private IconUtils() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        // A bitmap drawable gives back its own bitmap rather than a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Each dimension without an intrinsic size (zero or negative) falls back to the system app
        // icon size.
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This resets the caller's drawable bounds to the bitmap's size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
