/*
 * Produces the label content of buttons from a receiver, a composer and change flags. kind picks
 * the label: a 20 sp left arrow in the theme's content colour (0 and 4), the fixed words Delete
 * (1), Cancel (2) or Save (3), the confirm string resource (5), or the cancel string resource (any
 * other value). Each call emits one text element through the composer, unless the flags allow
 * skipping and the composer is skipping, in which case the rest of the group is skipped. The
 * result is UnitResult.INSTANCE on every path.
 */
package unnamed;

import com.welrovan.oreo.R;

public final class DialogButtonContent implements TriFunction {
    /**
     * Values 0 to 5 pick a specific label, and anything else falls to the resource cancel label.
     */
    public final int kind;

    public DialogButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object flags) {
        switch (this.kind) {
            case 0: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                // getClass only forces a null check on the receiver, which is otherwise unused.
                rowScope.getClass();
                // The text is left out only when the flag bit worth 16 is set, the bit worth 1 is
                // clear, and the composer reports skipping. Changed 16 while skipping skips, while
                // changed 0 or 17 always draws.
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    // The font size and the colour are passed explicitly here. The colour is read
                    // from the composer's current theme colours at the time of the call.
                    long fontSize = EditorUtils.toSp(20);
                    LocalValueKey colorsKey = ThemeLocals.localColors;

                    TextComponent.text("←", null, ((ThemeColors) ((UiComposerImpl) composer).consume(colorsKey)).contentColor, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                // Both branches reach this return, so callers get the same unit value whether or
                // not the text was drawn.
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            // Cases 1 to 3 differ only in the fixed English word. None of them passes a colour or
            // size.
            case 1: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    TextComponent.text("Delete", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            case 2: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            case 3: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    TextComponent.text("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            // Identical to case 0. Both kinds give the same arrow label.
            case 4: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    long fontSize = EditorUtils.toSp(20);
                    LocalValueKey colorsKey = ThemeLocals.localColors;

                    TextComponent.text("←", null, ((ThemeColors) ((UiComposerImpl) composer).consume(colorsKey)).contentColor, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            case 5: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    // The text is looked up through the composer from R.string.confirm on each
                    // call, not fixed at construction.
                    TextComponent.text(ResourceHelper.stringResource(composer, R.string.confirm), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            // Reached by every kind outside 0 to 5. It shows the R.string.cancel resource,
            // distinct from the literal Cancel of case 2.
            default: {
                ContentScope rowScope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) scope;
                int changed = ((Integer) flags).intValue();

                rowScope.getClass();
                if ((changed & 17) != 16 || !((UiComposerImpl) composer).getSkipping()) {
                    TextComponent.text(ResourceHelper.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
        }
    }

}
