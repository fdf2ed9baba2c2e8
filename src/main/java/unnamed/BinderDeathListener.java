/*
 * Logs the owning BinderConnection's service tag and clears its pending-call list, locking on that
 * list, when Android reports through IBinder.DeathRecipient that the linked binder has died.
 */
package unnamed;

import android.os.IBinder;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
   public final BinderConnection owner;

   public BinderDeathListener(BinderConnection owner) {
      this.owner = owner;
   }

   @Override
   public final void binderDied() {
      BinderConnection connection = this.owner;
      connection.logger.info("%s : Binder has died.", new Object[]{connection.serviceTag});
      ArrayList pendingCalls = connection.pendingCalls;
      synchronized (pendingCalls) {
         pendingCalls.clear();
      }
   }
}
