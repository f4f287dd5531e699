/*
 * Streams avatars to and from JSON objects with the keys id and image_path. read and write
 * delegate to readAvatar and writeAvatar, and reading an object builds a ParcelableAvatar, so each
 * decoded avatar can also be parceled. The Integer and String adapters come from the supplied Gson
 * on first use and are cached in volatile fields that both directions share.
 */
package com.brarara.avatar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class GsonAvatarValue extends AvatarValue {
    GsonAvatarValue(int avatarId, String avatarUrl) {
        super(avatarId, avatarUrl);
    }

    public static final class AvatarTypeAdapter extends TypeAdapter<Avatar> {

        private final Gson gson;
        /**
         * Each use copies the field into a local, so the null check and the call see the same
         * adapter; two threads may both fetch it on first use.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public AvatarTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Avatar object) throws IOException {
            writeAvatar(jsonWriter, object);
        }

        @Override
        public Avatar read(JsonReader jsonReader) throws IOException {
            return readAvatar(jsonReader);
        }

        public Avatar readAvatar(JsonReader reader) throws IOException {
            // A JSON null yields a null avatar rather than an object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults for absent keys: id becomes 0, while a missing path makes the
            // ParcelableAvatar constructor throw NullPointerException.
            int tempAvatarId = 0;
            String tempAvatarUrl = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed and skipped, leaving the default; a repeated key
                // overwrites the earlier value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        tempAvatarId = intAdapter.read(reader);
                        break;
                    }
                    case "image_path": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        tempAvatarUrl = stringAdapter.read(reader);
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, nested objects and arrays included.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new ParcelableAvatar(tempAvatarId, tempAvatarUrl);
        }

        public void writeAvatar(JsonWriter writer, Avatar object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(writer, object.getId());
            writer.name("image_path");
            // A null path is written as JSON null instead of going through the String adapter.
            if (object.getImagePath() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.getImagePath());
            }
            writer.endObject();
        }

    }
}
