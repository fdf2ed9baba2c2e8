package unnamed;

/** A task record (mode, level, timestamp, name) edited through a TaskSetter. */
public class TaskManager {
    public int mode;
    public int level;
    public long timestamp;
    /**
     * Starts empty, not null, and clear returns it to empty.
     */
    public String name = "";

    public static void setMode(TaskManager task, int mode) {
        task.mode = mode;
    }

    public static void setLevel(TaskManager task, int level) {
        task.level = level;
    }

    public static void setTimestamp(TaskManager task, long timestamp) {
        task.timestamp = timestamp;
    }

    /** Clears the timestamp. */
    public static void reset(TaskManager task) {
        // Goes back to its initial value, 0.
        task.timestamp = 0L;
    }

    public static void setName(TaskManager task, String name) {
        task.name = name;
    }

    /** Clears the name. */
    public static void clear(TaskManager task) {
        task.name = "";
    }
}
