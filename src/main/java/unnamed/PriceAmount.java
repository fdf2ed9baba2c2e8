package unnamed;

/** An amount of money in micros. */
public final class PriceAmount {
    /**
     * A million micros make one unit, so 1.99 is 1990000.
     */
    public final long micros;

    public PriceAmount(long micros) {
        this.micros = micros;
    }
}
