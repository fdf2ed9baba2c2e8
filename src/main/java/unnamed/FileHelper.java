package unnamed;

/** File helpers; TAG names them in the log. */
public final class FileHelper {
    /**
     * The log tag stays under 23 characters, the limit on older Android releases.
     */
    public static final String TAG = "FileHelper";
}
