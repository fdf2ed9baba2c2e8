package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableParcelable (not served): holds one Parcelable. */
public class ObservableParcelable<T extends Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ObservableParcelable> CREATOR = new Parcelable.Creator<ObservableParcelable>() {
        @Override
        public ObservableParcelable createFromParcel(Parcel source) {
            return new ObservableParcelable(source.readParcelable(getClass().getClassLoader()));
        }

        @Override
        public ObservableParcelable[] newArray(int size) {
            return new ObservableParcelable[size];
        }
    };

    /**
     * Unlike the library class, this stub has no get or set and no change notifications, so the
     * value stays as constructed.
     */
    private T value;

    public ObservableParcelable(T value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(value, 0);
    }
}
