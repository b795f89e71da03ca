/*
 * Builds the bookmarks screen by hand. It inflates its layout, wraps the views in a binding and
 * fills a BookmarkAdapter from the user table. It then hands the list, the filter and the ad
 * callbacks to PageListActivity.setUpScreen, which does the shared wiring. openTask gives
 * PageListActivity the callback it registers when a tapped row goes through the interstitial
 * branch of openPage.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.actions.BookMarkAdTask;
import app.actions.BookMarkNativeAdListener;
import app.actions.BookMarkOpenTask;
import app.binding.FileListBinding;
import app.main.list.BookmarkAdapter;

import com.lantedex.html.viewer.mhtreader.offline.R;

/**
 * Lists the bookmarks: the rows of the user table.
 */
public class BookMarkActivity extends PageListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tree is inflated with no parent and not attached, because setContentView attaches it
        // below.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_book_mark, null, false);
        templateView = root.findViewById(R.id.templateView);
        FileListBinding binding = new FileListBinding(root, templateView, root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.toolbar));
        setContentView(binding.rootLayout);
        BookmarkAdapter adapter = new BookmarkAdapter(this, readPages("user"), this);
        setUpScreen(binding.toolbar, binding.recyclerView, adapter, adapter.getFilter(), new BookMarkAdTask(this),
                new BookMarkNativeAdListener(this));
    }

    @Override
    public c.c.b.a.a.c_2 openTask(String title, String url) {
        return new BookMarkOpenTask(this, title, url);
    }
}
