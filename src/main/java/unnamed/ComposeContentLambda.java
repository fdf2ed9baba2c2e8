/*
 * Compose content lambda that takes a Composer and an Integer of changed flags. The constructor
 * used fixes its behaviour. Mode 0 draws a top bar whose title slot is a remembered TitleContent
 * over the content block and whose colour comes from the current palette's surface. Mode 1 renders
 * the block through ContentHost. Both modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int mode;
    public final ContentBlock content;

    public ComposeContentLambda(ContentBlock contentBlock) {
        this.mode = 0;
        this.content = contentBlock;
    }

    // the int argument only selects this variant
    public ComposeContentLambda(ContentBlock contentBlock, int i) {
        this.mode = 1;
        this.content = contentBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ContentBlock block = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                // Compose's skip rule: low two bits equal to 2 mean no argument changed, so when
                // the composer can also skip, the group is skipped rather than drawn again.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    LambdaContent title = SearchSettings.defaultContent;
                    TopBar.render(title, null, PreferenceHelper.rememberContent(2137574793, new TitleContent(block, 0), composer), null, 0.0f, null, BrowserUtils.contentColor(((ColorPalette) composer.consume(ColorLocals.palette)).surface, composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The incoming Integer is not read in this mode; updateChangedFlags(1) supplies
                // the flags passed on.
                ContentHost.render(block, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
