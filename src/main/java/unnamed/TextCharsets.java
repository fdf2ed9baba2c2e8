package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets used to read and write text files. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /**
     * The platform default, which may not be UTF-8; read a file with the same charset it was
     * written with.
     */
    public static final Charset DEFAULT = Charset.defaultCharset();
}
