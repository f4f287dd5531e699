/*
 * Immutable value holding an avatar's id and image path, with equality, hashing and text built
 * from those two fields only.
 */
package com.brarara.avatar;

import com.google.gson.annotations.SerializedName;

abstract class AvatarValue extends Avatar {

    private final int avatarId;
    private final String avatarUrl;

    AvatarValue(int avatarId, String avatarUrl) {
        this.avatarId = avatarId;
        // A null path is rejected, so reading JSON that lacks image_path fails here with
        // NullPointerException.
        if (avatarUrl == null) {
            throw new NullPointerException("Null avatar_url");
        }
        this.avatarUrl = avatarUrl;
    }

    @SerializedName("id")
    @Override
    public int getId() {
        return avatarId;
    }

    @SerializedName("image_path")
    @Override
    public String getImagePath() {
        return avatarUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Avatar subclass compares through its getters, so equal id and path make two avatars
        // equal; selected is ignored.
        if (o instanceof Avatar) {
            Avatar that = (Avatar) o;
            return (this.avatarId == that.getId())
                    && (this.avatarUrl.equals(that.getImagePath()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields by multiplying by 1000003 and xoring; int overflow simply wraps, which
        // is fine for a hash.
        int h = 1;
        h *= 1000003;
        h ^= this.avatarId;
        h *= 1000003;
        h ^= this.avatarUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Avatar{"
                + "avatar_id=" + avatarId + ", "
                + "avatar_url=" + avatarUrl
                + "}";
    }

}
