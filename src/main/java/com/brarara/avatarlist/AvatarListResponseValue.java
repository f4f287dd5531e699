/*
 * Immutable value holding a status and an avatar list, with equality, hashing and text built from
 * both fields.
 */
package com.brarara.avatarlist;

import com.brarara.avatar.Avatar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AvatarListResponseValue extends AvatarListResponse {
    private final int status;
    private final List<Avatar> avatarListData;

    AvatarListResponseValue(int status, List<Avatar> data) {
        this.status = status;
        // A null list is rejected, so JSON with data missing or null fails here with
        // NullPointerException; an empty array is accepted.
        if (data == null) {
            throw new NullPointerException("Null avatarListData");
        }
        this.avatarListData = data;
    }

    @SerializedName("status")
    @Override
    public int getStatus() {
        return status;
    }

    @SerializedName("data")
    @Override
    public List<Avatar> getData() {
        return avatarListData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares the lists with List.equals, so element order matters, and any
        // AvatarListResponse subclass with equal status and list counts as equal.
        if (o instanceof AvatarListResponse) {
            AvatarListResponse that = (AvatarListResponse) o;
            return (this.status == that.getStatus())
                    && (this.avatarListData.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003 and xor mixing as the avatar hash, kept consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.avatarListData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AvatarListResponse{"
                + "status=" + status + ", "
                + "avatarListData=" + avatarListData
                + "}";
    }

}
