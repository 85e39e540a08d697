/*
 * Shows a bottom sheet that titles one department and lays out a tappable box for each of its
 * child categories. onCreateView inflates the layout and binds the title and flow views. It then
 * reads the department, location id and location name from the fragment's arguments. Each child
 * becomes a text box inside its own horizontal LinearLayout added to the flow. Tapping one opens
 * FilteredBranchActivity for that child with the stored location and the department's level and
 * parent id, then dismisses the sheet. Names follow the font setting: "eng" picks English names,
 * and any other value picks Myanmar ones.
 */
package com.taldetix.htwettoe.directory.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.FilteredBranchActivity;
import com.taldetix.htwettoe.directory.holder.DepartmentViewHolder;
import com.taldetix.htwettoe.general.entity.department.DepartmentParent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nex3z.flowlayout.FlowLayout;

public class DirectoryBottomSheet extends BottomSheetDialogFragment {


    /**
     * The location read from the arguments is passed on unchanged to FilteredBranchActivity when a
     * box is tapped.
     */
    public String locationName;
    public long locationId;


    @BindView(R.id.deparment_title)
    public TextView departmentTitle;
    /**
     * The department whose children fill the flow; click listeners read this field at tap time
     * rather than a copy taken when the boxes were built.
     */
    public DepartmentParent department;
    @BindView(R.id.category_flow)
    public FlowLayout categoryFlow;

    public static DirectoryBottomSheet objInstance;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_bottomsheetlayout, container, false);
        ButterKnife.bind(this,view);
        // Arguments are required: with none, bundle is null and the reads below throw. The
        // expected keys are DepartmentViewHolder.DEPARTMENTDATA (a serialized DepartmentParent),
        // LOCID and LOCNAME.
        final Bundle bundle = getArguments();
        department = new DepartmentParent();
        department = (DepartmentParent) bundle.getSerializable(DepartmentViewHolder.DEPARTMENTDATA);
        locationId=bundle.getLong(DepartmentViewHolder.LOCID);
        locationName=bundle.getString(DepartmentViewHolder.LOCNAME);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")?department.getEng_name():department.getMyan_name(),departmentTitle,getContext());
        // The flow is made visible only inside the loop, so a department with no children leaves
        // it at the layout's own visibility.
        for(int i=0;i <department.getChild().size(); i ++){
            categoryFlow.setVisibility(View.VISIBLE);
            LinearLayout ll= new LinearLayout(getContext());
            ll.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            ll.setOrientation(LinearLayout.HORIZONTAL);
            categoryFlow.addView(ll);
            LinearLayout.LayoutParams  rowTextView1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins and padding are raw pixels, not dp: 9 px around each box and 18 px inside
            // it.
            rowTextView1.setMargins(9,9,9,9);


            TextView rowTextView = new TextView(getContext());
            rowTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")?department.getChild().get(i).getEng_name():department.getChild().get(i).getMyan_name(),rowTextView,getContext());
            rowTextView.setPadding(18,18,18,18);
            rowTextView.setBackgroundResource(R.drawable.box);
            // Replaces the plain wrap-content params set above with the ones that carry the
            // margins.
            rowTextView.setLayoutParams(rowTextView1);
            ll.addView(rowTextView);
            // A per-iteration copy of i, so the listener opens the child that was tapped; for
            // example, the third box keeps position 2.
            final int position = i;
            rowTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilteredBranchActivity.open(getContext(),department.getChild().get(position).getSyskey() ,department.getChild().get(position).getEng_name(),
                            department.getChild().get(position).getMyan_name(),locationId,locationName,
                            department.getLevel(),department.getParent_id());

                    dismiss();
                }
            });

        }


        return view;
    }
}
