/*
 * Abstract avatar model with an id and image path, converted to JSON by the adapter that
 * typeAdapter returns.
 */
package com.brarara.avatar;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Avatar implements Parcelable {

    /**
     * Not written to JSON or parcels, so restored copies start false.
     */
    public boolean selected = false;

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("image_path")
    public abstract String getImagePath();

    public static TypeAdapter<Avatar> typeAdapter(Gson gson) {
        return new GsonAvatarValue.AvatarTypeAdapter(gson);
    }
}
