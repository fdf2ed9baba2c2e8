package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): why showing an ad failed. */
public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
