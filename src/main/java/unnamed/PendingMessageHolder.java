/*
 * Sends the pending message on flush, then clears it and returns this holder to the pool; flushing
 * with nothing pending throws.
 */
package unnamed;

import android.os.Message;

public final class PendingMessageHolder {

   public Message pending;

   public final void flush() {
    Message message = this.pending;
      message.getClass();
      message.sendToTarget();
      this.pending = null;
      MessagePool.recycle(this);
   }
}
