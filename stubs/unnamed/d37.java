package unnamed;

/** Stands in for an ads SDK pipeline step (the ads SDK is not served): j0 adds a stage, h0 ends the chain. */
public class d37 extends SettableFutureAdapter {
    public d37 j0(Object stage) {
        return this;
    }

    public d37 h0() {
        return this;
    }
}
