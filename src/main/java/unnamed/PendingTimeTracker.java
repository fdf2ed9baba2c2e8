/*
 * Holds one start time against a shared RequestBase. allocate succeeds only while startTime is
 * negative; it records the buffer's currentTime and may lower the buffer's minTime. free sets
 * startTime back to -1, clears pendingBuffer, and passes the old start time to releaseItems.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingTimeTracker extends RequestTask {

  /** Start time taken from the buffer; -1 once released. */
  public long startTime;
  public Continuation pendingBuffer;

  @Override public boolean allocate(RequestBase buffer) {
    RequestBase item = buffer;
    if (startTime >= 0) {
      return false;
    }
    long currentTime = item.currentTime;

    // minTime only moves down. For example, a minTime of 50 with a currentTime of 40 becomes 40,
    // while a currentTime of 60 leaves it at 50.
    if (currentTime < item.minTime) {
      item.minTime = currentTime;
    }
    startTime = currentTime;
    return true;
  }

  @Override public Continuation[] free(RequestBase buffer) {
    RequestBase item = buffer;
    long hasPendingItems = startTime;
    startTime = -1;
    pendingBuffer = null;
    return item.releaseItems(hasPendingItems);
  }
}
