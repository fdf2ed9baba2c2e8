package unnamed;

/** Keeps the decoration list and its adapter in step; the decoration screen holds one but does not use it yet. */
public final class ListHelper {
}
