package unnamed;

/** An apply callback of the customization managers (onSuccess / onError). */
public interface IndexedCallback extends SaveCallback {
}
