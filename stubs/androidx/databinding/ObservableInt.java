package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableInt (not served): a parcelable int holder, parcelled as an int. */
public class ObservableInt implements Parcelable {
    public int mValue;

    public ObservableInt() {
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
