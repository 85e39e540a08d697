/*
 * Backs a list of category suggestions. filter matches the typed text against each category's
 * English and Myanmar names, and publishResults refills the adapter's list with the matches, which
 * getView then renders row by row. The full set in allCategories is only read here, so each query
 * starts from every category rather than from the last result. Tapping a row reports that
 * category's syskey and both names to catFilterClick.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.DrawerFilterVH;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.profile.adapter.BaseArrayAdapter;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class SearchAdapter extends BaseArrayAdapter<Category> {


    public DrawerFilterVH.catFilterClick catFilterClick;
    /**
     * ButterKnife.bind in getView sets these through SearchAdapter_ViewBinding, so they point at
     * the views of whichever row was inflated most recently.
     */
    @BindView(R.id.dirsearch_text)
    public TextView dirSearchText;
    @BindView(R.id.dirsearch_img)
    public ImageView dirSearchImg;
    public List<Category> categories;
    public List<Category> allCategories;
    public List<Category> suggestions;
    public Context context;

    public SearchAdapter(@NonNull Context ctx, @NonNull List<Category> objects, DrawerFilterVH.catFilterClick catFilterClick) {

        super(ctx, R.layout.dir_search, objects);
        this.context = ctx;
        this.catFilterClick = catFilterClick;
        // The adapter's backing list is categories, and clear() and add() in publishResults change
        // it. allCategories keeps the full original set to filter against.
        this.categories = objects;
        this.allCategories = new ArrayList<>(objects);
        // This single list is reused on every run; a copy of it is handed out as the filter result.
        this.suggestions = new ArrayList<>(objects);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Every call returns the same Filter instance. That instance shares suggestions and
        // allCategories with the adapter.
        return filter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A fresh row is inflated on each call, and convertView is not used.
        final View v = LayoutInflater.from(context).inflate(R.layout.dir_search, null, true);
        // This must run before the setText and image calls below, because it is what points
        // dirSearchText and dirSearchImg at this row's views.
        ButterKnife.bind(this, v);

        Category category = getItem(position);

        // When UtilFont.getFont returns "eng" the English name is shown. Any other value shows the
        // Myanmar name through UtilFont.setMMText.
        if (UtilFont.getFont(context).equals("eng")) {
            dirSearchText.setText(category.getEng_name());
        } else {
            UtilFont.setMMText(category.getMyan_name(), dirSearchText, context);
        }
        UtilFile.loadSmallImage(dirSearchImg, category.getCategory_image(), context);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // category is the local captured when this row was built, so the click reports
                // this row's entry.
                catFilterClick.onCategoryClick(category.getSyskey(), category.getEng_name(), category.getMyan_name(), true);
            }
        });
        return v;

    }

    public Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Category categories = ((Category) resultValue);

            // The English name becomes the text for a chosen result, whichever font is in use.
            return categories.getEng_name();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread.
            // This method touches only suggestions and allCategories, never the adapter's own
            // list.
            if (constraint != null) {
                suggestions.clear();

                // match against the English name or the Myanmar name in the device's font encoding
                for (Category obj : allCategories) {

                    // Both sides are lowercased before the substring test. Typing "BANK" therefore
                    // matches an English name "Banks", since "bank" is contained in "banks".
                    if (obj.getEng_name().toLowerCase().contains(constraint.toString().toLowerCase()) || (MDetect.INSTANCE.isUnicode() ? obj.getMyan_name() : Rabbit.uni2zg(obj.getMyan_name())).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(obj);

                    }
                }

            } else {

                // A null constraint yields every category.
                suggestions.clear();
                suggestions.addAll(allCategories);

            }

            FilterResults filterResults = new FilterResults();
            // The copy means publishResults loops over a list that a later performFiltering run
            // cannot clear while it is being read.
            filterResults.values = new ArrayList<>(suggestions);
            filterResults.count = suggestions.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Category> dataList = ((ArrayList<Category>) results.values);

            if (results != null && results.count > 0) {
                // Only a non-empty result replaces the rows. Clearing first stops the matches from
                // being appended after the old rows.
                clear();
                for (Category category : dataList) {
                    add(category);
                    notifyDataSetChanged();
                }

            }

        }
    };

}
