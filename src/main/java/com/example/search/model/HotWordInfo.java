package com.example.search.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A trending search word of the search screen, with the link it opens. */
public class HotWordInfo implements Parcelable {
    public String id;
    public String word;
    public String description;
    public String iconUrl;
    public String linkUrl;
    public String tag;
    public String category;
    public String source;
    public String extra;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the nine strings in the order TypedParcelCreator (kind 3) reads them back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(word);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeString(linkUrl);
        dest.writeString(tag);
        dest.writeString(category);
        dest.writeString(source);
        dest.writeString(extra);
    }
}
