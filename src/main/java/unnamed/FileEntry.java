package unnamed;

/** A file of a browsed folder: its name and full path. */
public final class FileEntry {
    public final String name;
    /**
     * The full path, of which name is only the last part.
     */
    public final String path;

    public FileEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
