/*
 * Robolectric tests of the splash handoff, the home channel list filled from ApiServer, drawer
 * filtering, refresh, and the offline and bad-body cases. They also test ChannelParser and
 * LiveScoreAdapter on their own. Setup clears the static ScoreCache.scores and starts a server; a
 * test changes what the server sends by assigning server.channels before a refresh. Rows are read
 * back as each item's getUrl value.
 */
package com.bd.bangla_tv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bd.bangla_tv.GCMRegistrationIntentService;
import com.bd.bangla_tv.R;
import com.bd.bangla_tv.StartApp;
import com.bd.bangla_tv.Util.ScoreCache;
import com.bd.bangla_tv.b.LiveScoreAdapter;
import com.bd.bangla_tv.model.ChannelInfo;
import com.bd.bangla_tv.parser.ChannelParser;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The seven values, in order, that the server's default channel list yields.
     */
    private static final List<String> ALL = Arrays.asList("Somoy TV", "Ekattor TV", "NTV", "Channel i",
            "Gazi TV", "Music Bangla", "Bangla Movies");
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Static state, reset so that each test starts from the same cache.
        ScoreCache.scores = null;
        server = new ApiServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashHandsOverToHomeAfterItsDelay() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // At 1 s nothing has started; by 2.5 s the 2 s delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeListsTheChannelsTheServerSent() throws Exception {
        Activity home = StartApp.launch();
        assertTrue(home instanceof HomeActivity);
        assertEquals(ALL, loadedRows(home));
        // The loading dialog has to be dismissed once the list is filled.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals(GCMRegistrationIntentService.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void drawerRowTapFiltersTheListAndClosesTheDrawer() throws Exception {
        Activity home = StartApp.launch();
        loadedRows(home);
        View drawer = home.findViewById(R.id.fragment_navigation_drawer);
        ArrayList<View> toggles = new ArrayList<>();
        // The drawer toggle is found through its content description, the drawer_open string.
        home.findViewById(R.id.toolbar).findViewsWithText(toggles, home.getString(R.string.drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggles.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // The drawer fragment's view is its list of categories.
        View sports = ((ViewGroup) drawer).getChildAt(3);
        // Sent as raw touch events 10 px inside the row's top-left corner, so the list's own item
        // handling runs.
        tap(drawer, sports.getLeft() + 10, sports.getTop() + 10);
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing a category also closes the drawer, which leaves its view GONE.
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(Arrays.asList("Gazi TV"), rows(home));
    }

    @Test
    public void categoryChosenBeforeNewItemsFiltersTheGivenListAndLeavesItWhole() throws Exception {
        // The parsed items carry no category key, yet filtering by "3" keeps only the second one.
        ArrayList given = ChannelParser.parse("[{\"url\": \"NTV\", \"viewers\": \"2\"}, {\"url\": \"Gazi TV\", \"viewers\": \"3\"}]");
        LiveScoreAdapter adapter = new LiveScoreAdapter(Robolectric.buildActivity(Activity.class).get(), given);
        adapter.setCategory("3");
        assertEquals("Gazi TV", ((ChannelInfo) adapter.getItem(0)).getUrl());
        assertEquals(1, adapter.getCount());
        // The caller's list keeps both entries, so the adapter must not remove items from it.
        assertEquals(2, given.size());
    }

    @Test
    public void refreshFetchesTheListAgain() throws Exception {
        Activity home = StartApp.launch();
        loadedRows(home);
        // Changes the body for later fetches; the first load has already used the default list.
        server.channels = "[{\"title\": \"http://media.example/new\", \"url\": \"New TV\", \"rating\": \"0\"}]";

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        // The wait ends once the single new row appears.
        StartApp.idleUntil(() -> rows(home).equals(Arrays.asList("New TV")));
    }

    @Test
    public void offlineShowsTheToastAndFetchesNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network counts as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity home = StartApp.launch();

        assertEquals("Please Connect internet", ShadowToast.getTextOfLatestToast());
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        // The wait and idle give any fetch started while offline time to fill the list.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) home.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void bodyThatIsNotJsonLeavesTheListAndDismissesTheLoadingDialog() throws Exception {
        Activity home = StartApp.launch();
        loadedRows(home);
        server.channels = "<html>Service unavailable</html>";

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        // The loading dialog shows as soon as refresh is chosen, before the body arrives.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        StartApp.idleUntil(() -> !loading.isShowing());
        // A failed parse keeps the previous seven rows.
        assertEquals(ALL, rows(home));
    }

    @Test
    public void parserKeepsTheModelsDefaultsForMissingKeysAndRejectsOtherInput() throws Exception {
        ChannelInfo channel = (ChannelInfo) ChannelParser.parse("[{\"title\": \"http://a.example\"}]").get(0);
        assertEquals("http://a.example", channel.getTitle());
        // Missing rating and viewers default to "0", and a missing url stays null.
        assertEquals("0", channel.getRating());
        assertEquals("0", channel.getViewers());
        assertNull(channel.getUrl());

        // An object body, text that is not JSON, and null must each throw.
        for (String body : new String[]{"{\"title\": \"x\"}", "not json", null}) {
            try {
                ChannelParser.parse(body);
                // An AssertionError is not caught by the catch below, so a body that parses fails
                // the test.
                throw new AssertionError("parsed " + body);
            } catch (JSONException | NullPointerException expected) {
            }
        }
    }

    private static List<String> loadedRows(Activity home) throws InterruptedException {
        StartApp.idleUntil(() -> !rows(home).isEmpty());
        return rows(home);
    }

    private static List<String> rows(Activity home) {
        ListView list = (ListView) home.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        // Reads the adapter rather than child views, so rows that are off screen count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((ChannelInfo) list.getAdapter().getItem(i)).getUrl());
        }
        return rows;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later at the same point, which the list takes as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
