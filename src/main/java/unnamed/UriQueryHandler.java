package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries the thumbnail of a video by its URI. */
public interface UriQueryHandler {
    /**
     * Looks up by the given URI; the result is a cursor, not a picture.
     */
    Cursor queryVideoThumbnail(Uri uri);
}
