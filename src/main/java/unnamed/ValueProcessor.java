package unnamed;

/** A named value function of type with minArgs..maxArgs arguments that collects into an accumulator. */
public abstract class ValueProcessor {
    public final int type;
    public final int minArgs;
    public final int maxArgs;

    public ValueProcessor(int type, int minArgs, int maxArgs) {
        this.type = type;
        this.minArgs = minArgs;
        this.maxArgs = maxArgs;
    }

    /**
     * Adds its results to accumulator; set is not read by these processors.
     */
    public abstract void collect(ValueArguments arguments, ValueContext context, ValueSet set, ValueAccumulator accumulator);

    /** Name of the argument at index; "arg" plus the index unless a processor names it. */
    public String getParamName(int index) {
        // Example: index 2 gives "arg2"; subclasses override to name their arguments.
        return "arg" + index;
    }
}
