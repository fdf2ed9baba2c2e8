package unnamed;

/** Gives the output of a track by id and type. */
public interface k65 {
    /**
     * A track id together with its type names one g75 output.
     */
    g75 l(int id, int type);
}
