package unnamed;

/** Parameters of a 32-byte key: the output prefix variant its keys use. */
public class FixedSizeKeyParams extends KeyParams {
    /**
     * Stays null until a caller assigns it; no default is set here.
     */
    public Object variant;
}
