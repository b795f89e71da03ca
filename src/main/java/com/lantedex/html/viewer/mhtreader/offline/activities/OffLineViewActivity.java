/*
 * Lists the files that MhtFileScanner finds in the app's external "Archive/" folder, filters them
 * from a search box, renames them through a dialog and opens them in OffLineWebView. onCreate sets
 * up ad views the way MainActivity does, then fills archiveFiles and binds it to PdfListAdapter.
 * Taps on the list come back through the PageCallback methods selectPage and openPage, which index
 * into the same list.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.a.h;
import app.main.list.PdfListAdapter;
import app.ads.AdPrefsActivity;
import app.actions.OffLineBannerLoader;
import app.actions.OffLineAdTask;
import app.actions.OffLineOpenTask;
import app.callbacks.PageCallback;
import app.history.FileInfo;
import app.scan.MhtFileScanner;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.io.File;
import java.util.ArrayList;

public class OffLineViewActivity extends AppCompatActivity implements PageCallback, SearchView.OnQueryTextListener {


    /**
     * Shared with fileAdapter. Positions given to selectPage index into it, and a rename edits its
     * entries in place.
     */
    public ArrayList<FileInfo> archiveFiles;
    public PdfListAdapter fileAdapter;
    /**
     * This class never assigns this field. The lifecycle methods skip it while it is null.
     */
    public h bannerAd;
    public AdPrefsActivity adHelper;
    public FrameLayout adContainer;
    public c.c.b.a.a.v.e interstitialAd;
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_view);


        adHelper = new AdPrefsActivity(this);
        adContainer = findViewById(R.id.adContainerView);

        if (!adHelper.readNoAd()) {
            adContainer.setVisibility(View.VISIBLE);
            adContainer.post(new OffLineBannerLoader(this));

            interstitialAd = new c.c.b.a.a.v.e(OffLineViewActivity.this);
            interstitialAd.b(getResources().getString(R.string.Interstitial));
            interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
            // Same sequence as in MainActivity: either c() or a second a.c(...) load, then
            // OffLineAdTask is passed to a.a(...). Exceptions are printed and ignored so the list
            // still gets built.
            try {
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.c();
                } else {
                    interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
                }
                interstitialAd.a.a(new OffLineAdTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so the calls are skipped in that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        archiveFiles = new ArrayList<>();
        // getExternalFilesDir returns this app's own folder on external storage, creating it if it
        // is absent.
        String _pathStr = getApplicationContext().getExternalFilesDir("Archive/").toString();

        File _pathFile = new File(_pathStr);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // A grid of one column lays the files out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        MhtFileScanner mhtmlFileScanner = new MhtFileScanner();

        // The scan runs once, on the main thread, before the adapter exists, so the list shows
        // what the folder held when the screen opened.
        archiveFiles.addAll(mhtmlFileScanner.scanFiles(_pathFile));

        // this fills two roles. Because it implements PageCallback, the adapter can call
        // selectPage and openPage on it.
        fileAdapter = new PdfListAdapter(this, archiveFiles, this);

        recyclerView.setAdapter(fileAdapter);

        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdf_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.search_id);
        SearchView searchView = (SearchView) searchViewItem.getActionView();

        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke refilters through the adapter's filter. Returning false leaves the
        // SearchView's default handling in place.
        this.fileAdapter.filter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit adds nothing, because filtering already happened on each change.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // No break follows, but there are no other cases, so control goes straight on to
                // the superclass call.
                finish();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position is an index into archiveFiles and must match the adapter position the callback
     * reports.
     */
    @Override
    public void selectPage(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rename File");
        final EditText nameInput = new EditText(this);
        // The .mhtml suffix is stripped for editing, so page.mhtml shows as page, and Save appends
        // the suffix again.
        nameInput.setText(archiveFiles.get(position).fileName.replace(".mhtml", ""));
        nameInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(nameInput);
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty name is rejected, but a name of only spaces passes.
                if (nameInput.getText().toString().equals("")) {
                    Toast.makeText(OffLineViewActivity.this, "can not rename! enter file name", Toast.LENGTH_SHORT).show();
                    return;
                }
                String fileName = nameInput.getText().toString();

                // The folder comes from deleting the file name from the full path. For example,
                // /x/Archive/page.mhtml becomes /x/Archive/, which keeps the trailing slash that
                // the path built on save relies on.
                String filePath = archiveFiles.get(position).filePath.replace(archiveFiles.get(position).fileName, "");
                File file = new File(filePath, archiveFiles.get(position).fileName);

                // Saving page as new targets /x/Archive/new.mhtml. newFile equals file when the
                // name is unchanged.
                File newFile = new File(filePath, fileName + ".mhtml");
                // Another file of the new name is never replaced, and a failed rename keeps the entry.
                if (!newFile.equals(file) && newFile.exists() || !file.renameTo(newFile)) {
                    Toast.makeText(OffLineViewActivity.this, "can not rename! " + newFile.getName(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields change only after renameTo succeeds, so the list matches the disk.
                archiveFiles.get(position).filePath = filePath + fileName + ".mhtml";
                archiveFiles.get(position).fileName = fileName + ".mhtml";
                fileAdapter.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void openPage(String _file, String _name, int count) {
        // Only every other open may involve interstitialAd. Count 1 gives (1+1)%2 == 0 and takes
        // that branch, while counts 0 and 2 open the viewer at once.
        if ((count + 1) % 2 == 0) {
            if (!adHelper.readNoAd()) {
                // When a() is true only c() runs here. When it is false the viewer opens now.
                // OffLineOpenTask gets the same path and name in both cases.
                if (interstitialAd.a()) {
                    interstitialAd.c();
                } else {
                    openViewer(_file, _name);
                }
                interstitialAd.a.a(new OffLineOpenTask(this, _file, _name));
            } else {
                openViewer(_file, _name);
            }
        } else {
            openViewer(_file, _name);
        }
    }

    /**
     * Sends the name as extra NAME and the path as PATH. The receiving screen has to read these
     * exact keys.
     */
    public final void openViewer(String file, String name) {
        Intent viewIntent = new Intent(OffLineViewActivity.this, OffLineWebView.class);
        viewIntent.putExtra("NAME", name);
        viewIntent.putExtra("PATH", file);
        startActivity(viewIntent);
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.d();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.a();
        }
        super.onDestroy();
    }
}
