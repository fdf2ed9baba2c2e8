/*
 * Turns each setter call into the matching static TaskManager method, applied to the inherited
 * target cast to TaskManager. The constructor only passes the TaskContext on to TaskBase.
 */
package unnamed;

/**
 * Setter that applies changes to the held {@link TaskManager}.
 */

public final class TaskSetter extends TaskBase {

  public void setMode(int mode) {
    // All six methods call prepareForWrite before forwarding, reset and clear included. A new
    // method should keep the same order.
    prepareForWrite();
    TaskManager.setMode((TaskManager) target, mode);
  }

  public void setLevel(int level) {
    prepareForWrite();
    TaskManager.setLevel((TaskManager) target, level);
  }

  public void setTimestamp(long timestamp) {
    prepareForWrite();
    TaskManager.setTimestamp((TaskManager) target, timestamp);
  }

  public void reset() {
    prepareForWrite();
    TaskManager.reset((TaskManager) target);
  }

  public void setName(String name) {
    prepareForWrite();
    TaskManager.setName((TaskManager) target, name);
  }

  public void clear() {
    prepareForWrite();
    TaskManager.clear((TaskManager) target);

  }

  public TaskSetter(TaskContext record) {
    super(record);
  }
}
