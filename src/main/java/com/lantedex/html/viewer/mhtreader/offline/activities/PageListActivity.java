package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdPrefsActivity;
import app.callbacks.PageCallback;
import app.history.HistoryDatabase;
import app.history.PageEntry;

import com.lantedex.html.viewer.mhtreader.offline.R;
import com.lantedex.html.viewer.mhtreader.offline.nativetemplates.TemplateView;

import java.util.ArrayList;

/**
 * A searchable list of stored pages (the bookmarks or the history). A tapped row opens its address
 * in HtmlViewActivity; unless the user is ad-free, a native ad is asked for and an interstitial
 * may show before every second open.
 */
public abstract class PageListActivity extends AppCompatActivity implements PageCallback, SearchView.OnQueryTextListener {
    public TemplateView templateView;
    public c.c.b.a.a.d adLoader;
    public c.c.b.a.a.v.e interstitialAd;
    public AdPrefsActivity adHelper;
    public Filter filter;

    /** The ad callback that opens the row once an interstitial closes. */
    public abstract c.c.b.a.a.c_2 openTask(String title, String url);

    /** Reads every row of the user or recent table. */
    public ArrayList<PageEntry> readPages(String table) {
        ArrayList<PageEntry> pages = new ArrayList<>();
        HistoryDatabase database = new HistoryDatabase(this);
        Cursor cursor = database.getReadableDatabase().query(table, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            pages.add(new PageEntry(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        database.close();
        return pages;
    }

    public void setUpScreen(Toolbar toolbar, RecyclerView recyclerView, RecyclerView.Adapter adapter, Filter filter,
                            c.c.b.a.a.c_2 adTask, c.c.b.a.a.w.j.a_2 nativeAdListener) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        this.filter = filter;

        adHelper = new AdPrefsActivity(this);
        if (!adHelper.readNoAd()) {
            adLoader = new c.c.b.a.a.d(this, getString(R.string.Native), nativeAdListener);
            adLoader.a(new c.c.b.a.a.e.a_2().a());
            interstitialAd = new c.c.b.a.a.v.e(this);
            interstitialAd.b(getString(R.string.Interstitial));
            interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
            interstitialAd.a.a(adTask);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdf_menu, menu);
        ((SearchView) menu.findItem(R.id.search_id).getActionView()).setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        filter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Rows of these lists are not renamed. */
    @Override
    public void selectPage(int page) {
    }

    /**
     * Rows come as (address, name, position); as on the offline screen, every second open may show
     * an interstitial first.
     */
    @Override
    public void openPage(String url, String name, int count) {
        if ((count + 1) % 2 == 0 && !adHelper.readNoAd()) {
            if (interstitialAd.a()) {
                interstitialAd.c();
            } else {
                openItem(name, url);
            }
            interstitialAd.a.a(openTask(name, url));
        } else {
            openItem(name, url);
        }
    }

    public void openItem(String title, String url) {
        startActivity(new Intent(this, HtmlViewActivity.class).putExtra("URL", url));
    }
}
