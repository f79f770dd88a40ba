package com.dorrovik.bottomnavigation.webutils;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.R;

/**
 * Plays one YouTube video full screen. The "link" extra is the video id, the same id the callers
 * put into their inline embeds.
 */
public class ExampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            webView.loadUrl("https://www.youtube.com/embed/" + link);
        }
    }
}
