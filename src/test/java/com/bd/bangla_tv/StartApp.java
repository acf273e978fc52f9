package com.bd.bangla_tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiServer;

/**
 * Starts the app with Robolectric as its host: the stand-in API server, the manifest's launcher
 * activity, the splash delay, then the home screen once its channel list has loaded. Prints the
 * screen's texts and writes it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before launch so the first fetch reaches it. It is stopped in
        // finally, even when an assertion fails.
        ApiServer server = new ApiServer();
        try {
            Activity home = launch();
            ListView list = (ListView) home.findViewById(R.id.listview);
            // The list fills only after the asynchronous fetch returns.
            idleUntil(() -> list.getChildCount() > 0);

            System.out.println("Toolbar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Row " + i + ": " + ((TextView) list.getChildAt(i)).getText());
            }
            View screen = home.getWindow().getDecorView();
            // The bitmap takes the laid-out window's size. Real pixels are drawn only because of
            // the NATIVE graphics mode above.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target directory must already exist, or this throws.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/home.png");
        } finally {
            server.stop();
        }
    }

    /** Launches the manifest's launcher activity and follows it past the splash delay. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Follows whichever activity the manifest marks as launcher, not a fixed class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        // 3 seconds passes the splash's 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, or getComponent is null and this throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 s. Each round drains the main looper, so results posted
        // back to it get to run.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
