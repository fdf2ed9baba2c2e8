package unnamed;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements ResultCallback {

   public final Object lock = new Object();
   public final Executor executor;
   public final ResultHandler callback;


   public ResultDispatcher(Executor executor,ResultHandler callback) {
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final void onResultReady(TaskResult result) {
      // Cancelled or already handled results are dropped without reaching the executor.
      if(!result.isCanceled() && !result.handled) {
         synchronized(this.lock) {
            ;
         }

         // The callback runs on the given executor, not on the thread that delivered the result.
         this.executor.execute(new ResultRunnable(this, result));
      }
   }
}
