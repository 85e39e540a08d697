/*
 * Shows saved search strings, at most two rows, and narrows them by prefix against the full list
 * given to setmAllData. getFilter's performFiltering builds a case-insensitive prefix-match list.
 * publishResults then swaps that list into items and refreshes the view. setmAllData must be
 * called before filtering with non-empty text, since the loop iterates mAllData.
 */
package com.taldetix.htwettoe.drawer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.viewholder.HistoryViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseRecyclerAdapter<HistoryViewHolder, String> implements Filterable {
    public Drawable suggestionIcon;
    public boolean ellipsize;
    /**
     * Unfiltered source list. items holds whatever the last filter published.
     */
    public List<String> mAllData;
    public Context context;
    public int pagePosition;

    public HistoryAdapter(@NonNull Context context, Drawable icon, boolean ellipsize, int pagePosition) {
        super(context);
        this.suggestionIcon = icon;
        this.ellipsize = ellipsize;
        this.context = context;
        this.pagePosition = pagePosition;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.suggest_item, parent, false);
        return new HistoryViewHolder(root,context, ellipsize, pagePosition);
    }

    public void setmAllData(List<String> lst) {
        mAllData = lst;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                // Create a FilterResults object
                Filter.FilterResults results = new Filter.FilterResults();
                // An empty constraint leaves the results without values
                if (!TextUtils.isEmpty(constraint)) {
                    List<String> values = new ArrayList<>();
                    for (String itemsModel : mAllData) {
                        // Both sides are lowercased. For example, "ma" matches "Maize" and "mango"
                        // but not "tomato".
                        if (itemsModel.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                            values.add(itemsModel);
                    }
                    results.values = values;
                    results.count = values.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // Now we have to inform the adapter about the new list filtered
                if (results.values != null) {
                    // When the constraint is empty, values stays null, so items keeps the
                    // previously shown list.
                    items = (ArrayList) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        if (items.size()<2)
            return items.size();
        else
        return 2;
    }
}
