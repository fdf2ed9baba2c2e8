package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the data-binding runtime's ObservableDouble (not served): a parcelable double holder. */
public class ObservableDouble implements Parcelable {
    public static final Parcelable.Creator<ObservableDouble> CREATOR = new Parcelable.Creator<ObservableDouble>() {
        @Override
        public ObservableDouble createFromParcel(Parcel source) {
            ObservableDouble observable = new ObservableDouble();
            observable.mValue = source.readDouble();
            return observable;
        }

        @Override
        public ObservableDouble[] newArray(int size) {
            return new ObservableDouble[size];
        }
    };

    /**
     * Unlike the library class, this stub has no get or set and sends no change notifications;
     * mValue is a plain public field.
     */
    public double mValue;

    public ObservableDouble() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mValue);
    }
}
