package unnamed;

/** Parameters of a key whose size in bytes they give. */
public class SizedKeyParams extends KeyParams {
    public int keySize;
}
