/*
 * Decodes a rectangle of an image at reduced resolution and passes the bitmap, or null on failure,
 * to a callback. The requested region is mapped into the stored image's coordinates using its EXIF
 * orientation and an optional mirror. A power-of-two sample size is chosen from the minimum size,
 * and the result is rotated upright. The region decoder is created once and kept on the source, so
 * later tasks for the same asset reuse it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class RegionDecodeTask implements Runnable {
    public final StreamableAsset source;
    public final int minWidth;
    public final int minHeight;
    public final Rect region;
    public final boolean mirror;
    public final DecodeCallback callback;

    public RegionDecodeTask(StreamableAsset asset, int width, int height, Rect rect, boolean flip, DecodeCallback decodeCallback) {
        this.source = asset;
        this.minWidth = width;
        this.minHeight = height;
        this.region = rect;
        this.mirror = flip;
        this.callback = decodeCallback;
    }

    @Override
    public final void run() {
        Rect rect;
        Matrix matrix;
        int orientation = this.source.getExifOrientation();
        int targetWidth = this.minWidth;
        int targetHeight = this.minHeight;
        // rotated by 90 or 270 degrees: the requested size is swapped
        if (orientation == 6 || orientation == 8) {
            int swap = targetHeight;
            targetHeight = targetWidth;
            targetWidth = swap;
        }
        Point size = this.source.getImageSize();
        int fullWidth = size.x;
        int fullHeight = size.y;
        // EXIF values 3, 6 and 8 are rotations by 180, 90 and 270 degrees; all other values use
        // the region unchanged.
        switch (orientation) {
            case 1:
                rect = new Rect(this.region);
                break;
            case 2:
            case 4:
            case 5:
            case 7:
            default:
                rect = new Rect(this.region);
                break;
            case 3:
                // Both axes flip, e.g. a 100x50 image and region (10,5,30,15) give (70,35,90,45).
                rect = new Rect(fullWidth - this.region.right, fullHeight - this.region.bottom, fullWidth - this.region.left, fullHeight - this.region.top);
                break;
            case 6:
                // E.g. fullWidth 100 and region (10,20,30,40) give (20,70,40,90).
                rect = new Rect(this.region.top, fullWidth - this.region.right, this.region.bottom, fullWidth - this.region.left);
                break;
            case 8:
                rect = new Rect(fullHeight - this.region.bottom, this.region.left, fullHeight - this.region.top, this.region.right);
                break;
        }
        // Mirroring reflects the mapped rectangle across fullWidth, after the rotation mapping.
        if (this.mirror) {
            rect.set(fullWidth - rect.right, rect.top, fullWidth - rect.left, rect.bottom);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int width = rect.width();
        int height = rect.height();
        int sampleShift = 0;
        // The sample size doubles while halving still meets both minimums, e.g. a 4000x3000 region
        // with a 1000x750 target stops at shift 2, so inSampleSize 4 decodes 1000x750.
        while ((height >> sampleShift) / 2 >= targetHeight && (width >> sampleShift) / 2 >= targetWidth) {
            sampleShift++;
        }
        options.inSampleSize = 1 << sampleShift;
        // If opening the stream or creating the decoder fails with an IOException, regionDecoder
        // stays null and the callback receives null below; the stream is closed on both normal and
        // thrown paths.
        if (this.source.regionDecoder == null) {
            InputStream inputStream = null;
            try {
                InputStream opened = this.source.openInputStream();
                inputStream = opened;
                this.source.regionDecoder = opened != null ? BitmapRegionDecoder.newInstance(opened, true) : null;
            } catch (IOException ignored) {
            } catch (Throwable t) {
                StreamableAsset.closeQuietly(inputStream, "Unable to close input stream used to create BitmapRegionDecoder");
                throw t;
            }
            StreamableAsset.closeQuietly(inputStream, "Unable to close input stream used to create BitmapRegionDecoder");
        }
        if (this.source.regionDecoder != null) {
            try {
                Bitmap decodeRegion = this.source.regionDecoder.decodeRegion(rect, options);
                switch (orientation) {
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                    default:
                        matrix = null;
                        break;
                    case 3:
                        matrix = new Matrix();
                        matrix.setRotate(180.0f);
                        break;
                    case 6:
                        matrix = new Matrix();
                        matrix.setRotate(90.0f);
                        break;
                    case 8:
                        matrix = new Matrix();
                        matrix.setRotate(270.0f);
                        break;
                }
                if (matrix != null) {
                    decodeRegion = Bitmap.createBitmap(decodeRegion, 0, 0, decodeRegion.getWidth(), decodeRegion.getHeight(), matrix, false);
                }
                DecodeCallbacks.deliver(this.callback, decodeRegion);
                return;
            } catch (IllegalArgumentException e) {
                Log.e("StreamableAsset", "Illegal argument for decoding bitmap region", e);
            } catch (OutOfMemoryError e2) {
                Log.e("StreamableAsset", "Out of memory and unable to decode bitmap region", e2);
            }
        }
        DecodeCallbacks.deliver(this.callback, null);
    }
}
