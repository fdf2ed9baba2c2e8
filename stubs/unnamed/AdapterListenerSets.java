// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The listener sets of one loaded ad, by event kind. */
public final class AdapterListenerSets {
    public final ClickListenerSet clicks;
    public final AppEventListenerSet appEvents;
    public final ImpressionListenerSet impressions;
    public final AdEventListenerSet adEvents;
    public final LoadListenerSet loads;
    public final RewardListenerSet rewards;
    public final VideoListenerSet videos;
    public final NativeListenerSet natives;
    public final ExposureListenerSet exposures;
    public final PaidEventListenerSet paidEvents;

    public AdapterListenerSets(ClickListenerSet clicks, AppEventListenerSet appEvents, ImpressionListenerSet impressions,
            AdEventListenerSet adEvents, LoadListenerSet loads, RewardListenerSet rewards, VideoListenerSet videos,
            NativeListenerSet natives, ExposureListenerSet exposures, PaidEventListenerSet paidEvents) {
        this.clicks = clicks;
        this.appEvents = appEvents;
        this.impressions = impressions;
        this.adEvents = adEvents;
        this.loads = loads;
        this.rewards = rewards;
        this.videos = videos;
        this.natives = natives;
        this.exposures = exposures;
        this.paidEvents = paidEvents;
    }
}
