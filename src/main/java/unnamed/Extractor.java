package unnamed;

/** A media extractor that reads one container format. */
public interface Extractor {
}
