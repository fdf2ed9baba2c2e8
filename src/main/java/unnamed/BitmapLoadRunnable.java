/*
 * Loads an image from a content URI on whatever thread runs this task, optionally crops and masks
 * it against a mask bitmap, and caches that masked result under the cache key. It then posts the
 * bitmap to the widget's queue so a DispatchRunnable2 of kind 2 applies it to the target
 * ImageView. If opening the stream throws or returns null, the task ends without touching the
 * view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.InputStream;

import kotlin.io.CloseableKt;

public final class BitmapLoadRunnable implements Runnable {
    /**
     * When null, the decoded image is shown as it is and nothing is written to the cache.
     */
    public final Bitmap maskBitmap;
    public final String cacheKey;
    public final ComposeWidgetView widget;
    public final ImageView target;
    public final Uri uri;

    public BitmapLoadRunnable(ComposeWidgetView composeWidgetView, Uri uri, Bitmap bitmap, String str, ImageView imageView) {
        this.widget = composeWidgetView;
        this.uri = uri;
        this.maskBitmap = bitmap;
        this.cacheKey = str;
        this.target = imageView;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        ComposeWidgetView composeWidgetView = this.widget;
        Uri uri = this.uri;
        String str = this.cacheKey;
        ImageView imageView = this.target;
        int i = ComposeWidgetView.INITIAL_VALUE;
        InputStream stream;
        try {
            stream = composeWidgetView.getContext().getContentResolver().openInputStream(uri);
            if (stream == null) {
                return;
            }
        } catch (Throwable th) {
            return;
        }
        try {
            Bitmap decodeStream = BitmapFactory.decodeStream(stream);
            bitmap = this.maskBitmap;
            if (bitmap != null) {
                // Only the masked bitmap goes into the cache; a plain decode is never cached.
                bitmap = ComposeWidgetView.cropAndMask(decodeStream, bitmap);
                composeWidgetView.saveBitmapToCache(bitmap, str);
            } else {
                bitmap = decodeStream;
            }
            // View.post runs the update on the UI thread, where the ImageView may be changed.
            composeWidgetView.post(new DispatchRunnable2(2, imageView, bitmap));
        } catch (Throwable th2) {
            // Failures are swallowed; the stream is still closed
            try {
                CloseableKt.closeFinally(stream, th2);
            } catch (Throwable th3) {
            }
            return;
        }
        try {
            // On the success path close errors are ignored; the failure path closes through
            // closeFinally instead.
            stream.close();
        } catch (Throwable th4) {
        }
    }
}
