package unnamed;

import android.os.ParcelFileDescriptor;

/** A file that can be read again from its start. */
public interface Rewindable {
    /**
     * Each call must give a descriptor that reads from the start of the file again.
     */
    ParcelFileDescriptor rewind();
}
