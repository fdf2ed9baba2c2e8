/*
 * Holds two parcelable Compose integer states as public mutable fields, both initially null.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ParcelableIntStatePair {
    public ParcelableSnapshotMutableIntState firstValue;
    public ParcelableSnapshotMutableIntState secondValue;
}
