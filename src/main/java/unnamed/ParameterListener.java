package unnamed;

/** Takes a named parameter value from a slider. */
public interface ParameterListener {
    /**
     * The name picks the parameter, and value is the slider's current float.
     */
    void applyParameter(String name, float value);
}
