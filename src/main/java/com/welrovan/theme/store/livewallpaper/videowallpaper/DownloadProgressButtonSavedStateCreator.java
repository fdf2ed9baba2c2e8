/*
 * A Parcelable.Creator for DownloadProgressButton.SavedState. The SavedState(Parcel) constructor
 * reads its own part first. Then progress, state and currentText are read in that exact order,
 * which has to match the order in which they were written.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadProgressButtonSavedStateCreator implements Parcelable.Creator<DownloadProgressButton.SavedState> {

    public DownloadProgressButtonSavedStateCreator() {
    }

    public DownloadProgressButton.SavedState createFromParcel(Parcel source) {
        DownloadProgressButton.SavedState save = new DownloadProgressButton.SavedState(source);
        save.progress = source.readInt();
        save.state = source.readInt();
        save.currentText = source.readString();
        return save;
    }

    public DownloadProgressButton.SavedState[] newArray(int size) {
        return new DownloadProgressButton.SavedState[size];
    }
}
