package unnamed;

/**
 * Marker interface of a record editor (BaseTask).
 */
public interface ActionListener2 {
}
