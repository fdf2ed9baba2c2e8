package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): controls showing an ad; a failed show keeps its error. */
public class ShowController {
    public boolean timedOut;
    public ShowError error;

    public void fail(ShowError error) {
        this.error = error;
    }
}
