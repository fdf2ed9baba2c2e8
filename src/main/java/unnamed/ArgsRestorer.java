package unnamed;

import java.util.function.Consumer;

/** Kind 1: lets each customization section apply the arguments the page was opened with. */
public final class ArgsRestorer implements Consumer<Object> {
    public final int kind;

    public ArgsRestorer(int kind) {
        this.kind = kind;
    }

    /**
     * The section must be a CustomizationSection; any other object fails the cast.
     */
    @Override
    public void accept(Object section) {
        ((CustomizationSection) section).onFragmentArgs();
    }
}
