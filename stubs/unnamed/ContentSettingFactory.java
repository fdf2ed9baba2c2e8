// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ContentSettingFactory; an ad graph stand-in that makes nothing. */
public class ContentSettingFactory implements BindingFactory {
    public ContentSettingFactory(Object input1, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
