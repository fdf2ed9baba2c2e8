package unnamed;

/** Holds the file system that works on the device's files directly. */
public final class FileSystemHolder {
    /**
     * One shared instance, fixed when the class loads.
     */
    public static final AnrWatchdog instance = AnrWatchdog.kindFour;

    private FileSystemHolder() {
    }
}
