package unnamed;

public final class ConstantSupplier extends NodeBase implements KeyedNode {
    /**
     * Every instance returns this same key, so nodes of this class share one identity.
     */
    public static final NodeKey FACTORY = new NodeKey(26);
    public boolean enabled;

    @Override
    public final Object key() {
        return FACTORY;
    }
}
