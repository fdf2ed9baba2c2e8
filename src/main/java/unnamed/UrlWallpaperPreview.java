package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;

/** A wallpaper loaded from an address; the picture is loaded once, then kept. */
public class UrlWallpaperPreview extends WallpaperPreview {
    public final Context context;
    /**
     * The address the picture is read from.
     */
    public final String url;
    public final RequestBuilder<Bitmap> fallbackRequest;

    /**
     * Only stores its arguments; nothing is loaded here.
     */
    public UrlWallpaperPreview(Context context, String url, RequestBuilder<Bitmap> fallbackRequest) {
        this.context = context;
        this.url = url;
        this.fallbackRequest = fallbackRequest;
    }
}
