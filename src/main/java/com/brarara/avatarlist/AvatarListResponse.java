/*
 * Abstract response carrying a status code and a list of avatars, parcelable and converted to JSON
 * by the adapter that typeAdapter returns.
 */
package com.brarara.avatarlist;

import android.os.Parcelable;

import com.brarara.avatar.Avatar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AvatarListResponse implements Parcelable {


    @SerializedName("status")
    public abstract int getStatus();

    @SerializedName("data")
    public abstract List<Avatar> getData();

    public static TypeAdapter<AvatarListResponse> typeAdapter(Gson gson) {
        return new GsonAvatarListResponse.AvatarListResponseTypeAdapter(gson);
    }

}
