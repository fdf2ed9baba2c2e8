package unnamed;

/** Makes a rewinder for data of one type, so the data can be read again from its start. */
public interface DataResetterFactory {
    Class dataType();

    BufferSource create(Object obj);
}
