/*
 * Gson factory that returns the adapters declared by Avatar and AvatarListResponse for those types
 * and their subtypes, tested with isAssignableFrom on the raw type. Returning null for anything
 * else tells Gson to try its next factory.
 */
package com.brarara.network;

import com.brarara.avatar.Avatar;
import com.brarara.avatarlist.AvatarListResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonTypeAdapterFactory extends TypeAdapterFactories {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (Avatar.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Avatar.typeAdapter(gson);
        }
        if (AvatarListResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AvatarListResponse.typeAdapter(gson);
        }
        return null;
    }
}
