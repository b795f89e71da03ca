/*
 * Opens a listed file by passing its path, file name and row position to the adapter's
 * PageCallback.
 */
package app.main.list;

import android.view.View;

public class OpenPdfClickListener implements View.OnClickListener {

    public final PdfListAdapter adapter;
    public final int position;

    // Pass the adapter and position as constructor parameters
    public OpenPdfClickListener(PdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The entry is read at click time, using the position captured when the row was bound.
        adapter.listener.openPage(adapter.items.get(position).filePath,
                adapter.items.get(position).fileName,position);
    }
}
