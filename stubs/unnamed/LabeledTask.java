// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A task label (its short name) at a request stage. */
public final class LabeledTask {
    public final String label;
    public final TaskStage stage;

    public LabeledTask(String label, TaskStage stage) {
        this.label = label;
        this.stage = stage;
    }
}
