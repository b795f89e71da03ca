/*
 * Opens a recently viewed page by handing its main URL, file name and row position to the
 * adapter's PageCallback.
 */
package app.main.list;

import android.view.View;

public class RecentOpenListener implements View.OnClickListener {

    public final RecentAdapter adapter;
    public final int position;

    // Pass the adapter and position as constructor parameters
    public RecentOpenListener(RecentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads the entry at click time from the position captured at bind.
        adapter.listener.openPage(adapter.items.get(position).mainUrl,
                adapter.items.get(position).fileName,position);
    }
}
