/*
 * Compose lambda that draws one lazy list item by handing its index to the provider's items
 * source.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The pinnable content of one lazy list item: composes the item's content from the items source. */
public final class ItemContentLambda extends Lambda implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;

    public ItemContentLambda(LazyListItemProvider provider, int index, int kind) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2, meaning the arguments are unchanged, and the
        // composer may skip, the group is skipped instead of recomposed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.provider.itemsSource.itemContent(this.index, composer);
        }
        return Unit.INSTANCE;
    }
}
