package unnamed;

/** Stands in for an ads SDK request pipeline (the ads SDK is not served). */
public class i37 {
    /** Starts a stage; with no ads service the step fails. */
    public d37 a(Object input, e37 stage) {
        d37 step = new d37();
        step.setException(new UnsupportedOperationException("ads are not available"));
        return step;
    }
}
