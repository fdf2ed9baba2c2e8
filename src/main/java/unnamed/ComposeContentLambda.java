package unnamed;

public final class ComposeContentLambda implements TwoArgFunction {
    public final int mode;
    public final ContentBlock content;

    public ComposeContentLambda(ContentBlock contentBlock) {
        // Mode 0 draws the top bar; the other constructor selects mode 1, which hands the block to
        // ContentHost.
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
        im4 unit = im4.a;
        ContentBlock block = this.content;
        switch (i) {
            case 0:
                og0 composer = (og0) object;
                int intValue = ((Integer) object2).intValue();
                // With the low two change bits equal to 2 and the composer skipping, nothing
                // changed, so the group is skipped.
                if ((intValue & 3) != 2 || !((ComposerState) composer).isSkipping()) {
                    LambdaContent title = SearchSettings.defaultContent;
                    TopBar.render(title, null, PreferenceHelper.rememberContent(2137574793, new TitleContent(block, 0), composer), null, 0.0f, null, BrowserUtils.contentColor(((ColorPalette) ((ComposerState) composer).consume(ColorLocals.palette)).surface, composer), composer, 390, 186);
                } else {
                    ((ComposerState) composer).skipToGroupEnd();
                }
                return unit;
            default:
                ContentHost.render(block, (og0) object, ChangedBits.update(1));
                return unit;
        }
    }
}
