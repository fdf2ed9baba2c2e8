package unnamed;

/** Holds one value of a given kind; also keeps the last option count reported. */
public class ValueHolder {
    public static int lastCount;

    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Records the number of options shown. */
    public static void updateCount(int count) {
        lastCount = count;
    }
}
