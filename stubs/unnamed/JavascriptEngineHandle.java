// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A pooled JavaScript engine, handed back to its pool after use. */
public class JavascriptEngineHandle {
}
