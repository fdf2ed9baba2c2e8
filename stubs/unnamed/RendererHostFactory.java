// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory RendererHostFactory; an ad graph stand-in that makes nothing. */
public class RendererHostFactory implements BindingFactory {
    public RendererHostFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10) {
    }

    @Override
    public Object get() {
        return null;
    }
}
