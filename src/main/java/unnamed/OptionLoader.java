package unnamed;

/** Loads the options of a section for a request and hands them to the callback. */
public interface OptionLoader {
    void load(Object request, Object callback);
}
