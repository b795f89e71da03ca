package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lantedex.html.viewer.mhtreader.offline.R;

/**
 * Shows one saved page: the toolbar carries its name (extra "NAME") and the WebView loads the file
 * at extra "PATH". Up closes the screen.
 */
public class OffLineWebView extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("NAME"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);
        // Saved pages are local files, which a WebView only opens when file access is allowed.
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl("file://" + getIntent().getStringExtra("PATH"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
