package unnamed;

/** Configuration of the link extras (deep link URL, third-party auth caller id) put in a sign-in bundle. */
public final class LinkExtrasConfig {
}
