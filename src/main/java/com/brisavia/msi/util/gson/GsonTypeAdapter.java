/*
 * Acts as a Gson factory that supplies an adapter only for java.util.Date, writing each date as an
 * ISO 8601 string and reading it back. A JSON null maps to a null Date in both directions.
 */
package com.brisavia.msi.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Dates travel as ISO 8601 text, as the backend writes them; every other type is left to Gson.
 */
public class GsonTypeAdapter implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to its other factories. The raw type must be exactly Date, so subclasses of Date are not
        // matched here.
        if (type.getRawType() != Date.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(ISO8601Utils.format(value));
                }
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                // The null token has to be consumed with nextNull, or the reader would be left on
                // it for the next read.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                try {
                    return ISO8601Utils.parse(in.nextString(), new ParsePosition(0));
                } catch (ParseException e) {
                    // The ParseException is wrapped because read may only throw IOException, and
                    // Gson reports that as a syntax failure of the whole document.
                    throw new IOException(e);
                }
            }
        };
    }
}
