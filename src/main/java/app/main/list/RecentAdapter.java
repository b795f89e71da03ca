/*
 * Shows recently opened page entries one per RecyclerView row, with name, main URL, time and date,
 * and filters them by name. rows display items, the caller's own list, while allItems, copied at
 * construction, is the source of every search. A row tap goes to the PageCallback through
 * RecentOpenListener. The delete button runs RecentDeleteListener, which removes the entry from
 * the "recent" table through helper and from both lists.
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
import app.history.HistoryDatabase;
import app.history.PageEntry;

import com.lantedex.html.viewer.mhtreader.offline.R;

import java.util.ArrayList;
import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * items is the list passed in and is refilled by searches, so the caller sees the filtered
     * contents too; allItems keeps the full set.
     */
    public List<PageEntry> items,allItems ;
    public PageCallback listener ;
    public Context context ;
    /**
     * Replaced on every bind and used by RecentDeleteListener to reach the database.
     */
    public HistoryDatabase helper ;

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<PageEntry> filteredList = new ArrayList<>();
            // An empty or null query restores all entries, so clearing the search box shows the
            // whole history again.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Lowercases and trims the query, then keeps entries whose lowercased file name
                // contains it: "Index" keeps "index.html" and "old_INDEX.mht".
                String filteredPattern = constraint.toString().toLowerCase().trim();
                for (PageEntry item : allItems) {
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
            // Called on the main thread with the worker-thread result; the shown list is refilled
            // in place and every row redrawn, since no finer change set is computed.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Using layout inflator to populate the view of html files
        View htmlListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_bookmark, parent, false);
        return new RecentViewHolder(htmlListView);
    }

    public RecentAdapter(Context context, ArrayList<PageEntry> items,
                         PageCallback listener) {
        this.context = context ;
        this.items = items ;
        // A separate copy, so the full set survives items being cleared during a search.
        allItems = new ArrayList<>(items);
        this.listener = listener ;
    }

    @Override
    public int getItemCount()
    {
        // Reports the size of the filtered list, not of the full history.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;
        // Each bind makes a new HistoryDatabase and overwrites helper, so the delete listener uses
        // the one from the most recent bind.
        helper = new HistoryDatabase(context) ;

        // Getting the item using position
        PageEntry item = items.get(position);

        holder.nameView.setText(item.fileName);
        holder.mainUrlView.setText(item.mainUrl);
        holder.timeView.setText(item.time);
        holder.dateView.setText(item.date);

        // Definition for click listener
        holder.openLayout.setOnClickListener(new RecentOpenListener(this, position));

        // Definition for delete button
        holder.deleteButton.setOnClickListener(new RecentDeleteListener(this, item, position));

    }

    public class RecentViewHolder extends RecyclerView.ViewHolder{

        // Defining Text View to display the data
        public TextView nameView,mainUrlView,timeView,dateView;

        // Defining Image View for the delete button
        public ImageView deleteButton;

        // LinearLayout
        public LinearLayout openLayout;



        public RecentViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name_id);

            mainUrlView = itemView.findViewById(R.id.main_url_id);

            timeView = itemView.findViewById(R.id.time_id);

            dateView = itemView.findViewById(R.id.date_id);

            deleteButton = itemView.findViewById(R.id.delete_icon);

            openLayout = itemView.findViewById(R.id.openpdf_lay);

        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

}
