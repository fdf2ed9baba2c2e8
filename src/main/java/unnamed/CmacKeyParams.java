package unnamed;

/** Parameters of an AES-CMAC key: the key size in bytes. */
public class CmacKeyParams extends KeyParams {
    /**
     * The size is in bytes, not bits. The field is mutable and not checked here.
     */
    public int keySizeBytes;
}
