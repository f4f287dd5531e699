/*
 * Concrete avatar that the JSON reader creates, written to a parcel as the id followed by the
 * image path.
 */
package com.brarara.avatar;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableAvatar extends GsonAvatarValue {
    ParcelableAvatar(int avatarId, String avatarUrl) {
        super(avatarId, avatarUrl);
    }

    public static final Parcelable.Creator<ParcelableAvatar> CREATOR = new Parcelable.Creator<ParcelableAvatar>() {
        @Override
        public ParcelableAvatar createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes, int then string; changing one side alone
            // misaligns the parcel.
            return new ParcelableAvatar(in.readInt(),
                    in.readString());
        }

        @Override
        public ParcelableAvatar[] newArray(int size) {
            return new ParcelableAvatar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getImagePath());
    }
}
