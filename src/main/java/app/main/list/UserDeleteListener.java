package app.main.list;

import android.view.View;

import app.history.PageEntry;

public class UserDeleteListener implements View.OnClickListener {

    public final BookmarkAdapter adapter;
    public final PageEntry item;
    public final int position;

    // Pass the adapter and position as constructor parameters
    public UserDeleteListener(BookmarkAdapter adapter, PageEntry item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * Deletes every row in the user table whose filename equals this fileName, then removes one
     * list entry at the bind-time position.
     */
    @Override
    public void onClick(View v) {
        // Delete the item from the database
        adapter.helper.getWritableDatabase().delete("user","filename = ?",new String[]{item.fileName});

        // Remove the item from the list
        adapter.items.remove(position);
        // Also out of the copy that searches read, so clearing a search does not bring it back.
        adapter.allItems.remove(item);

        adapter.notifyItemRangeRemoved(position, 1);

        // Update the remaining items in the list
        int remainingItems = adapter.items.size();

        adapter.notifyItemRangeChanged(position, remainingItems - position);
    }
}
