// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The stages of an ads request that tasks are labelled with. */
public enum TaskStage {
    SIGNALS
}
