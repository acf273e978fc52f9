/*
 * Hosts the channel list fragment and the category drawer. The drawer's position drives the list's
 * filter, and the toolbar's refresh item drives a callback that is registered from outside.
 * onCreate wires both fragments and starts GCMRegistrationIntentService each time the activity is
 * created. While the activity is resumed, a receiver for "action_show_dialog" broadcasts is
 * registered; it is released again on pause.
 */
package com.bd.bangla_tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.bd.bangla_tv.GCMRegistrationIntentService;
import com.bd.bangla_tv.R;
import com.bd.bangla_tv.fragment.FragmentDrawer;
import com.bd.bangla_tv.fragment.LiveStreamFragment;
import com.bd.bangla_tv.fragment.NavigationListener;

/**
 * Home screen: the channel list with the category drawer; drawer position 0 lists every channel,
 * position N the channels of category "N".
 */
public class HomeActivity extends Activity implements NavigationListener {

    public static final int requestCode = 1;
    /**
     * Category key for the whole list; it equals drawer position 0 once onNavigationChanged turns
     * that position into a string.
     */
    public static final String categoryAll = "0";

    /**
     * Stays null until setActionCallback is called.
     */
    private ActionCallback actionCallback;
    private LiveStreamFragment liveStreamFragment;
    private HomeDialogReceiver dialogReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);

        liveStreamFragment = (LiveStreamFragment) getFragmentManager().findFragmentById(R.id.fragment_live_stream);
        FragmentDrawer drawerFragment = (FragmentDrawer) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp((DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setListener(this);

        startService(new Intent(this, GCMRegistrationIntentService.class));
    }

    public final void setActionCallback(ActionCallback callback) {
        this.actionCallback = callback;
    }

    /**
     * Makes the framework call onCreateOptionsMenu again.
     */
    public final void onCallbackRegistered() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a callback, the refresh item falls through to the default handling instead of
        // being consumed.
        if (item.getItemId() == R.id.action_refresh && actionCallback != null) {
            actionCallback.execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNavigationChanged(int position) {
        // Position 2 becomes filter "2", and position 0 gives categoryAll.
        liveStreamFragment.filterChannels(String.valueOf(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on each resume, so onPause always unregisters the instance that
        // was registered last.
        dialogReceiver = new HomeDialogReceiver(this);
        registerReceiver(dialogReceiver, new IntentFilter("action_show_dialog"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(dialogReceiver);
    }
}
