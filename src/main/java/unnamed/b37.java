package unnamed;

/** An apply callback (onSuccess / onError) of the customization code. */
public interface b37 extends SaveCallback {
}
