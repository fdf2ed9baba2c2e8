package unnamed;

/**
 * Marker interface adding nothing to ActionListener.
 */
public interface ActionListener2 extends ActionListener {
}
