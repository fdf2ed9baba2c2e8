package unnamed;

/** The record a TaskBase writer holds and changes (the target its setters cast). */
public class TaskContext {
}
