/*
 * Shows one department parent as an expandable row: a title and a flow of chips for its child
 * departments, with the child whose syskey equals selectedSyskey highlighted. The constructor
 * pre-creates one chip for each child of the largest parent in categoryData, so bind only fills,
 * shows or hides chips and never adds views. Which row is open lives in shared static fields of
 * StaticConstants (categorypos, selectedcatpos, tempcatpos) that every bound row reads and writes.
 * The title click calls CategoryListener.refreshItem for the old and new positions, so the adapter
 * rebinds those rows and bind works out their visibility again.
 */
package com.taldetix.htwettoe.directory.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.department.DepartmentChild;
import com.taldetix.htwettoe.general.entity.department.DepartmentParent;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.nex3z.flowlayout.FlowLayout;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

public class ChangeCategoryViewHolder<T> extends BaseViewHolder<T> {

    public CategoryListener categoryListener;

    /**
     * Callbacks to the host: onCategoryClick reports a chosen department together with the
     * township given to the constructor, and refreshItem asks for the row at an adapter position
     * to be redrawn.
     */
    public interface CategoryListener{
        public void onCategoryClick(String township_name, long township_id, long division_id, String eng_name, String mm_name);

        public void refreshItem(int expandedPosition);
    }

    @BindView(R.id.township_parent)public TextView cat_parent;
    @BindView(R.id.township_flow) public FlowLayout categoryFlow;

    public long townshipId;
    public String townshipName;

    /**
     * Syskey of the department to highlight; bind compares it with each child's syskey.
     */
    public long selectedSyskey;

    public DepartmentParent departmentParent;

    public ChangeCategoryViewHolder(View itemView, List<DepartmentParent> categoryData, CategoryListener listener,
                                    long township_id, String township_name, long selectedSyskey, String filter, String townsLimit, String divLimit){
        super(itemView);

        ButterKnife.bind(itemView);
        this.categoryListener = listener;
        this.townshipId = township_id;
        this.townshipName = township_name;
        this.selectedSyskey = selectedSyskey;

        categoryFlow.setVisibility(View.GONE);

        // The longest child list sets the chip count, e.g. parents with 2, 5 and 3 children give 5
        // chips in every row; an empty list gives none.
        int maxchildCount = 0;
        for (int i = 0; i< categoryData.size(); i++){
            if(categoryData.get(i).getChild().size()> maxchildCount){
                maxchildCount = categoryData.get(i).getChild().size();
            }
        }

        for (int i=0; i< maxchildCount; i++){
            TextView tv = new TextView(itemView.getContext());
            tv.setId(i);
            tv.setPadding(20, 15, 20, 15);
            tv.setGravity(Gravity.CENTER);
            tv.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_parent_roundedmore_corner));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5,10,5,0);
            tv.setTextColor(Color.BLACK);
            tv.setLayoutParams(params);
            // This goes to the holder's empty onClick; bind replaces it on every chip it fills, so
            // only chips left hidden keep it.
            tv.setOnClickListener(this);
            categoryFlow.addView(tv, params);
        }
    }

    @Override
    public void bind(T item) {
        departmentParent = (DepartmentParent) item;

        // Any font setting other than "eng" shows the Myanmar name through UtilFont.
        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            cat_parent.setText(departmentParent.getEng_name());
        }else {
            UtilFont.setMMText(departmentParent.getMyan_name(), cat_parent, itemView.getContext());
        }

        // All chips are shown first, then those past this parent's child count are hidden, e.g. 5
        // chips and 3 children leave chips 3 and 4 gone.
        int flowviewsize = categoryFlow.getChildCount();
        for (int i= 0; i < flowviewsize; i++){
            TextView textView = (TextView) categoryFlow.getChildAt(i);
            textView.setVisibility(View.VISIBLE);
        }

        int flowsize = departmentParent.getChild().size();
        if(flowsize < flowviewsize){
            for (int i= flowsize; i < flowviewsize; i++){
                TextView textViews = (TextView) categoryFlow.getChildAt(i);
                textViews.setVisibility(View.GONE);
            }
        }

        long selectChild = 0;
        for (int i = 0; i < flowsize; i++){
            // Chip i is taken by position, so bind needs this parent to have no more children than
            // the longest list given to the constructor.
            final TextView textView = (TextView) categoryFlow.getChildAt(i);
            final long child_id = departmentParent.getChild().get(i).getSyskey();
            if((String.valueOf(child_id)!= null)){
                if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
                    textView.setText(departmentParent.getChild().get(i).getEng_name());
                }else {
                    UtilFont.setMMText(departmentParent.getChild().get(i).getMyan_name(), textView, itemView.getContext());
                }

                // childIndex captures i so the click reads that child from departmentParent at
                // click time.
                final int childIndex = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryFlow.setVisibility(View.VISIBLE);
                        categoryListener.onCategoryClick(townshipName,townshipId, departmentParent.getChild().get(childIndex).getSyskey(),
                                departmentParent.getChild().get(childIndex).getEng_name(),departmentParent.getChild().get(childIndex).getMyan_name());
                    }
                });

                // A match records this row in tempcatpos and draws the chip white on green; the
                // flow visibility set inside this loop is overwritten after it.
                if(child_id == selectedSyskey){
                    StaticConstants.tempcatpos = getAdapterPosition();
                    selectChild = child_id;
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_parent_rounded_corner_green));
                    categoryFlow.setVisibility(View.VISIBLE);
                }else{
                    textView.setTextColor(Color.BLACK);
                    textView.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_parent_roundedmore_corner));
                    categoryFlow.setVisibility(View.GONE);
                }
            }
        }
        // selectChild stays 0 unless a child matched, so this runs on a match or when
        // selectedSyskey is 0. With categorypos -1 this row becomes selectedcatpos; with -2
        // nothing changes; any other value resets selectedcatpos to -1.
        if (selectChild == selectedSyskey){
            if (StaticConstants.categorypos != -2){
                if (StaticConstants.categorypos == -1){
                    StaticConstants.selectedcatpos = getAdapterPosition();
                }else {
                    StaticConstants.selectedcatpos = -1;
                }
            }
        }

        // The flow shows when this row is the open one or holds the selected child; setActivated
        // follows only the open state.
        final boolean isExpanded = getAdapterPosition() == StaticConstants.categorypos;
        categoryFlow.setVisibility(isExpanded || StaticConstants.selectedcatpos == getAdapterPosition() ? View.VISIBLE : View.GONE);
        categoryFlow.setActivated(isExpanded);
        if (isExpanded){
            StaticConstants.categorypos = getAdapterPosition();
        }

        cat_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A parent without children is itself the choice, reported with its own syskey and
                // names.
                if (departmentParent.getChild().size() == 0){
                    StaticConstants.categorypos = getAdapterPosition();
                    categoryListener.onCategoryClick(townshipName, townshipId, departmentParent.getSyskey(),
                            departmentParent.getEng_name(),departmentParent.getMyan_name());
                }else {
                    // The row to refresh first is selectedcatpos, or categorypos when that is -1.
                    // isExpanded dates from bind: tapping the open row sets -2, any other row
                    // opens. While a selected row is pending, tapping it sets -2, another row
                    // opens, and selectedcatpos resets to -1. E.g. selectedcatpos 3, tap row 3:
                    // refresh 3, categorypos -2, refresh -2.
                    int temp = StaticConstants.selectedcatpos;
                    if (temp == -1){
                        temp = StaticConstants.categorypos;
                    }
                    categoryListener.refreshItem(temp);
                    StaticConstants.categorypos = isExpanded ? -2 : getAdapterPosition();
                    if (StaticConstants.selectedcatpos != -1){
                        StaticConstants.categorypos = StaticConstants.selectedcatpos == getAdapterPosition() ? -2: getAdapterPosition();
                        StaticConstants.selectedcatpos = -1;
                    }
                    categoryListener.refreshItem(StaticConstants.categorypos);
                }
            }
        });

    }

    /**
     * Chips and the title get their own listeners in bind, so this holder-level handler does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
