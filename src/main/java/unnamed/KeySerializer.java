package unnamed;

/** Serializer of a key kind's keys; the key creator only names it. */
public final class KeySerializer {
}
