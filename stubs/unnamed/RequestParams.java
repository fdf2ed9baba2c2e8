package unnamed;

/**
 * Stands in for the ads SDK's ad request parameters (the ads SDK is not served): the target
 * options, the ad slot, its data feed, the request details and the UI it is for.
 */
public class RequestParams {
    public final Object options;
    public final String slotName;
    public final Object dataFeed;
    public final Object details;
    public final String ui;

    public RequestParams(Object options, String slotName, Object dataFeed, Object details, String ui) {
        this.options = options;
        this.slotName = slotName;
        this.dataFeed = dataFeed;
        this.details = details;
        this.ui = ui;
    }
}
