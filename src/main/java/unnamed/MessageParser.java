package unnamed;

/** Protobuf-lite's Parser: reads messages of one lite message class. */
public interface MessageParser {
}
