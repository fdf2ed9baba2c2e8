package unnamed;

/** A source of input that a SourceHolder binds sessions to. */
public interface InputSource {
    void startInput(InputValue value, InputOptions options, EditCommandCallback editCallback, Object actionHandler);
}
