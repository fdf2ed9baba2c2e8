/*
 * Passes only failed task results to the failure listener. Successful and cancelled tasks are
 * dropped, and each failure is wrapped in a runnable and handed to the executor, so the listener
 * runs on whatever thread that executor uses.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements ResultCallback {

   public final Object lock = new Object();
   public final Executor executor;
   public final OnFailureListener callback;


   public ResultDispatcher(Executor executor,OnFailureListener callback) {
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final void onResultReady(Task result) {
      if(!result.isSuccessful() && !result.isCanceled()) {
         synchronized(this.lock) {
            ;
         }

         this.executor.execute(new ResultRunnable(this, result));
      }
   }
}
