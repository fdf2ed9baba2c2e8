package unnamed;

/** Told about a change of scale. */
public interface ScaleListener {
    void onScale(float scale);

    /**
     * Reports the scale a change ended at; onScale reports it mid-change.
     */
    void onScaleEnd(float scale);

    void setScale(float scale);
}
