package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** The on-screen memory readout: whether it runs, its text view and the log it writes to. */
public final class MemoryOverlay {
    public static volatile boolean enabled;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static TextView memoryText;
    public static MemoryLogStore logWriter;

    private MemoryOverlay() {
    }
}
