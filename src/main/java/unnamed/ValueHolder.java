package unnamed;

/** Holds one value of a given kind; also keeps the last option count reported. */
public class ValueHolder {

    /** The ad graph's holder of no value. */
    public static final ValueHolder NONE = new ValueHolder(0, null);

    /** Holds a value handed into an ad graph. */
    public static ValueHolder forValue(Object value) {
        // Null is allowed here, unlike forInstance.
        return new ValueHolder(0, value);
    }

    /** Holds an instance handed into an ad graph; the instance may not be null. */
    public static ValueHolder forInstance(Object instance) {
        // Null fails at once, before any holder is made.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ValueHolder(0, instance);
    }
    /**
     * Shared by every caller; the last updateCount wins.
     */
    public static int lastCount;

    /**
     * Every factory here uses kind 0.
     */
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Holds the given value, which may be null (the ads graphs' instance binding). */
    public static ValueHolder of(Object value) {
        // Same as forValue: kind 0, null allowed.
        return new ValueHolder(0, value);
    }

    /** Holds the given value, which must not be null (the ads graphs' instance binding). */
    public static ValueHolder create(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ValueHolder(0, value);
    }

    /** Records the number of options shown. */
    public static void updateCount(int count) {
        lastCount = count;
    }
}
