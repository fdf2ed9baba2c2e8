// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory CompositeFactory; an ad graph stand-in that makes nothing. */
public class CompositeFactory implements BindingFactory {
    public CompositeFactory(Object input1, Object input2, Object input3, Object input4) {
    }

    public CompositeFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7) {
    }

    public CompositeFactory(Object input1, Object input2, Object input3, Object input4, int kind) {
    }

    public CompositeFactory(Object input1, Object input2, Object input3, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
