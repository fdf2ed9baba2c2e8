/*
 * onSuc decodes each file in the background folder and hands the decoded bitmaps to the widget;
 * files that fail to decode are skipped. It then decodes the downloaded image separately and, if
 * that works, posts it through the widget for display. A failed download or progress report does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lib.request.Request;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs when a compose widget's background image has downloaded: every image in the background
 * folder becomes a refresh background, and the downloaded one is shown at once.
 */
public final class BgDownloadCallback implements Request.DownloadCallback {
    private final ImageView imageView;
    private final ComposeWidgetView widget;
    private final File bgDir;
    private final File imgFile;

    public BgDownloadCallback(ImageView imageView, ComposeWidgetView widget, File bgDir, File imgFile) {
        this.imageView = imageView;
        this.widget = widget;
        this.bgDir = bgDir;
        this.imgFile = imgFile;
    }

    @Override
    public final void onSuc() {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable; the widget then receives
        // an empty list.
        File[] files = this.bgDir.listFiles();
        if (files != null) {
            for (File file : files) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        this.widget.setChangeBgs(bitmaps);
        // The downloaded file is decoded on its own, apart from the folder scan, because it is the
        // image to show now.
        Bitmap downloaded = BitmapFactory.decodeFile(this.imgFile.getAbsolutePath());
        if (downloaded != null) {
            // Posting through the widget queues the work on its UI thread rather than running it
            // on the download callback's thread.
            this.widget.post(new DispatchRunnable2(2, this.imageView, downloaded));
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onProgress(long current, long total) {
    }
}
