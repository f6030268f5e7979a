/*
 * Checks the path from consent to the hosted web app. The test agrees on the consent screen and
 * builds MainActivity from the intent that screen started. It then checks that the WebView loaded
 * the Capacitor bridge's local URL and that the bridge's local server serves the welcome page.
 */
package com.zenbera.hellotyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.getcapacitor.Bridge;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void hostsTheWebAppThroughCapacitorsBridge() throws Exception {
        Activity dialog = PrivacyDialogActivityTest.launch();
        dialog.findViewById(R.id.btn_agree).performClick();
        Intent intent = PrivacyDialogActivityTest.started(dialog);
        // Building from the dialog's own intent starts MainActivity the way a real agree tap does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        Bridge bridge = main.getBridge();
        WebView webView = main.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so this proves the
        // bridge pointed the view at its local URL.
        assertEquals(bridge.getLocalUrl(), shadowOf(webView).getLastLoadedUrl());

        // The trailing slash asks for the root path of the local URL.
        Uri url = Uri.parse(bridge.getLocalUrl() + "/");
        // This hand-built main-frame GET request has no headers and goes straight to the local
        // server, so no real page load is needed.
        String page = new String(bridge.getLocalServer().shouldInterceptRequest(new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }).getData().readAllBytes(), StandardCharsets.UTF_8);
        // Passing the page as the message prints the served content if the check fails.
        assertTrue(page, page.contains("<h1>Welcome</h1>"));
        assertTrue(page, page.contains("Capacitor"));
    }
}
