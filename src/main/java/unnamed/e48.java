package unnamed;

import java.util.List;

/** Builds a media track format: id, language, selection flags, accessibility channel, init data and MIME types. */
public class e48 {
    public String a;
    public String d;
    public int e;
    public int I;
    public List o;
    public String containerMimeType;
    public String sampleMimeType;

    /** Sets the container MIME type. */
    public e48 a(String mimeType) {
        // Returns this so the setters chain.
        containerMimeType = mimeType;
        return this;
    }

    /** Sets the sample MIME type. */
    public e48 d(String mimeType) {
        sampleMimeType = mimeType;
        return this;
    }
}
