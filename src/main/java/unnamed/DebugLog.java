/*
 * Collects debug lines in memory and writes them to logcat in one batch. A single shared instance
 * owns the buffer, and lines wait there until flush is called.
 */
package unnamed;

import android.util.Log;

/** The work scheduler's debug log; flush hands buffered lines to logcat. */
public final class DebugLog {
    /**
     * There is one process-wide instance, so every caller appends to the same buffer.
     */
    private static final DebugLog INSTANCE = new DebugLog();
    private final StringBuilder buffer = new StringBuilder();

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    /**
     * Both methods lock the instance, so a line added while another thread flushes is never lost
     * between the log call and the reset.
     */
    public synchronized void append(String line) {
        buffer.append(line).append('\n');
    }

    public synchronized void flush() {
        // An empty buffer logs nothing, and all buffered lines go out as one logcat entry.
        if (buffer.length() > 0) {
            Log.d("WorkCommands", buffer.toString());
            buffer.setLength(0);
        }
    }
}
