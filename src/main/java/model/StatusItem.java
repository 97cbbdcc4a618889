/*
 * Wraps one caption string as a Parcelable: writeToParcel writes the text alone, and CREATOR
 * rebuilds the item from that single string, so a null text comes back as null.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One caption, as the JSON assets hold it. */
public final class StatusItem implements Parcelable {
    public final String text;

    public StatusItem(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
    }

    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            return new StatusItem(in.readString());
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };
}
