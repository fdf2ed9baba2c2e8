package unnamed;

/** Protobuf-lite's MethodToInvoke numbering: the method code passed to dynamicMethod is its ordinal plus one. */
public final class MethodIndex {
    private MethodIndex() {
    }

    /**
     * Example: method code 3 gives ordinal 2, and code 0 gives -1.
     */
    public static int ordinalOf(int method) {
        return method - 1;
    }
}
