package unnamed;

/** Writes one field of a {@link FieldState}. */
public interface FieldWriteReceiver {
    /**
     * fieldIndex and fieldOffset identify the same field, one by position and one by offset.
     */
    void writeField(FieldState state, int fieldIndex, long fieldOffset);
}
