/*
 * Shows one department tile with its name in the chosen font and a small image, and leads to the
 * next screen on click. bind stores the department and the location given to the constructor in a
 * Bundle. onClick shows DirectoryBottomSheet with that Bundle when the department has children, or
 * opens FilteredBranchActivity straight away when it has none; it reads departmentParent, so bind
 * must run first.
 */
package com.taldetix.htwettoe.directory.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.FilteredBranchActivity;
import com.taldetix.htwettoe.directory.bottomsheet.DirectoryBottomSheet;
import com.taldetix.htwettoe.general.entity.department.DepartmentParent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class DepartmentViewHolder<T> extends BaseViewHolder<T> {
    /**
     * Bundle keys under which bind stores the department and the location for the bottom sheet.
     */
    public static String DEPARTMENTDATA = "departmentdata";
    public static String LOCNAME = "locNAME";
    public static String LOCID = "locID";

    public long locationId;

    public String locationName;

    @BindView(R.id.category_img)
    public ImageView categoryImage;

    @BindView(R.id.product_types)
    public TextView productTypes;

    @BindView(R.id.category_linear)
    public RelativeLayout categoryLinear;


    public DepartmentParent departmentParent;

    /**
     * One Bundle per holder, reused across binds; each bind overwrites the same three keys.
     */
    public Bundle arguments = new Bundle();

    public DepartmentViewHolder(View itemView, long location_id, String location_name) {
        super(itemView);
        this.locationId = location_id;
        this.locationName = location_name;

    }


    @Override
    public void bind(T item) {
        // Items of any other type leave the previous department and arguments in place.
        if (item instanceof DepartmentParent) {
            departmentParent = (DepartmentParent) item;

            arguments.putSerializable(DepartmentViewHolder.DEPARTMENTDATA, departmentParent);
            arguments.putLong(DepartmentViewHolder.LOCID, locationId);
            arguments.putString(DepartmentViewHolder.LOCNAME, locationName);

            if (UtilFont.getFont(itemView.getContext()).equals("eng")){
                productTypes.setText(departmentParent.getEng_name());
            }else {
                UtilFont.setMMText(departmentParent.getMyan_name(), productTypes, itemView.getContext());
            }

            UtilFile.loadSmallImage( categoryImage, departmentParent.getCategory_image(), itemView.getContext());

        }
    }

    @Override
    public void onClick(View v) {
        if (departmentParent.getChild().size() > 0) {
            // The view's context is cast to AppCompatActivity to reach its fragment manager, so
            // the list must be hosted in such an activity.
            FragmentManager supportFragmentManager = ((AppCompatActivity)v.getContext()).getSupportFragmentManager();
            DirectoryBottomSheet bottomSheetDialog = new DirectoryBottomSheet();

            bottomSheetDialog.setArguments(arguments);
            bottomSheetDialog.show(supportFragmentManager, "DirBottomSheet");
        }else{
            FilteredBranchActivity.open(itemView.getContext(), departmentParent.getSyskey(), departmentParent.getEng_name(),
                    departmentParent.getMyan_name(), locationId, locationName, departmentParent.getLevel(), departmentParent.getParent_id());
        }

    }


}
