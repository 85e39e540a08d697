/*
 * Lists plain text facts, one row per string. Each string is shown in the shopping_fact view of
 * shopping_facts_holder_layout through UtilFont.setMMText.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;

public class ShoppingFactsAdapter extends RecyclerView.Adapter<ShoppingFactsAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Held as given, not copied, and it must not be null. Changes the caller makes to it need a
     * notify call before they show.
     */
    public ArrayList<String> FactsArraylist;

    public ShoppingFactsAdapter(Context context, ArrayList<String> facts) {
        FactsArraylist = facts;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return FactsArraylist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        UtilFont.setMMText(FactsArraylist.get(i), viewHolder.shopping_fact, mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's context.
        View v = LayoutInflater.from(mContext).inflate(R.layout.shopping_facts_holder_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopping_fact)
        public TextView shopping_fact;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ShoppingFactsAdapter$ViewHolder_ViewBinding by this class's
            // name and sets shopping_fact.
            ButterKnife.bind(this, itemView);
        }
    }


}
