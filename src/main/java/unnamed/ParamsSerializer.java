package unnamed;

/** Serializer of a key kind's parameters; the key creator only names it. */
public final class ParamsSerializer {
}
