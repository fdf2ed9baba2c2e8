package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** The content capture session of a composed view: reports the text of its virtual nodes (API 29+). */
public class CaptureSession {
    public final ContentCaptureSession session;
    public final View host;

    public CaptureSession(ContentCaptureSession session, View host) {
        this.session = session;
        this.host = host;
    }

    /** The autofill id of the host's virtual node with this id, or null without a host id. */
    public AutofillId newAutofillId(int virtualId) {
        // Virtual ids only have meaning under the host's autofill id, so without one nothing is
        // made.
        AutofillId hostId = host.getAutofillId();
        return hostId == null ? null : session.newAutofillId(hostId, virtualId);
    }

    public void notifyTextChanged(AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    /** Tells the session the nodes with these ids are gone. */
    public void notifyDisappeared(long[] virtualIds) {
        AutofillId hostId = host.getAutofillId();
        // Skips the call when the host has no id or the list is empty, so an empty report is never
        // sent.
        if (hostId != null && virtualIds.length > 0) {
            session.notifyViewsDisappeared(hostId, virtualIds);
        }
    }
}
