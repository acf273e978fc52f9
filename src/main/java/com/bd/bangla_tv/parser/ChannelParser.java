/*
 * Turns a JSON array of channel objects into a raw ArrayList of ChannelInfo, one per element and
 * in array order. Each optional key present is copied as a string.
 */
package com.bd.bangla_tv.parser;

import com.bd.bangla_tv.model.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the channel list from the API's JSON array; a key that an object lacks keeps the model's
 * default.
 */
public final class ChannelParser {

    public static ArrayList parse(String body) throws JSONException {
        ArrayList channels = new ArrayList();
        // Throws JSONException when the body is not an array, which includes an object body; a
        // null body throws as well.
        JSONArray array = new JSONArray(body);
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws if an element is not an object, so one bad element aborts the
            // whole list.
            JSONObject object = array.getJSONObject(i);
            ChannelInfo channel = new ChannelInfo();
            if (object.has("title")) channel.setTitle(object.getString("title"));
            if (object.has("url")) channel.setUrl(object.getString("url"));
            if (object.has("rating")) channel.setRating(object.getString("rating"));
            if (object.has("viewers")) channel.setViewers(object.getString("viewers"));
            if (object.has("category")) channel.setCategory(object.getString("category"));
            channels.add(channel);
        }
        return channels;
    }
}
