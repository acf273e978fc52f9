/*
 * Thin wrappers over the app's default SharedPreferences for int and String values, plus the key
 * names used with them. Each call fetches the default preferences for the given context, so any
 * component reading a key sees what another stored under it.
 */
package com.bd.bangla_tv.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {

    /**
     * Preference key names; a value is read back only with the same constant it was stored under.
     */
    public static String tokenKey = "key_token";
    public static String notificationKey = "key_notification";
    public static String fixtureKey = "key_fixture";
    public static String rankingKey = "key_rangking";
    public static String highlightKey = "key_highlight";
    public static String livescoreKey = "key_livescore";
    public static String youtubeKey = "key_youtube";
    public static String liveStreamingKey = "key_live_streaming";
    public static String liveStreamingVideoKey = "key_live_streaming_video";
    public static String scoreDetailsKey = "key_score_details";
    public static String bplScheduleKey = "key_bpl_schedule";
    public static String bplTeamKey = "key_bpl_team";

    /**
     * commit writes to disk before returning, so the next read sees the value, as the notification
     * id counter relies on.
     */
    public static void putInt (Context context, String key, int value){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putString (Context context, String key, String value){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key returns 0, which is why the first notification id is 1.
     */
    public static int getInt(Context context, String key){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Returns defaultValue when nothing is stored under the key.
     */
    public static String getString(Context context, String key, String defaultValue){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPreferences.getString(key, defaultValue);
    }

}
