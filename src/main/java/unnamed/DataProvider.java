package unnamed;

/** A provider of data, held by a ProviderHolder. */
public interface DataProvider {
}
