package unnamed;

/** The content shown by a {@link DialogHandle}. */
public interface DialogContent {
}
