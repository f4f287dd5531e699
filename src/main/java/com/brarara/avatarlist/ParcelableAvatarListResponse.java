/*
 * Concrete response that the JSON reader creates, parceled as the status int followed by the
 * avatar list.
 */
package com.brarara.avatarlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.avatar.Avatar;

import java.util.List;

final class ParcelableAvatarListResponse extends GsonAvatarListResponse {
    ParcelableAvatarListResponse(int status, List<Avatar> data) {
        super(status, data);
    }

    public static final Parcelable.Creator<ParcelableAvatarListResponse> CREATOR = new Parcelable.Creator<ParcelableAvatarListResponse>() {
        @Override
        public ParcelableAvatarListResponse createFromParcel(Parcel in) {
            // Reads status then list, mirroring writeToParcel; the class loader lets each parceled
            // avatar element be re-created, and the list always comes back as an ArrayList.
            return new ParcelableAvatarListResponse(in.readInt(),
                    in.readArrayList(AvatarListResponse.class.getClassLoader()));
        }

        @Override
        public ParcelableAvatarListResponse[] newArray(int size) {
            return new ParcelableAvatarListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeList(getData());
    }
}
