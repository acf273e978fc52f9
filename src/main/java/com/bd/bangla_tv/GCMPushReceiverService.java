/*
 * Turns incoming GCM messages into notifications or an in-app dialog. onMessageReceived reads
 * title, message, type, web_url and image_url from the payload. Type "4" first goes through
 * BitmapLoadTask to fetch the picture; other types go straight to showNotification.
 * showNotification chooses the tap target by type, advances a rolling notification id kept in
 * shared preferences, and posts the notification under that id. It is synchronized, so the message
 * path and a finished image task cannot interleave their read and write of the stored id.
 */
package com.bd.bangla_tv;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bd.bangla_tv.Util.PrefsHelper;
import com.bd.bangla_tv.activity.HomeActivity;
import com.google.android.gms.gcm.GcmListenerService;

public class GCMPushReceiverService extends GcmListenerService {

    /**
     * Type codes compared with the payload's "type" field: 1 opens the home screen, 2 a web link,
     * 3 a dialog, 4 an image notification linking to a web page.
     */
    private String typeHome = "1";
    private String typeWeb = "2";
    private String typeDialog = "3";
    /**
     * Package-private so that BitmapLoadTask can pass the image type back into showNotification.
     */
    String typeImage ="4";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        String title = data.getString("title");
        String type = data.getString("type");
        String weburl = data.getString("web_url");
        String imageUrl = data.getString("image_url");

        Log.i("tag", ">>>type: "+type);
        Log.i("tag", ">>>title: "+title);
        Log.i("tag", ">>>message: "+message);
        Log.i("tag", ">>>weburl: "+weburl);
        Log.i("tag", ">>>imageUrl: "+imageUrl);


        // An image notification needs its bitmap before it can be built, so the download runs in a
        // background task that calls showNotification when it finishes.
        if (type.equals(typeImage)){
            new BitmapLoadTask(this, title, message, imageUrl, weburl ).execute();
        }else {
            showNotification(title, message, type, weburl, null);
        }

    }

    /**
     * bitmap is used only for the image type, and the direct call passes null. For type 3 while
     * the app is in front, the method returns early without posting anything.
     */
    final synchronized void showNotification(String title, String message, String type, String weburl, Bitmap bitmap){

        Intent intent = null;
        int notificationID=0;

        if (type.equals(typeHome)){

            intent = new Intent(this, HomeActivity.class);

        }else if (type.equals(typeWeb)){

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(weburl));

        }else if (type.equals(typeDialog)){
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills processInfo with this process's current state, including the importance
            // checked below.
            ActivityManager.getMyMemoryState(processInfo);

            // This process ranks as foreground only while one of its activities is on screen.
            boolean otherAppInForeground = processInfo.importance
                    != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

            // While the app is in front, the title and message go out as an "action_show_dialog"
            // broadcast instead of a notification.
            if (!otherAppInForeground) {

                Intent intent1 = new Intent();
                intent1.putExtra("title", title);
                intent1.putExtra("message", message);
                intent1.setAction("action_show_dialog");

                sendBroadcast(intent1);

                return;

            }else {

                // In the background, the dialog type falls back to a notification that opens the
                // home screen.
                intent = new Intent(this, HomeActivity.class);
            }
        }else if (type.equals(typeImage)){

            // Image notifications open the web link, the same as type 2.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(weburl));
        }

        // If the target activity is already in the task, the activities above it are cleared
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Notification ids count up to 30 and then start over at 0.
        notificationID = PrefsHelper.getInt(getApplicationContext(), PrefsHelper.notificationKey);
        // Example: a stored 5 becomes 6, and a stored 30 becomes 31 and then 0. On first use the
        // missing key reads as 0, so the first id is 1. Posting with an id that is already shown
        // replaces that older notification.
        notificationID += 1;
        if (notificationID > 30) notificationID = 0;
        PrefsHelper.putInt(getApplicationContext(), PrefsHelper.notificationKey, notificationID);

        // The notification id is the request code, so each notification's one-shot intent fires once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_ONE_SHOT);

        // The big-text style shows the full message when the notification is expanded; autoCancel
        // removes it once tapped.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.bell)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title);

        // For images, the bitmap becomes the large icon and the big-picture style replaces the
        // big-text style set above.
        if (type.equals(typeImage)){
            nb.setLargeIcon(bitmap);
            nb.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        Notification n = nb.build();

        // Vibration is added to the defaults, while the flags are overwritten outright with
        // auto-cancel and lights, dropping any flags the builder set.
        n.defaults |= Notification.DEFAULT_VIBRATE;
        n.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id as the PendingIntent request code above.
        notificationManager.notify(notificationID, n);

    }

}
