/*
 * Subclasses implement open, read and close, and report progress through the protected methods,
 * which pass each event to every listener along with isNetwork. The expected order is
 * transferInitializing, then transferStarted, then any number of bytesTransferred calls, then
 * transferEnded. transferStarted stores the DataSpec so that bytesTransferred and transferEnded
 * can report it, and transferEnded clears it.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Base of a data source (ExoPlayer's BaseDataSource): tells its transfer listeners when a transfer starts, moves bytes and ends. */
public abstract class BaseDataSource {
    /** Told about the transfers of a data source. */
    public interface TransferListener {
        void onTransferInitializing(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

        void onTransferStart(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

        void onBytesTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork, int bytes);

        void onTransferEnd(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);
    }

    public final boolean isNetwork;
    public final List<TransferListener> listeners = new ArrayList<>();
    private DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public void addTransferListener(TransferListener listener) {
        // Duplicates are ignored, so a listener added twice still hears each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public abstract long open(DataSpec dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    /**
     * The spec is only passed to the listeners here and is not stored, so bytesTransferred before
     * transferStarted reports a null spec.
     */
    protected final void transferInitializing(DataSpec dataSpec) {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    protected final void transferStarted(DataSpec dataSpec) {
        // The spec is stored before the listeners are notified so the later byte and end events
        // can report it.
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void bytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
        }
    }

    protected final void transferEnded() {
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        // The spec is cleared only after the listeners have run, so onTransferEnd still receives
        // it; bytes reported after this carry null.
        this.dataSpec = null;
    }
}
