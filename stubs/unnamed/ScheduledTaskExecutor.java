package unnamed;

/** Stands in for the ads SDK's scheduled executor type handed to its Dagger graph (the ads SDK is not served). */
public interface ScheduledTaskExecutor {
}
