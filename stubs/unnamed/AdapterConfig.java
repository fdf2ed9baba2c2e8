// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The configuration an RTB adapter is created with (a request component of the SDK graph). */
public interface AdapterConfig {
}
