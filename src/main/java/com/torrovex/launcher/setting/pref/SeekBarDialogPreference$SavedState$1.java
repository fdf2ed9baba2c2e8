package com.torrovex.launcher.setting.pref;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds the preference's saved state from a parcel when the views are restored.
 */
final class SeekBarDialogPreference$SavedState$1 implements Parcelable.Creator<SeekBarDialogPreference.SavedState> {

    @Override
    public final SeekBarDialogPreference.SavedState createFromParcel(Parcel in) {
        return new SeekBarDialogPreference.SavedState(in);
    }

    @Override
    public final SeekBarDialogPreference.SavedState[] newArray(int size) {
        return new SeekBarDialogPreference.SavedState[size];
    }
}
