package unnamed;

/** The shared state of an icon read from XML; none is shared when the drawable is made alone. */
public final class XmlIconState {
}
