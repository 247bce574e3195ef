/*
 * Carries one channel entry with four strings (title, thumbnail, channel id and channel title) so
 * it can be passed through a Parcel. The Parcel constructor and writeToParcel handle the fields in
 * the same order, and CREATOR is how the platform rebuilds instances.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeChannel implements Parcelable {

    public String getTitle() {
        return mTitle;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelTitle() {
        return mChannelTitle;
    }

    String mTitle;
    String mThumbnail;
    String mChannelId;
    String mChannelTitle;

    public HomeChannel() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; if either order
     * changes, the values end up in the wrong fields.
     */
    protected HomeChannel(Parcel in) {
        mTitle = in.readString();
        mThumbnail = in.readString();
        mChannelId = in.readString();
        mChannelTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mThumbnail);
        dest.writeString(mChannelId);
        dest.writeString(mChannelTitle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<HomeChannel> CREATOR = new Creator<HomeChannel>() {
        @Override
        public HomeChannel createFromParcel(Parcel in) {
            return new HomeChannel(in);
        }

        @Override
        public HomeChannel[] newArray(int size) {
            return new HomeChannel[size];
        }
    };
}
