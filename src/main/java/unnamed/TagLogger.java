package unnamed;

import android.util.Log;

/** The launcher's tagged logger: the tag named last goes with the next message. */
public final class TagLogger {
    /**
     * The single instance; logger and instance are the same object.
     */
    public static final TagLogger INSTANCE = new TagLogger();
    /** The same logger, under the names some callers use. */
    public static final TagLogger logger = INSTANCE;
    public static final TagLogger instance = INSTANCE;

    /**
     * Shared by every caller. It stays until the next debug or tag call.
     */
    private volatile String mTag = "Launcher";

    private TagLogger() {
    }

    /** Names the tag of the next debug message. */
    public TagLogger debug(String tag) {
        // Only sets the tag; nothing is logged here.
        mTag = tag;
        return this;
    }

    /** Names the tag of the next message. */
    public TagLogger tag(String tag) {
        mTag = tag;
        return this;
    }

    /** Logs an info message under the tag. */
    public void info(String message) {
        // Logs at info level under the tag set last.
        Log.i(mTag, message);
    }

    public String getTag() {
        return mTag;
    }
}
