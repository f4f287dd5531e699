/*
 * Exercises Avatar and AvatarListResponse through a Gson built with the adapter factory from
 * TypeAdapterFactories, and through Android's Parcel. One test round-trips a two-item list from
 * JSON back to identical JSON, then sends both the list and one avatar through a parcel. The other
 * test pins down how reading treats unknown keys, JSON null, a null id and a missing required
 * field.
 */
package com.brarara.avatarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.avatar.Avatar;
import com.brarara.network.TypeAdapterFactories;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarJsonTest {

    /**
     * Registering the shared factory makes these tests run through the same adapters the network
     * code gets from TypeAdapterFactories.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(TypeAdapterFactories.createFactory()).create();

    /**
     * Writes the value, rewinds to position 0 because reading starts where writing stopped, then
     * recycles the parcel; the class loader must see the avatar classes to rebuild them.
     */
    private static <T extends Parcelable> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        T back = parcel.readParcelable(AvatarJsonTest.class.getClassLoader());
        parcel.recycle();
        return back;
    }

    @Test
    public void avatarListReadsWritesAndSurvivesAParcel() {
        String json = "{\"status\":200,\"data\":[{\"id\":7,\"image_path\":\"/a/7.png\"},{\"id\":8,\"image_path\":\"/a/8.png\"}]}";
        AvatarListResponse list = gson.fromJson(json, AvatarListResponse.class);
        assertEquals(200, list.getStatus());
        assertEquals(8, list.getData().get(1).getId());
        assertEquals("/a/8.png", list.getData().get(1).getImagePath());
        // Writing back must give the input string exactly, so key order, names such as image_path
        // and the number format are all kept.
        assertEquals(json, gson.toJson(list, AvatarListResponse.class));

        // Relies on equals comparing contents, since the parcel hands back a new object.
        assertEquals(list, throughParcel(list));
        Avatar avatar = list.getData().get(0);
        assertEquals(avatar, throughParcel(avatar));
    }

    @Test
    public void readingSkipsUnknownKeysAndNullsAndRefusesAMissingImagePath() {
        Avatar avatar = gson.fromJson("{\"id\":null,\"extra\":[1,2],\"image_path\":\"p\"}", Avatar.class);
        // A null id is read as 0, and the unknown extra array is skipped without error.
        assertEquals(0, avatar.getId());
        assertEquals("p", avatar.getImagePath());
        // A JSON null document yields null rather than an empty avatar.
        assertNull(gson.fromJson("null", Avatar.class));
        try {
            // A missing image_path fails with NullPointerException instead of leaving the field
            // null; a list without data fails the same way below.
            gson.fromJson("{\"id\":1}", Avatar.class);
            fail("an avatar without image_path was read");
        } catch (NullPointerException expected) {
        }
        try {
            gson.fromJson("{\"status\":1}", AvatarListResponse.class);
            fail("a list response without data was read");
        } catch (NullPointerException expected) {
        }
    }
}
