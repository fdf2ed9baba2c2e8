package unnamed;

/** Base of the bundled Compose animation specs (marker interface of AnimationSpec). */
public interface AnimationSpecBase {
}
