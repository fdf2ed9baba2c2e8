package unnamed;

/** The receiver of a Compose builder lambda. */
public interface ReceiverScope {
}
