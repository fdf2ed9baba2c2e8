package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content committed by a keyboard (API 25 and up), held as the platform's InputContentInfo. */
public class InputContentApi25 {
    public final InputContentInfo info;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25 on, so this must not be built on older
        // releases.
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
