// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Maps one value of an ad pipeline step to the next. */
public interface ValueFunction {
    Object apply(Object input);
}
