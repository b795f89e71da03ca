package app.main.list;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.b.g.f;
import b.b.h.m0;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.io.File;

/**
 * Handles the row's overflow menu; every choice acts on the item at the position captured when the
 * row was bound.
 */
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
        m0 popupMenu = new m0(adapter.context, holder.menuButton);
        f inflater = new f(popupMenu.a);
        inflater.inflate(R.menu.option_menu, popupMenu.b);
        popupMenu.e = new m0.a_2() {
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.open_id) {
                    adapter.listener.openPage(adapter.items.get(position).filePath,
                            adapter.items.get(position).fileName,position);

                } else if (itemId == R.id.delete_file) {
                    File deleteFile = new File(adapter.items.get(position).filePath);
                    String msg;
                    // The list entry is removed only when the file existed; otherwise the list
                    // stays as is and the toast reports the path.
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                        adapter.items.remove(position);
                        adapter.b_4.d(position, 1);
                        int size = adapter.items.size();
                        adapter.b_4.c(position, size);
                        msg = "deleted " + deleteFile;
                    } else
                        msg = "not exists" + deleteFile;

                    Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.Share_file){
                    final File shareFile = new File(adapter.items.get(position).filePath);


                    // The authority is the package name plus ".provider"; it must match a declared
                    // provider or no URI can be built.
                    Uri uri = FileProvider.a(adapter.context,
                            adapter.context.getPackageName() + ".provider").b(shareFile);
                    Intent shareIntent = new Intent();
                    // Lets the chosen receiver read the content URI without any file permission of
                    // its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    adapter.context.startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                } else if (itemId == R.id.rename_id) {
                    // Renaming is left to the callback, which gets only the position.
                    adapter.listener.selectPage(position);
                }
                return false;
            }
        };
        if (!popupMenu.d.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
