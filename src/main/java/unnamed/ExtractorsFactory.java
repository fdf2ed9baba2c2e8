package unnamed;

/** Makes the media extractors to try on a stream. */
public interface ExtractorsFactory {
    /**
     * The URI and the response headers let the factory choose extractors that fit the stream.
     */
    Extractor[] createExtractors(android.net.Uri uri, java.util.Map responseHeaders);
}
