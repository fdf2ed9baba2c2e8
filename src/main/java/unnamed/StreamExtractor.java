package unnamed;

/** The extractor for plain streams. */
public class StreamExtractor implements Extractor {
}
