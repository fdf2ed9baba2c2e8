package unnamed;

/** The screen density that layout sizes are measured in. */
public interface DensityInfo {
}
