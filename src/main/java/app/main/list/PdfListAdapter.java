/*
 * Lists files by name and date in a RecyclerView and filters them by name. items is the caller's
 * list and is what the rows show; allItems, copied at construction, is what each search reads.
 * Tapping a row opens the file through OpenPdfClickListener, and the row's menu button opens the
 * popup built by PdfPopupMenuListener for open, delete, share and rename.
 */
package app.main.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PageCallback;
import app.history.FileInfo;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.util.ArrayList;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * These initial empty lists are replaced in the constructor, where items becomes the passed
     * list itself.
     */
    public List<FileInfo> items = new ArrayList<>(),allItems = new ArrayList<>() ;
    public PageCallback listener ;
    public Context context ;
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<FileInfo> filteredList = new ArrayList<>();
            // A null or empty query shows every file from the full set again.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Case-insensitive substring match on the file name, with the query trimmed: "pdf
                // " becomes "pdf" and matches "Report.PDF".
                String filteredPattern = constraint.toString().toLowerCase().trim();
                for (FileInfo item : allItems) {
                    if (item.fileName.toLowerCase().contains(filteredPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering; the shown list is refilled in place, which
            // also changes the list the caller passed in, and every row is redrawn.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Using Layout Inflater to populate the view of HTML files
        View htmlListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, parent, false);

        return new PdfViewHolder(htmlListView);

    }

    public PdfListAdapter(Context context,ArrayList<FileInfo> items,PageCallback listener) {
        this.context = context ;
        this.items = items ;
        // Taken once, so it keeps the full set while searches clear and refill items.
        allItems = new ArrayList<>(items);
        this.listener = listener ;
    }

    @Override
    public int getItemCount()
    {
        // Counts only the files that pass the current search.
        return items.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        PdfViewHolder holder = (PdfViewHolder) viewHolder;

        // Getting the item using position
        FileInfo item = items.get(position);


        holder.nameView.setText(item.fileName);
        holder.dateView.setText(item.date);

        // Definition for click listener
        holder.openLayout.setOnClickListener(new OpenPdfClickListener(this, position));

        // Dropdown menu click listener or Definition for third dot pop up menu
        holder.menuButton.setOnClickListener(new PdfPopupMenuListener(this, holder, position));


    }

    public class PdfViewHolder extends RecyclerView.ViewHolder {

        // Defining the Text View to display item
        public TextView nameView,dateView;

        // Defining the ImageView list for dropdown menu
        public ImageView menuButton ;

        // LinearLayout
        public LinearLayout openLayout;


        // constructor
        public PdfViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name_id);

            menuButton = itemView.findViewById(R.id.adp_menu);

            dateView = itemView.findViewById(R.id.date_id);

            openLayout = itemView.findViewById(R.id.openpdf_lay);

        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

}
