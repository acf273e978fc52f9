/*
 * Sends a device token to the push registration endpoint on a background thread. The token must be
 * the first String given to execute. postDeviceToken form-encodes it with the Base64 app key as
 * api_token, POSTs the form and logs the response body. The task returns null and does not
 * override onPostExecute, so callers get no result back.
 */
package com.bd.bangla_tv;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.bd.bangla_tv.Util.AppUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

final class TokenRegistrationTask extends AsyncTask {
    final GCMRegistrationIntentService service;

    TokenRegistrationTask(GCMRegistrationIntentService service) {
        super();
        this.service = service;
    }

    protected final Object doInBackground(Object[] params)
    {
        // params are the varargs given to execute(), and params[0] is read as the device token.
        return postDeviceToken((String[])params);
    }

    private static String postDeviceToken(String... params) {
        try {
            String response = "";
            String apiToken = "";
            // Base64.DEFAULT ends its output with a newline, so trim strips it before the key goes
            // into the form.
            apiToken += AppUtils.encodeAppKey().trim();
            String url = "http://api.example/push_notification_tv";
            java.net.URL con = new java.net.URL(url);
            HttpURLConnection conn = (HttpURLConnection) con.openConnection();
            // Waits up to 15 s to connect and then up to 10 s for each read.
            conn.setReadTimeout(10000 /*milliseconds*/);
            conn.setConnectTimeout(15000 /*milliseconds*/);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Uri.Builder is used only for percent-encoding; getEncodedQuery yields
            // "device_id=...&api_token=...", which is written as the request body.
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("device_id", params[0] )
                    .appendQueryParameter("api_token", apiToken);
            String query = builder.build().getEncodedQuery();

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(query);
            writer.flush();
            writer.close();
            os.close();

            // Reading the status sends the request and waits for the server's reply.
            int responseCode=conn.getResponseCode();

            // Only a 200 body is read. Its lines are joined without separators, and any other
            // status logs an empty response.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line=br.readLine()) != null) {
                    response+=line;
                }
                br.close();
            }
            else {
                response="";

            }

            Log.e("tag", ">>responsePost:"+ response);
            conn.connect();
            conn.disconnect();

        } catch (Exception e) {
            // Any failure, including a missing params[0], is printed here and the task still
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

}
