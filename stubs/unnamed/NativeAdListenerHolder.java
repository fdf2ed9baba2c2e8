// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A registered native ad listener; templateId is the native template it serves. */
public class NativeAdListenerHolder {
    public int templateId;
}
