package unnamed;

/** A component that can be expanded or collapsed. */
public interface Expandable {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** Flips the component's expanded state; animate and mask (defaulted arguments) change nothing here. */
    static void toggle(Expandable component, boolean animate, int mask) {
        // The new state is always the opposite of what isExpanded reports now.
        component.setExpanded(!component.isExpanded());
    }
}
