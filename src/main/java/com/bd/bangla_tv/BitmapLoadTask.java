/*
 * Downloads the picture for an image push message off the main thread, then posts the
 * notification. doInBackground fetches and decodes the bitmap from imageUrl. AsyncTask then runs
 * onPostExecute on the main thread, which passes that bitmap, with the stored title, message and
 * web link, to the service's showNotification under the image type. A failed download yields a
 * null bitmap, and that null is still passed on.
 */
package com.bd.bangla_tv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class BitmapLoadTask extends AsyncTask {
    String title;
    String message;
    String imageUrl;
    String webUrl;
    /**
     * The service that started this task; it also builds and posts the finished notification.
     */
    final GCMPushReceiverService service;

    public BitmapLoadTask(GCMPushReceiverService service, String title,
                          String message, String imageUrl, String webUrl) {
        super();
        this.service = service;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.webUrl = webUrl;
    }

    protected final Object doInBackground(Object[] params)
    {
        return downloadBitmap();
    }

    protected final void onPostExecute(Object result)
    {
        // The result is whatever downloadBitmap returned, so it may be null.
        Bitmap bitmap = (Bitmap)result;
        super.onPostExecute(bitmap);
        try {
            service.showNotification(title, message, service.typeImage, webUrl, bitmap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens an HTTP connection to imageUrl and decodes the whole response stream into a Bitmap,
     * then closes the stream and the connection. Malformed URLs and I/O errors are printed and
     * give null; BitmapFactory.decodeStream also returns null when the bytes are not an image.
     */
    private Bitmap downloadBitmap() {
        HttpURLConnection conn = null;
        try {

            URL url = new URL(imageUrl);
            conn = (HttpURLConnection)url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();

            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            conn.disconnect();

            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
