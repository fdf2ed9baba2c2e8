/*
 * Passes its target, field index and offset to whatever FieldWriteReceiver it is given; the fields
 * must be set before accept.
 */
package unnamed;

public final class StateFieldWriter implements ValueConsumer {
    public int fieldIndex;
    public long fieldOffset;
    public Object target;

    @Override
    public void accept(Object obj) {
        ((FieldWriteReceiver) obj).writeField((FieldState) this.target, this.fieldIndex, this.fieldOffset);
    }
}
