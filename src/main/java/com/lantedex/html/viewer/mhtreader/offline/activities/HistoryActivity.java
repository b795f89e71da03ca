/*
 * Builds the history screen the same way as the bookmarks screen, but on the recent table. It
 * inflates the history layout and builds a RecentListBinding, which also takes the adBack view. It
 * fills a RecentAdapter and passes everything to PageListActivity.setUpScreen. openTask supplies
 * the history callback used when an opened row goes through the interstitial branch.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.actions.HistoryAdTask;
import app.actions.HistoryNativeAdListener;
import app.actions.HistoryOpenTask;
import app.binding.RecentListBinding;
import app.main.list.RecentAdapter;

import com.lantedex.html.viewer.mhtreader.offline.R;

/**
 * Lists the history: the rows of the recent table.
 */
public class HistoryActivity extends PageListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_history, null, false);
        templateView = root.findViewById(R.id.templateView);
        RecentListBinding binding = new RecentListBinding(root, templateView, root.findViewById(R.id.adBack),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.toolbar));
        setContentView(binding.rootLayout);
        // The rows are read once here, so the list shows the table as it was when the screen
        // opened.
        RecentAdapter adapter = new RecentAdapter(this, readPages("recent"), this);
        setUpScreen(binding.toolbar, binding.recyclerView, adapter, adapter.getFilter(), new HistoryAdTask(this),
                new HistoryNativeAdListener(this));
    }

    @Override
    public c.c.b.a.a.c_2 openTask(String title, String url) {
        return new HistoryOpenTask(this, title, url);
    }
}
