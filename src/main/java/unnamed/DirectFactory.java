package unnamed;

/** Restores a saved value through a typed Function1. */
public final class DirectFactory {
    public final kotlin.jvm.functions.Function1 function;

    public DirectFactory(kotlin.jvm.functions.Function1 function) {
        // The function is kept as given and is never replaced.
        this.function = function;
    }
}
