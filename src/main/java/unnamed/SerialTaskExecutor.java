package unnamed;

/** The executor of background work steps; it runs them one after another. */
public class SerialTaskExecutor extends TaskExecutor {
}
