/*
 * A value key for a timeline period and the ad position within it. It compares all four fields, so
 * two keys built from the same values are equal and hash alike in maps.
 */
package unnamed;

/** Identifies a media period in a timeline, and the ad in it that plays, if any. */
public class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey other = (MediaPeriodKey) o;
        // periodUid must be non-null, because both equals and hashCode call methods on it.
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier hash; for a uid hash of 1 and indices 0, 0, 0 it gives
        // ((1*31+0)*31+0)*31+0 = 29791.
        return ((periodUid.hashCode() * 31 + adGroupIndex) * 31 + adIndexInAdGroup) * 31 + nextAdGroupIndex;
    }
}
