package unnamed;

/** What applies the options of a picker section; options ask it whether they are applied. */
public interface OptionHost {
}
