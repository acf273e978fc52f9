/*
 * WebView that plays a Facebook video from an HTML template stored in the raw resources. loadVideo
 * sets up the WebView settings and registers the JavaScript bridge. It then fills the template
 * through buildHtml and loads it with a facebook.com base URL. Finally it blocks long presses and
 * sends console output to logcat. The autoPlay, showText and showCaptions flags are written into
 * the template only when the HTML is built. So enableAutoPlay and the hide methods take effect
 * only if called before loadVideo.
 */
package com.bd.bangla_tv.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bd.bangla_tv.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

public class FacebookPlayerWeb extends WebView {

    private FacebookBridge bridge;
    /**
     * Player options written into the template; each starts false.
     */
    private boolean autoPlay;
    private boolean showText;
    private boolean showCaptions;

    public FacebookPlayerWeb(Context context) {
        super(context);
        bridge = new FacebookBridge(this);
        autoPlay = false;
        showText = false;
        showCaptions = false;
    }
    public FacebookPlayerWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridge = new FacebookBridge(this);
        autoPlay = false;
        showText = false;
        showCaptions = false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadVideo(String playerId, String videoUrl) {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode lets the page zoom out to fit the view's
        // width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With caching off, each load fetches resources again instead of reusing stored copies.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        // The later call wins, so plugins end up in on-demand mode.
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        // Reports a desktop browser identity to the pages and requests this view makes.
        webSetting.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.71 Safari/537.36 Edge/12.0");
        this.setLayerType(View.LAYER_TYPE_NONE, null);
        this.measure(0, 0);

        // A JavaScript interface becomes visible to pages loaded after it is added, so it must be
        // registered before the load below.
        this.addJavascriptInterface(bridge, "FacebookInterface");
        // Relative URLs in the template resolve against the facebook.com base, and the page runs
        // under that origin.
        this.loadDataWithBaseURL("http://facebook.com", this.buildHtml(playerId, videoUrl), "text/html", "utf-8", null);

        this.setLongClickable(true);
        // Returning true consumes every long press, so no text selection or context menu appears.
        this.setOnLongClickListener(new LongClickBlocker(this));

        this.setWebChromeClient(new ConsoleLogChromeClient(this));
    }

    public final void enableAutoPlay() {
        autoPlay = true;
    }

    public final void hideCaptions() {
        showCaptions = false;
    }

    public final void hideText() {
        showText = false;
    }

    /**
     * Reads res/raw/players line by line, adds "\n" after each line, and replaces the
     * placeholders. For example, with autoPlay true, "{auto_play}" becomes "true". Any exception
     * gives an empty string, which loads a blank page.
     */
    private String buildHtml(String playerId, String videoUrl) {

        try {
            InputStream is = getResources().openRawResource(R.raw.players);
            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is, "utf-8");
                BufferedReader br = new BufferedReader(isr);
                StringBuilder content = new StringBuilder("");
                String line;
                while ((line = br.readLine()) != null) {
                    content.append(line + "\n");
                }
                is.close();
                String html = content.toString()
                        .replace("{app_id}", playerId)
                        .replace("{video_url}", videoUrl)
                        .replace("{auto_play}", stringify(autoPlay))
                        .replace("{show_text}", stringify(showText))
                        .replace("{show_captions}", stringify(showCaptions));
                Log.d("FBVPLAYER", html);

                return html;
            }

        } catch (Exception ignored) {
        }
        return "";
    }

    private static String stringify(Object val) {
        return val == null ? "null" : val.toString();
    }

    private static Field configCallbackField;
    static {
        try {
            Class<?> cls = Class.forName("android.webkit.BrowserFrame");
            configCallbackField = cls.getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
        } catch (Exception ignored) { }
    }
}
