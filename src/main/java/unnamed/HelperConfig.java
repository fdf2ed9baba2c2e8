package unnamed;

/** The configuration of a database open helper: context, name, callback and whether to use the no-backup folder. */
public class HelperConfig {
    public Object context;
    public Object name;
    public Object callback;
    /**
     * True places the database in the no-backup folder.
     */
    public boolean option;
}
