/*
 * A click looks up the image target holder registered for the widget's context, makes this
 * listener its callback and launches the picker limited to images. The picked image comes back
 * through onUriResult or onUrisResult. A new thread then loads it into imageView, using the mask
 * and file name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.util.List;

/**
 * Lets the user pick a photo for a gallery widget image: launches the hosting screen's picker and
 * loads the picked image, cropped to the mask bitmap, into the image view.
 */
public final class GalleryClickListener implements View.OnClickListener, ImageCallback {
    private final ComposeWidgetView widget;
    private final ImageView imageView;
    private final Bitmap maskBitmap;
    private final String fileName;

    public GalleryClickListener(ComposeWidgetView widget, ImageView imageView, Bitmap maskBitmap, String fileName) {
        this.widget = widget;
        this.imageView = imageView;
        this.maskBitmap = maskBitmap;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View v) {
        ImageTargetHolder holder = (ImageTargetHolder) RequestRegistry.holders.get(this.widget.getContext());
        // With no holder registered for this context there is no launcher, so the click is
        // ignored.
        if (holder == null) {
            return;
        }
        ActivityResultLauncher runner = holder.runner;
        if (runner != null) {
            // The callback is set before the launch, so whatever reads holder.callback when the
            // result arrives finds this listener.
            holder.callback = this;
            runner.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }

    @Override
    public final void onUriResult(Uri uri) {
        if (uri != null) {
            // The image is loaded on a new thread, not on the caller's thread; a null uri does
            // nothing.
            new Thread(new BitmapLoadRunnable(this.widget, uri, this.maskBitmap, this.fileName, this.imageView)).start();
        }
    }

    @Override
    public final void onUrisResult(List list) {
        // Only the first picked image is used; a null or empty list is ignored.
        if (list != null && !list.isEmpty()) {
            onUriResult((Uri) list.get(0));
        }
    }
}
