/*
 * Shows the popup menu of a file row and carries out the picked action on the entry at the row's
 * bound position. It can open the entry through the adapter's PageCallback, or delete the file
 * from storage and from both adapter lists. It can also share the file through a content URI, or
 * ask the callback to rename it via selectPage.
 */
package app.main.list;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.io.File;

public class PdfPopupMenuListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final PdfListAdapter.PdfViewHolder holder;
    public final int position;

    // Constructor to pass dependencies
    public PdfPopupMenuListener(PdfListAdapter adapter, PdfListAdapter.PdfViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Anchored to the row's menu button, so the popup appears beside the tapped row.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.open_id) {
                    adapter.listener.openPage(adapter.items.get(position).filePath,
                            adapter.items.get(position).fileName,position);

                } else if (itemId == R.id.delete_file) {
                    File deleteFile = new File(adapter.items.get(position).filePath);
                    String msg;
                    // The list entry is removed only when the file existed and was deleted; otherwise
                    // the list stays as is and the toast reports the path.
                    if (deleteFile.exists() && deleteFile.delete()) {
                        // Also out of the copy that searches read, so clearing a search does not bring it back.
                        adapter.allItems.remove(adapter.items.remove(position));
                        // The removal is announced first, then the rows that moved up are rebound
                        // so their listeners capture new positions: with 5 rows and position 1
                        // deleted, size is 4 and rows 1 to 3 are refreshed.
                        adapter.notifyItemRangeRemoved(position, 1);
                        int size = adapter.items.size();
                        adapter.notifyItemRangeChanged(position, size - position);
                        msg = "deleted " + deleteFile;
                    } else
                        msg = (deleteFile.exists() ? "not deleted " : "not exists") + deleteFile;

                    Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.Share_file){
                    final File shareFile = new File(adapter.items.get(position).filePath);


                    // FileProvider turns the path into a content URI under the authority of the
                    // package name plus ".provider"; the read grant added below lets the receiving
                    // app open it.
                    Uri uri = FileProvider.getUriForFile(adapter.context,
                            adapter.context.getPackageName() + ".provider", shareFile);
                    Intent shareIntent = new Intent();
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Every file is offered with the PDF type, whatever its actual contents.
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser lets the user pick which app receives the file.
                    adapter.context.startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                } else if (itemId == R.id.rename_id) {
                    adapter.listener.selectPage(position);
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
