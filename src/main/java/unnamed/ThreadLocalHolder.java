/*
 * Holds one shared static ThreadLocal, so each thread keeps its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal threadLocal;

   static {
      threadLocal = new ThreadLocal();
   }
}
