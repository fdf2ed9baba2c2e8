package unnamed;

import java.util.List;

/** A repeated field of a lite message (protobuf-lite's ProtobufList). */
public interface MessageList extends List<Object> {
}
