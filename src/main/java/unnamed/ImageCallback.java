package unnamed;

import android.net.Uri;

import java.util.List;

/** Receives the image or images a picker returned. */
public interface ImageCallback {
    void onUriResult(Uri uri);

    /**
     * Gets the list when several images come back at once.
     */
    void onUrisResult(List list);
}
