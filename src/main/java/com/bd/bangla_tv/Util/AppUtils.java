/*
 * Static helpers used across the app: a connectivity check, Base64 encoding of the app key, Base64
 * decoding of arbitrary text, and a modal OK dialog.
 */
package com.bd.bangla_tv.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.Base64;

import com.bd.bangla_tv.R;

import java.io.UnsupportedEncodingException;

public final class AppUtils {

    public static boolean isNetworkAvailable(Context context){

        // A null context is reported as online. Otherwise the result is true only when an active
        // network exists and is connected or connecting.
        if (context == null) return true;

        ConnectivityManager connectivityManager=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Encodes the UTF-8 bytes of ScoreCache.appKey with Base64.DEFAULT, which adds line breaks
     * including a trailing newline. Returns an empty string if encoding fails.
     */
    public static String encodeAppKey ()
    {
        byte[] data = null;
        String mId="";
        try {
            data = ScoreCache.appKey.getBytes("UTF-8");
            mId = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return mId;
    }

    /**
     * Input that is not valid Base64 throws inside the try, so the method returns an empty string.
     */
    public static String decodeBase64 (String base64Code){

        String data = "";
        try{

            data = new String(Base64.decode(base64Code, Base64.DEFAULT), "UTF-8");

        }catch (Exception e){
            e.printStackTrace();
        }

        return data;
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps leave it open; only the OK
     * button, through DismissClickListener, closes it.
     */
    public static void showDialog (Context context, String title, String message){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.btn_ok, new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
