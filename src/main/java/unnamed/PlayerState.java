package unnamed;

/** The player's current timeline and playback position, as a media-period chooser reads them. */
public interface PlayerState {
    PlaybackTimeline getCurrentTimeline();

    /**
     * The index of the current period within the periods of getCurrentTimeline.
     */
    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    long getCurrentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
