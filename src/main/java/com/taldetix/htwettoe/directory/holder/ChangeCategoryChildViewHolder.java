/*
 * Shows one department as a title above a flow of tappable boxes, one per child category. A tap is
 * forwarded to a CategoryListener together with the township stored at construction. bind empties
 * the flow, takes the DepartmentParent, titles it in English or Myanmar by the font setting, and
 * rebuilds the boxes. An empty department hides both title and flow and calls listener.noFound
 * instead.
 */
package com.taldetix.htwettoe.directory.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.department.DepartmentChild;
import com.taldetix.htwettoe.general.entity.department.DepartmentParent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.nex3z.flowlayout.FlowLayout;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeCategoryChildViewHolder<T> extends BaseViewHolder<T> {


    @BindView(R.id.township_parent)
    public TextView cat_parent;
    @BindView(R.id.township_flow)
    public FlowLayout categoryFlow;
    public DepartmentParent department;
    public ArrayList<DepartmentChild> children;
    public CategoryListener listener;
    public long townshipId;
    public String townshipName;


    /**
     * The township id and name stored here are sent with every category tap from this holder.
     */
    public ChangeCategoryChildViewHolder(View itemView, List<DepartmentParent> departments, CategoryListener listener, long townshipId, String townshipName, final long categoryId, final String categoryEngName,
                                         final String categoryMyanName, final String parentActivity) {
        super(itemView);
        ButterKnife.bind(itemView);
        this.listener=listener;
        this.townshipId=townshipId;
        this.townshipName=townshipName;
        // VISIBLE is set at construction. bind hides the flow for an empty department and
        // shows it again for a department with children.
        categoryFlow.setVisibility(View.VISIBLE);

    }

    @Override
    public void bind(T data) {

        children = new ArrayList<>();
        // A recycled holder still has the boxes of its previous department, so the flow is emptied
        // before new ones are added. As a result, every box present belongs to the department set
        // just below.
        categoryFlow.removeAllViews();
        // The cast is unconditional: data must be a DepartmentParent, or bind throws
        // ClassCastException.
        department = (DepartmentParent) data;
        children = department.getChild();
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? department.getEng_name() : department.getMyan_name(), cat_parent, itemView.getContext());
        // noFound is called on every bind of an empty department, so it can fire several times.
        if (children.size() == 0) {
            cat_parent.setVisibility(View.GONE);
            categoryFlow.setVisibility(View.GONE);
            listener.noFound();
        } else {
            cat_parent.setVisibility(View.VISIBLE);
            categoryFlow.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < children.size(); i++) {
            TextView txtView_cat = new TextView(itemView.getContext());
            // Ids run 0, 1, 2 and so on within each holder, so the same id repeats across holders.
            txtView_cat.setId(i);
            txtView_cat.setPadding(18, 18, 18, 18);
            txtView_cat.setGravity(Gravity.CENTER);
            txtView_cat.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.box));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(10, 10, 10, 10);
            txtView_cat.setTextColor(Color.BLACK);
            txtView_cat.setLayoutParams(layoutParams);
            txtView_cat.setOnClickListener(this);
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? department.getChild().get(i).getEng_name() : department.getChild().get(i).getMyan_name(), txtView_cat, itemView.getContext());
            categoryFlow.addView(txtView_cat, layoutParams);
            // A one-element array carries the current i into the listener; for the second box it
            // holds 1.
            final int[] finalI = {i};
            txtView_cat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The child's own level and parentid are sent here, whereas
                    // DirectoryBottomSheet sends the parent department's level and parent_id.
                    listener.onCategoryClick(townshipName, townshipId, department.getChild().get(finalI[0]).getSyskey(), department.getChild().get(finalI[0]).getEng_name(), department.getChild().get(finalI[0]).getMyan_name(), department.getChild().get(finalI[0]).getLevel(), department.getChild().get(finalI[0]).getParentid());
                }
            });

        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * onCategoryClick receives the township plus the tapped child's syskey, names, level and
     * parent id; noFound signals a department with no children.
     */
    public interface CategoryListener {
        void onCategoryClick(String townshipName, long townshipId, long department, String eng_name, String myan_name, int level, long parentId);

        void noFound();
    }
}
