/*
 * Downloads the channel list on a background thread and hands it to LiveStreamFragment on the UI
 * thread. fetchStreams GETs the first URL parameter. It returns null on a non-200 status, on any
 * exception or on a parse failure. onPostExecute then either replaces the fragment's channels and
 * ScoreCache with the parsed list or, on null, keeps the old list.
 */
package com.bd.bangla_tv.fragment;

import android.os.AsyncTask;

import com.bd.bangla_tv.Util.ScoreCache;
import com.bd.bangla_tv.parser.ChannelParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class StreamFetchTask  extends AsyncTask<String, Void, ArrayList>
{

	/**
	 * Set only on an HTTP 200 response; holds the raw body between the download step and the parse
	 * step.
	 */
	String responseBody;
	final LiveStreamFragment fragment;

	public StreamFetchTask(LiveStreamFragment liveStreamFragment)
	{
		fragment = liveStreamFragment;
	}

	@Override
    protected final ArrayList doInBackground(String... params)
    {
        return fetchStreams(params);
    }

	@Override
    protected final void onPostExecute(ArrayList result)
    {
        super.onPostExecute(result);

        if (result != null)
        {
            fragment.channels.clear();
            ScoreCache.setScores(result);
            fragment.channels.addAll(result);
            fragment.adapter.setItems(fragment.channels);
        }

        // Runs on success and on failure alike, so the loading dialog closes either way.
        fragment.progressDialog.dismiss();

    }

    private ArrayList fetchStreams(String... params)
    {
        HttpURLConnection connection = null;

        try
        {
            URL requestUrl = new URL(params[0]);
            connection = (HttpURLConnection) requestUrl.openConnection();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                InputStream inputStream = connection.getInputStream();
                responseBody = LiveStreamFragment.readStream(inputStream);
            }
            else return null;
        }
        catch (MalformedURLException e)
        {
        	return null;
        }
        catch (Exception e)
        {
        	return null;
        }

        try
        {
            return ChannelParser.parse(responseBody);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
