package unnamed;

/** The owner whose progress a {@link ProgressAdapter} reports. */
public interface ProgressHost {
}
