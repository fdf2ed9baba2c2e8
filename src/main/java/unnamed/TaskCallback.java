package unnamed;

/**
 * Receives a result or a completion signal.
 */

public abstract class TaskCallback {
  /**
   * Delivers a result; completion is signalled separately by onComplete.
   */
  public abstract void onResult(Object result);

  public abstract void onComplete();
}
