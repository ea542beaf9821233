/*
 * Turns one JSON page of the car catalog into a PagedResult by copying its three paging numbers
 * and building a list of (id, name) pairs from the "params" array. The two private readers turn a
 * missing or JSON-null number into 0 and a missing or null pair field into null, so a partial page
 * still deserializes. A page without "params" gets an empty list rather than null.
 */
package com.brisavia.msi.util.gson;

import android.support.v4.util.Pair;

import com.brisavia.msi.paging.PagedResult;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a page of the car catalog: its paging numbers and the entries as (id, name) pairs, each
 * written as {"first": id, "second": name}.
 */
public class CarTypeDeserializer implements JsonDeserializer<PagedResult> {

    @Override
    public PagedResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject page = json.getAsJsonObject();
        PagedResult result = new PagedResult();
        result.setPageNumber(intOf(page, "page"));
        result.setPageSize(intOf(page, "pageSize"));
        result.setTotalPages(intOf(page, "totalPageCount"));
        List<Pair<String, String>> params = new ArrayList<>();
        if (page.has("params")) {
            for (JsonElement element : page.getAsJsonArray("params")) {
                JsonObject entry = element.getAsJsonObject();
                // Each pair is read as text, so {"first": 12, "second": "Golf"} becomes Pair("12",
                // "Golf"), because getAsString also accepts a JSON number.
                params.add(new Pair<>(stringOf(entry, "first"), stringOf(entry, "second")));
            }
        }
        result.setParams(params);
        return result;
    }

    private static int intOf(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : 0;
    }

    private static String stringOf(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
