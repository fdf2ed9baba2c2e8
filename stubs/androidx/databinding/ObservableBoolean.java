package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableBoolean (not served): a parcelable boolean holder. */
public class ObservableBoolean implements Parcelable {
    public static final Parcelable.Creator<ObservableBoolean> CREATOR = new Parcelable.Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            ObservableBoolean observable = new ObservableBoolean();
            observable.mValue = source.readInt() == 1;
            return observable;
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };

    /**
     * Unlike the library class, this stub has no get or set and sends no change notifications;
     * mValue is a plain public field.
     */
    public boolean mValue;

    public ObservableBoolean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue ? 1 : 0);
    }
}
