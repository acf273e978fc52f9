/*
 * Shows the live channel list with a banner ad and a rewarded video ad. onCreateView registers
 * this fragment as HomeActivity's action callback and shows a progress dialog. It then fills the
 * list from ScoreCache when that holds data and starts a StreamFetchTask, which replaces channels
 * and dismisses the dialog when it ends. execute() repeats the fetch on request. filterChannels
 * sets a category on the adapter and fetches first when nothing is loaded yet.
 */
package com.bd.bangla_tv.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.Util.AppUtils;
import com.bd.bangla_tv.Util.ScoreCache;
import com.bd.bangla_tv.activity.ActionCallback;
import com.bd.bangla_tv.activity.HomeActivity;
import com.bd.bangla_tv.b.LiveScoreAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LiveStreamFragment extends Fragment implements ActionCallback, RewardedVideoAdListener {

    private static final String TAG = LiveStreamFragment.class.getSimpleName();
    ListView listView;
    LiveScoreAdapter adapter;
    /**
     * Shared with StreamFetchTask, which clears and refills it on the UI thread; the adapter is
     * handed this same list.
     */
    ArrayList channels = new ArrayList<>();
    String apiToken;

    View rootView;
    ProgressDialog progressDialog;
    private RewardedVideoAd rewardedVideoAd;

    public LiveStreamFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_live_stream_new, container, false);
        listView = (ListView) rootView.findViewById(R.id.listview);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedVideoAd.setRewardedVideoAdListener(this);

        adapter = new LiveScoreAdapter(getActivity(), channels);
        listView.setAdapter(adapter);

        ((HomeActivity) getActivity()).setActionCallback(this);
        ((HomeActivity) getActivity()).onCallbackRegistered();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading data.....");
        progressDialog.show();

        final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.layout_addview);
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdUnitId(getString(R.string.add_mov_id));
        mAdView.setAdSize(AdSize.SMART_BANNER);

        mAdView.setAdListener(new AdLoadListener(this, layout));

        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        // Clears any earlier ad view so the container holds a single banner, which AdLoadListener
        // makes visible once an ad loads.
        layout.removeAllViews();
        layout.addView(mAdView);

        apiToken = AppUtils.encodeAppKey();

        // When offline, the dialog is closed and neither the cache nor the network is read.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
            return rootView;
        }

        // Cached results from an earlier fetch appear at once while the new request runs;
        // StreamFetchTask clears channels before adding its result.
        ArrayList scores = ScoreCache.getScores();
        if (scores != null) {
            channels.addAll(scores);
            adapter.setItems(channels);
        }

        new StreamFetchTask(this).execute("http://live-tv-api.example/live_tv_streaming_english?api_token=" + apiToken);

        return rootView;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onPause() {
        super.onPause();
        rewardedVideoAd.pause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedVideoAd.resume(getActivity());
    }

    @Override
    public final void execute() {
        // Reached from outside through ActionCallback; like onCreateView, it does nothing but show
        // a toast when offline.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
            return;
        }

        // progressDialog is null before onCreateView has run; the isShowing check avoids showing
        // an already visible dialog a second time.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        new StreamFetchTask(this).execute("http://live-tv-api.example/live_tv_streaming_english?api_token=" + apiToken);
    }

    /**
     * Reads the whole body as text in the platform default charset. readLine drops line breaks, so
     * lines are joined with no separator: "a", newline, "b" becomes "ab". The reader is closed
     * even when reading throws, and a failure while closing is only printed.
     */
    static String readStream(InputStream stream) throws IOException {
        BufferedReader bufferedReader = null;
        StringBuffer buffer = new StringBuffer();

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(stream));

            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Returns early if the view was never created, because adapter is set in onCreateView; if no
     * channels are loaded yet, for example after an offline start, it also calls execute().
     */
    public final void filterChannels(String category)
    {
        Log.i("tag", ">>>size: " + channels.size());
        if (adapter == null) return;
        adapter.setCategory(category);
        if (channels.size() == 0) execute();
    }
}
