package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableByte (not served): a parcelable byte holder. */
public class ObservableByte implements Parcelable {
    public static final Parcelable.Creator<ObservableByte> CREATOR = new Parcelable.Creator<ObservableByte>() {
        @Override
        public ObservableByte createFromParcel(Parcel source) {
            return new ObservableByte(source.readByte());
        }

        @Override
        public ObservableByte[] newArray(int size) {
            return new ObservableByte[size];
        }
    };

    /**
     * Unlike the library class, this stub has no get or set and no change notifications, so the
     * value stays as constructed.
     */
    private byte value;

    public ObservableByte(byte value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(value);
    }
}
