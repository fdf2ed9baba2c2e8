package unnamed;

/** Protobuf-lite's DefaultInstanceBasedParser, the parser a generated message class hands out. */
public final class DefaultMessageParser implements MessageParser {
}
