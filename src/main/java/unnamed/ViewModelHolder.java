package unnamed;

/** Holds the view model that a callback reports to. */
public class ViewModelHolder {
    /**
     * Null until set, and untyped, so readers must cast what they take out.
     */
    public Object delegate;
}
