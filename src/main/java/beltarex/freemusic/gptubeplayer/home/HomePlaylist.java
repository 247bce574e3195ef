/*
 * Carries one ranked playlist between screens as a Parcelable, for example in the PLAY_LIST extra
 * that LoadAllActivity is started with. writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR is what the platform uses to rebuild instances, including whole
 * lists of them.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a playlist of a ranked home list: title, thumbnail, playlist id and rank.
 */
public class HomePlaylist implements Parcelable {

    public String getTitle() {
        return mTitle;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getPlaylistId() {
        return mPlaylistId;
    }

    public Integer getRank() {
        return mRank;
    }

    String mTitle;
    String mThumbnail;
    String mPlaylistId;
    Integer mRank;

    /**
     * Leaves every field null.
     */
    public HomePlaylist() {
    }

    public HomePlaylist(String title, String thumbnail, String playlistId, Integer rank) {
        mTitle = title;
        mThumbnail = thumbnail;
        mPlaylistId = playlistId;
        mRank = rank;
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    protected HomePlaylist(Parcel in) {
        mTitle = in.readString();
        mThumbnail = in.readString();
        mPlaylistId = in.readString();
        // readValue pairs with writeValue so that a null rank survives the round trip, which
        // readInt and writeInt could not carry.
        mRank = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mThumbnail);
        dest.writeString(mPlaylistId);
        dest.writeValue(mRank);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    public static final Creator<HomePlaylist> CREATOR = new Creator<HomePlaylist>() {
        @Override
        public HomePlaylist createFromParcel(Parcel in) {
            return new HomePlaylist(in);
        }

        @Override
        public HomePlaylist[] newArray(int size) {
            return new HomePlaylist[size];
        }
    };
}
