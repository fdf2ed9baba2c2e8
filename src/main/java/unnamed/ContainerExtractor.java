package unnamed;

/** The extractor for the container formats. */
public class ContainerExtractor implements Extractor {
}
