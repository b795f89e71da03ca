/*
 * Works as a small browser. onCreate builds the views, creates the database helper and wires the
 * WebView callbacks and the search, bookmark and save buttons, then loads the address from extra
 * "URL" if one came. performSearch normalises the typed address before loading it. The
 * WebViewClient shows the progress box while a page loads and hands each finished address to
 * storePage, which stamps the current time and date and picks the table. pageTitle and noPage
 * guard the bookmark and save actions; binding and database are set only in onCreate, so every
 * other method relies on it having run.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.c.b.a.a.h;
import app.actions.HtmlViewBannerLoader;
import app.actions.SearchEditorActionListener;
import app.ads.AdPrefsActivity;
import app.binding.FrameBinding;
import app.binding.WebViewBinding;
import app.history.HistoryDatabase;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loads the address typed in inputField (or handed in as extra "URL") and keeps each finished page
 * in the recent table. The bookmark button stores the page in the user table, and plus saves it
 * as "&lt;title&gt;.mhtml" under the app's external "Archive/" folder.
 */
public class HtmlViewActivity extends AppCompatActivity {
    public h adView;
    public FrameLayout adContainer;
    public WebViewBinding binding;
    public RelativeLayout containerProgress;
    /**
     * Opened in onCreate and used by storePage for every stored row.
     */
    public HistoryDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_html_view, null, false);
        adContainer = root.findViewById(R.id.adContainerView);
        containerProgress = root.findViewById(R.id.containerProgress);
        binding = new WebViewBinding(root, new FrameBinding(adContainer), root.findViewById(R.id.imageButtonEnd),
                root.findViewById(R.id.bookmark), root.findViewById(R.id.imageButtonHome),
                root.findViewById(R.id.linearContentReplace), root.findViewById(R.id.plus), containerProgress,
                root.findViewById(R.id.searchButton), root.findViewById(R.id.inputField),
                root.findViewById(R.id.imageButtonHome1), root.findViewById(R.id.webView));
        setContentView(binding.constraintRoot);
        database = new HistoryDatabase(this);

        // With the no-ad switch off, the loader is posted to the container's queue to run after
        // onCreate; with it on, the container is collapsed so it takes no space.
        if (!new AdPrefsActivity(this).readNoAd()) {
            adContainer.post(new HtmlViewBannerLoader(this));
        } else {
            adContainer.setVisibility(View.GONE);
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView, and its two callbacks drive
        // the progress box and the history.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                containerProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                containerProgress.setVisibility(View.GONE);
                // Every call adds a new recent row; nothing here looks for an existing one.
                storePage("recent", url);
            }
        });
        binding.inputField.setOnEditorActionListener(new SearchEditorActionListener(this));
        root.findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
        root.findViewById(R.id.bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded page, both getUrl and pageTitle would give null.
                if (noPage()) {
                    return;
                }
                storePage("user", binding.webView.getUrl());
                Toast.makeText(HtmlViewActivity.this, "Bookmarked " + pageTitle(), Toast.LENGTH_SHORT).show();
            }
        });
        root.findViewById(R.id.plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pageTitle() below would be null without a page, and replace on it would throw.
                if (noPage()) {
                    return;
                }
                // A "/" in the title would name a folder, so it is replaced.
                File page = new File(getExternalFilesDir("Archive/"), pageTitle().replace('/', '_') + ".mhtml");
                binding.webView.saveWebArchive(page.getAbsolutePath());
                Toast.makeText(HtmlViewActivity.this, "Saved " + page, Toast.LENGTH_SHORT).show();
            }
        });

        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            // Going through the input field gives the extra the same trimming and scheme rule as a
            // typed address.
            binding.inputField.setText(url);
            performSearch();
        }
    }

    /**
     * Loads the typed address; one without a scheme gets "https://".
     */
    public void performSearch() {
        String address = binding.inputField.getText().toString().trim();
        // An empty or all-space entry only shows a hint, and nothing is loaded.
        if (address.isEmpty()) {
            Toast.makeText(this, "Enter a web address", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!address.contains("://")) {
            address = "https://" + address;
        }
        binding.webView.loadUrl(address);
    }

    /** Stores the page with the time and date of now in the recent (history) or user (bookmarks) table. */
    public void storePage(String table, String url) {
        Date now = new Date();
        // The pattern "hh:mm a" gives 12-hour time with the default locale's marker, so 21:30
        // becomes "09:30 PM"; the date reads month first.
        String time = new SimpleDateFormat("hh:mm a").format(now);
        String date = new SimpleDateFormat("MM-dd-yyyy").format(now);
        // Any table name other than "recent" goes to the user table.
        if (table.equals("recent")) {
            database.insertRecent(pageTitle(), url, time, date);
        } else {
            database.insertUser(pageTitle(), url, time, date);
        }
    }

    /** The page's title, or its address while it has none. */
    public String pageTitle() {
        String title = binding.webView.getTitle();
        // Falls back to the address, which is itself null before any page loads.
        return title == null || title.isEmpty() ? binding.webView.getUrl() : title;
    }

    /** Tells the user to load a page first when none is shown. */
    public boolean noPage() {
        // getUrl stays null until the WebView has started a load.
        if (binding.webView.getUrl() == null) {
            Toast.makeText(this, "Load a page first", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
