package unnamed;

/** The entry message type that ProtoMessage's schema names for its repeated field. */
public final class EntryMessage {
}
