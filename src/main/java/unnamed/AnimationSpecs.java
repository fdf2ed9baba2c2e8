package unnamed;

/** Animation timing specs. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /**
     * Nothing is checked: negative durations or delays are stored as given.
     */
    public static Tween tween(int durationMillis, int delayMillis, Object easing) {
        return new Tween(durationMillis, delayMillis, easing);
    }

    /** A timed animation: its duration, start delay and easing curve (null for the default). */
    public static final class Tween {
        public final int durationMillis;
        public final int delayMillis;
        /**
         * Null means the default easing curve.
         */
        public final Object easing;

        public Tween(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }
}
