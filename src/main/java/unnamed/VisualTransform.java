package unnamed;

/** Changes how a text field's text is shown (for example as password dots) without changing it. */
public interface VisualTransform {
}
