package com.midelor.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

/** A component of a given user that can travel in intents and parcels (the app pickers' selection). */
public class ComponentKey extends com.torrovex.launcher.util.ComponentKey implements Parcelable {

    /**
     * Parcelable requires a static field named CREATOR; readParcelable finds this one by that
     * name.
     */
    public static final Parcelable.Creator<ComponentKey> CREATOR = new Parcelable.Creator<ComponentKey>() {
        @Override
        public ComponentKey createFromParcel(Parcel in) {
            return new ComponentKey(in);
        }

        @Override
        public ComponentKey[] newArray(int size) {
            return new ComponentKey[size];
        }
    };

    public ComponentKey(ComponentName componentName, UserHandle user) {
        super(componentName, user);
    }

    /** Reads the component, then the user, as writeToParcel wrote them. */
    public ComponentKey(Parcel in) {
        this(ComponentName.readFromParcel(in), UserHandle.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: component first, then user. Both static
        // writers accept null, and the matching readers give null back.
        ComponentName.writeToParcel(componentName, dest);
        UserHandle.writeToParcel(user, dest);
    }
}
