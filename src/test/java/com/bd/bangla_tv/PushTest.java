/*
 * Robolectric tests for the push path. They cover token refresh starting
 * GCMRegistrationIntentService, the server receiving the stored token, the notification or dialog
 * for each message type, and the rolling notification id. A fresh ApiServer starts before each
 * test and stops after it. message feeds data straight into
 * GCMPushReceiverService.onMessageReceived; deliver waits for the resulting notification and
 * returns the intent it would fire.
 */
package com.bd.bangla_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.bd.bangla_tv.Util.AppUtils;
import com.bd.bangla_tv.Util.PrefsHelper;
import com.bd.bangla_tv.activity.HomeActivity;
import com.bd.bangla_tv.activity.VideoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private ApiServer server;
    private Context context;
    private NotificationManager notifications;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        context = RuntimeEnvironment.getApplication();
        // Shadowed by Robolectric, so posted notifications can be counted and read back by id.
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registrationKeepsTheTokenAndSendsItToTheServer() throws Exception {
        // onTokenRefresh is expected only to start the registration service; the intent it started
        // is then replayed by hand.
        Robolectric.setupService(GCMTokenRefreshListenerService.class).onTokenRefresh();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GCMRegistrationIntentService.class.getName(), started.getComponent().getClassName());

        // buildService only creates the service, so onHandleIntent is called here directly. The
        // upload it starts finishes later, hence the wait below.
        Robolectric.buildService(GCMRegistrationIntentService.class, started).create().get().onHandleIntent(started);
        StartApp.idleUntil(() -> !server.registrations.isEmpty());

        // Read back from preferences, so the check holds for whatever token was issued.
        String token = PrefsHelper.getString(context, PrefsHelper.tokenKey, null);
        Map<String, String> registration = server.registrations.get(0);
        assertEquals(token, registration.get("device_id"));
        // The server should get AppUtils.encodeAppKey with its surrounding whitespace removed.
        assertEquals(AppUtils.encodeAppKey().trim(), registration.get("api_token"));
    }

    @Test
    public void eachMessageTypeEndsInItsNotificationOrDialog() throws Exception {
        // Type "1" opens HomeActivity; type "2" opens an ACTION_VIEW for its web_url.
        assertEquals(new ComponentName(context, HomeActivity.class), deliver("1", null).getComponent());

        Intent web = deliver("2", "http://news.example/today");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://news.example/today", web.getDataString());

        // The app in front: the screen's receiver shows the message in a dialog.
        for (Class<? extends android.app.Activity> screen : new Class[]{HomeActivity.class, VideoViewActivity.class}) {
            // setup reaches onResume, where each screen registers its dialog receiver, so a type
            // "3" message is shown as a dialog on it.
            Robolectric.buildActivity(screen, new Intent().putExtra("url", "http://media.example/a")).setup();
            message("3", null);
            // Idled because the dialog comes from a broadcast delivered through the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Match day", shadowOf(dialog).getTitle());
            assertEquals("Kick-off at eight", shadowOf(dialog).getMessage());
            assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        }

        // The app behind another: the notification opens the home screen.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo();
        // Giving this process service importance makes the app count as being in the background,
        // so type "3" ends in a notification.
        background.pid = android.os.Process.myPid();
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(background));
        assertEquals(new ComponentName(context, HomeActivity.class), deliver("3", null).getComponent());

        // Type "4" also opens its web_url through the notification.
        Intent picture = deliver("4", "http://news.example/photo");
        assertEquals("http://news.example/photo", picture.getDataString());
    }

    @Test
    public void notificationIdsCountUpAndWrapToZeroAfterThirty() throws Exception {
        // The stored key holds the last id used. From 29 the next two messages take 30 and then 0,
        // so ids run from 0 to 30.
        PrefsHelper.putInt(context, PrefsHelper.notificationKey, 29);
        message("1", null);
        message("1", null);
        assertEquals(2, shadowOf(notifications).size());
        assertEquals("Match day", shadowOf(notifications).getNotification(30).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Match day", shadowOf(notifications).getNotification(0).extras.getString(Notification.EXTRA_TITLE));

        // Each notification opens the home screen, whichever is tapped first.
        shadowOf(notifications).getNotification(30).contentIntent.send();
        shadowOf(notifications).getNotification(0).contentIntent.send();
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Delivers a message of the type and returns what its notification opens. */
    private Intent deliver(String type, String webUrl) throws InterruptedException {
        // Counted before sending, so the wait ends only on a notification this call adds.
        int before = shadowOf(notifications).size();
        message(type, webUrl);
        StartApp.idleUntil(() -> shadowOf(notifications).size() > before);
        // Looked up by the id now in preferences, which is the id of the notification just posted.
        Notification notification = shadowOf(notifications).getNotification(PrefsHelper.getInt(context, PrefsHelper.notificationKey));
        assertEquals("Kick-off at eight", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent wrapped by the PendingIntent, so callers can check its
        // target or its data.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private void message(String type, String webUrl) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", "Match day");
        data.putString("message", "Kick-off at eight");
        data.putString("web_url", webUrl);
        data.putString("image_url", "http://images.example/missing.png");
        // Called directly on the test thread; anything it posts needs the looper to be idled.
        Robolectric.setupService(GCMPushReceiverService.class).onMessageReceived("push-host", data);
    }
}
