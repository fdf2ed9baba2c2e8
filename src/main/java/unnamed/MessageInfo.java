package unnamed;

/** The raw schema info of a lite message class: its default instance, the encoded field info and the field objects. */
public final class MessageInfo implements MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * info and objects are stored without copying; the array is shared with the caller.
     */
    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
