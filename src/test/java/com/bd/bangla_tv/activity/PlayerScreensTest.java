/*
 * Robolectric tests that each home row opens the player for its channel and that each player
 * screen loads exactly the address it is given. They also check the full-screen and overlay
 * behaviour of LiveStreamingWebActivity. The start helper runs an activity through setup with the
 * address in the "url" extra, as the home screen passes it.
 */
package com.bd.bangla_tv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.VideoView;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.StartApp;
import com.bd.bangla_tv.Util.ScoreCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    @Test
    public void tapOnARowOpensThePlayerOfItsTypeWithItsAddress() throws Exception {
        // Static cache cleared, so the list comes from this test's server.
        ScoreCache.scores = null;
        ApiServer server = new ApiServer();
        try {
            Activity home = StartApp.launch();
            ListView list = (ListView) home.findViewById(R.id.listview);
            StartApp.idleUntil(() -> list.getCount() == 7);
            // Expected screen for each row in list order; null marks the row that leaves the app
            // through ACTION_VIEW.
            Class<?>[] screens = {VideoViewActivity.class, VideoViewActivity.class, FullScreenYoutubeActivity.class,
                    LiveStreamingWebActivity.class, DMWebActivity.class, null, FacebookVideoActivity.class};
            String[] addresses = {"http://media.example/live/somoy/index.m3u8", "http://media.example/live/ekattor/index.m3u8",
                    "https://www.youtube.com/embed/live_stream?channel=ntv", "http://stream.example/channel-i",
                    "https://www.dailymotion.com/embed/video/gtv", "http://radio.example/music",
                    "https://www.facebook.com/banglamovies/videos/1"};
            for (int i = 0; i < screens.length; i++) {
                // Each row view is built fresh from the adapter and clicked, so rows need not be
                // on screen.
                list.getAdapter().getView(i, null, list).performClick();
                // getNextStartedActivity consumes the intent, so each pass of the loop reads only
                // its own row's start.
                Intent started = shadowOf(home).getNextStartedActivity();
                if (screens[i] == null) {
                    assertEquals(Intent.ACTION_VIEW, started.getAction());
                    assertEquals(addresses[i], started.getDataString());
                } else {
                    assertEquals(screens[i].getName(), started.getComponent().getClassName());
                    // Player screens take the address as the "url" extra, while the outside case
                    // carries it as the intent data.
                    assertEquals(addresses[i], started.getStringExtra("url"));
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachPlayerLoadsExactlyItsAddress() {
        String address = "https://media.example/channel/7";

        VideoViewActivity video = start(VideoViewActivity.class, address);
        VideoView videoView = (VideoView) video.findViewById(R.id.video_view);
        assertEquals(address, shadowOf(videoView).getVideoURIString());
        assertEquals(View.VISIBLE, video.progressView.getVisibility());
        // Prepared is fired by hand with a null player; the progress view goes GONE and the ad
        // container stays visible.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, video.progressView.getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_addview).getVisibility());

        for (Class<? extends Activity> type : new Class[]{LiveStreamingWebActivity.class, DMWebActivity.class,
                FullScreenYoutubeActivity.class}) {
            Activity web = start(type, address);
            // Each web screen loads the address exactly as given.
            assertEquals(address, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        int youtubeFlags = start(FullScreenYoutubeActivity.class, address).getWindow().getAttributes().flags;
        assertTrue((youtubeFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        FacebookVideoActivity facebook = start(FacebookVideoActivity.class, address);
        // This player loads built HTML rather than a URL, so its markup is checked for the address
        // and for autoplay.
        String page = shadowOf((WebView) facebook.findViewById(R.id.facebookPlayer)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("data-href=\"" + address + "\""));
        assertTrue(page.contains("data-autoplay=\"true\""));
    }

    @Test
    public void fullScreenVideoSetsAndClearsTheWindowFlags() {
        LiveStreamingWebActivity activity = start(LiveStreamingWebActivity.class, "http://stream.example/a");
        WebChromeClient chromeClient = shadowOf((WebView) activity.findViewById(R.id.webView)).getWebChromeClient();
        ViewGroup videoLayout = (ViewGroup) activity.findViewById(R.id.videoLayout);
        // Showing full screen should set both FULLSCREEN and KEEP_SCREEN_ON on the window, and
        // hiding should clear both.
        int both = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        View video = new View(activity);
        AtomicBoolean hidden = new AtomicBoolean();

        // The lambda is the CustomViewCallback; it records that onCustomViewHidden was called.
        chromeClient.onShowCustomView(video, () -> hidden.set(true));
        assertEquals(both, activity.getWindow().getAttributes().flags & both);
        assertSame(video, videoLayout.getChildAt(0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nonVideoLayout).getVisibility());

        chromeClient.onHideCustomView();
        assertEquals(0, activity.getWindow().getAttributes().flags & both);
        // onHideCustomView has to call back the callback it was given on show.
        assertTrue(hidden.get());
        // The video layout is emptied, ready for the next full-screen view.
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonVideoLayout).getVisibility());
    }

    @Test
    public void overlayTapHidesItOnlyOnceThePageHasLoaded() {
        LiveStreamingWebActivity activity = start(LiveStreamingWebActivity.class, "http://stream.example/a");
        WebView webView = (WebView) activity.findViewById(R.id.webView);

        activity.overlayView.performClick();
        // Before the page finishes, a tap leaves the overlay visible.
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());

        // Calls the activity's own client directly to mark the page as loaded.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://stream.example/a");
        activity.overlayView.performClick();
        assertEquals(View.GONE, activity.overlayView.getVisibility());
    }

    private static <T extends Activity> T start(Class<T> type, String address) {
        return Robolectric.buildActivity(type, new Intent().putExtra("url", address)).setup().get();
    }
}
