package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableLong (not served): a parcelable long holder. */
public class ObservableLong implements Parcelable {
    public static final Parcelable.Creator<ObservableLong> CREATOR = new Parcelable.Creator<ObservableLong>() {
        @Override
        public ObservableLong createFromParcel(Parcel source) {
            ObservableLong observable = new ObservableLong();
            observable.mValue = source.readLong();
            return observable;
        }

        @Override
        public ObservableLong[] newArray(int size) {
            return new ObservableLong[size];
        }
    };

    /**
     * Unlike the library class, this stub has no get or set and sends no change notifications;
     * mValue is a plain public field.
     */
    public long mValue;

    public ObservableLong() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mValue);
    }
}
