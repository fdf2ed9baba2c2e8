/*
 * Describes a float animation as pure functions of play time in nanoseconds, start value, target
 * and initial velocity, from which implementers derive value, velocity, duration and end value.
 */
package unnamed;

public interface AnimationSpec extends AnimationSpecBase {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getEndValue(float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
