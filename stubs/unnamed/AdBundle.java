// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ad bundle; content is what it carries. */
public class AdBundle {
    public Object content;
}
