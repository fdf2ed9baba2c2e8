package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableShort (not served): a parcelable short holder, parcelled as an int. */
public class ObservableShort implements Parcelable {
    public short mValue;

    public ObservableShort() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the library's class, this stub has no CREATOR to read it back.
        dest.writeInt(mValue);
    }
}
