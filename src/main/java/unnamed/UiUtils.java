package unnamed;

/** Compose UI helpers shared by R8 (animation state updates). */
public final class UiUtils {
    private UiUtils() {
    }

    /** Copies the running animation's current value into the animated state. */
    public static void updateState(AnimationRun run, AnimationTarget state) {
        // Copies a snapshot; later changes to run.value are not followed.
        state.valueState.setValue(run.value.getValue());
    }
}
