/*
 * Streams avatar list responses to and from JSON objects with the keys status and data. The
 * Integer adapter and a Gson adapter for a List of Avatar are fetched on first use and cached in
 * volatile fields shared by reading and writing. The list adapter hands each element to whatever
 * adapter this Gson resolves for Avatar, so the Gson needs one able to read the abstract Avatar
 * type, such as the one from Avatar.typeAdapter. Reading an object produces a
 * ParcelableAvatarListResponse.
 */
package com.brarara.avatarlist;

import com.brarara.avatar.Avatar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class GsonAvatarListResponse extends AvatarListResponseValue {
    GsonAvatarListResponse(int status, List<Avatar> data) {
        super(status, data);
    }

    public static final class AvatarListResponseTypeAdapter extends TypeAdapter<AvatarListResponse> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<Avatar>> listAdapter;

        public AvatarListResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AvatarListResponse object) throws IOException {
            writeAvatarListResponse(jsonWriter, object);
        }

        @Override
        public AvatarListResponse read(JsonReader jsonReader) throws IOException {
            return readAvatarListResponse(jsonReader);
        }

        /**
         * Needed because getParameterized yields a wildcard TypeToken, so the adapter must be cast
         * to the List of Avatar type.
         */
        @SuppressWarnings("unchecked")
        public AvatarListResponse readAvatarListResponse(JsonReader reader) throws IOException {
            // A JSON null yields a null response.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Absent or null status reads as 0; absent or null data leaves the list null, which
            // the constructor rejects with NullPointerException.
            int tempStatus = 0;
            List<Avatar> tempAvatarListData = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are skipped and defaults kept; for a repeated key the last value
                // wins, and unknown keys are skipped whole.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        tempStatus = intAdapter.read(reader);
                        break;
                    }
                    case "data": {
                        TypeAdapter<List<Avatar>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            this.listAdapter = listAdapter = (TypeAdapter<List<Avatar>>) gson.getAdapter(TypeToken.getParameterized(List.class, Avatar.class));
                        }
                        tempAvatarListData = listAdapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new ParcelableAvatarListResponse(tempStatus, tempAvatarListData);
        }

        @SuppressWarnings("unchecked")
        public void writeAvatarListResponse(JsonWriter writer, AvatarListResponse object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Status is written before data; reading matches keys by name, so either order parses.
            writer.beginObject();
            writer.name("status");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(writer, object.getStatus());
            writer.name("data");
            // A null list is written as JSON null rather than passed to the list adapter.
            if (object.getData() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Avatar>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    this.listAdapter = listAdapter = (TypeAdapter<List<Avatar>>) gson.getAdapter(TypeToken.getParameterized(List.class, Avatar.class));
                }
                listAdapter.write(writer, object.getData());
            }
            writer.endObject();
        }

    }
}
