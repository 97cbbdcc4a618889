/*
 * Carries one status file through a Parcel so it can travel in a Bundle or Intent: writeToParcel
 * writes the URI, the bitmap and the two path strings in that order, and CREATOR reads them back
 * in the same order to rebuild the object.
 */
package model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status file: its URI, its decoded image (null for a video) and its path twice, as given.
 */
public final class MediaStatus implements Parcelable {
    public final Uri uri;
    public final Bitmap bitmap;
    public final String path;
    public final String absolutePath;

    public MediaStatus(Uri uri, Bitmap bitmap, String path, String absolutePath) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.path = path;
        this.absolutePath = absolutePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in createFromParcel; a null bitmap, as
        // for a video, is written as a null marker and read back as null.
        out.writeParcelable(uri, flags);
        out.writeParcelable(bitmap, flags);
        out.writeString(path);
        out.writeString(absolutePath);
    }

    public static final Creator<MediaStatus> CREATOR = new Creator<MediaStatus>() {
        @Override
        public MediaStatus createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the four reads run in the
            // same order as the four writes.
            return new MediaStatus(in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Bitmap.class.getClassLoader()), in.readString(), in.readString());
        }

        @Override
        public MediaStatus[] newArray(int size) {
            return new MediaStatus[size];
        }
    };
}
