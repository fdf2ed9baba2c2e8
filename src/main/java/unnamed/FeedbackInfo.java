package unnamed;

/** One feedback report as it is posted to the feedback server. */
public final class FeedbackInfo {
    /**
     * Every field is a plain String, including the version code, and any of them may be null.
     */
    public String uid;
    public String feedbackType;
    public String content;
    public String phoneModel;
    public String androidVersion;
    public String country;
    public String operator;
    public String productName;
    public String productVersion;
    public String productVersionCode;
}
