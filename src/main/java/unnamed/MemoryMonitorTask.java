/*
 * Runnable with two modes. Mode 0 records the current uptime as AnrWatchdog's last pulse. Other
 * modes run only while MemoryOverlay is enabled: they sample memory, show the PSS in a text view,
 * queue a JSON log line, and post a new mode-1 task one second later, so sampling repeats until
 * the flag is cleared.
 */
package unnamed;

import android.os.Debug;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

public final class MemoryMonitorTask implements Runnable {
    public final int mode;

    public MemoryMonitorTask(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AnrWatchdog.lastPulseTime = SystemClock.uptimeMillis();
                return;
            default:
                if (MemoryOverlay.enabled) {
                    Handler handler = MemoryOverlay.handler;
                    // Debug.getPss reports kilobytes, so dividing by 1024 gives megabytes: 204800
                    // KB becomes 200.
                    int pss = (int) (Debug.getPss() / 1024.0d);
                    Runtime runtime = Runtime.getRuntime();
                    // Used heap is total minus free, in whole megabytes after integer division;
                    // 3,145,728 bytes gives 3.
                    long heapMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576;
                    SettingsManager settingsManager = AutotestHooks.settingsManager;
                    TextView textView = MemoryOverlay.memoryText;
                    if (textView != null) {
                        textView.setText(pss + "");
                    }
                    MemoryLogStore writer = MemoryOverlay.logWriter;
                    if (writer != null) {
                        String json = "{\"ts\":" + System.currentTimeMillis()
                                + ",\"type\":\"MEM\",\"act\":\"Background\",\"pss_mb\":" + pss + ",\"heap_mb\":"
                                + ((int) heapMb) + "}";
                        // The line is handed to a task on the writer's executor rather than
                        // written on this thread.
                        writer.executor.execute(new DispatchRunnable3(19, writer, json));
                    }
                    // The flag is checked again so that disabling the overlay during this pass
                    // stops the loop before another post.
                    if (!MemoryOverlay.enabled) {
                        return;
                    }
                    MemoryOverlay.handler.postDelayed(new MemoryMonitorTask(1), 1000L);
                    return;
                }
                return;
        }
    }
}
