/*
 * Shows a local HTML page named by the launching intent's "url" extra, under an action bar titled
 * from its "title" extra. JavaScript is turned off, and an up arrow closes the screen.
 */
package com.zenbera.hellotyping;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Simple WebView Activity for displaying local HTML
 */
public class PrivacyWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_webview);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        // Setup toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Falls back to "Details" when no title extra was sent.
            actionBar.setTitle(title != null ? title : "Details");
        }

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(false);
        // With a plain WebViewClient set, followed links load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        // A missing url leaves the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow just finishes this activity, returning to whatever launched it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
