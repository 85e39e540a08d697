/*
 * Renders one price group card with three parts: a title built from the group name and the
 * pricedesc string, a date line, and a nested RecyclerView that lists the group's entries under a
 * header row. When the font setting is "eng" the date comes from the shared dateField text, and
 * otherwise from SessionManager's stored price date. The date then passes through UtilDateTime and
 * UtilFont conversions before it is shown. Each bind creates a fresh CropDetailLocationAdapter for
 * the nested list.
 */
package com.taldetix.htwettoe.price.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropprice.PriceData;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListData;
import com.taldetix.htwettoe.price.adapter.CropDetailLocationAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.Arrays;

import me.myatminsoe.mdetect.MMTextView;

public class PriceViewHolder extends BaseViewHolder<PriceListData> {

    @BindView(R.id.title_crop_list)
    public RecyclerView croptitleList;

    @BindView(R.id.title_name)
    public MMTextView cropName;

    @BindView(R.id.title_date)
    public TextView cropDate;

    public Context context;
    public LayoutInflater mLayoutInflater;
    public TextView dateField;

    public PriceViewHolder(View itemView, Context ctx, TextView updateDate) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = ctx;
        mLayoutInflater = LayoutInflater.from(context);
        this.dateField = updateDate;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void bind(PriceListData data) {
        cropName.setMMText(data.getGroupName() + " " + context.getResources().getString(R.string.pricedesc));

        boolean isEng = UtilFont.getFont(context).equals("eng");
        String strDate;
        if (isEng) {
            // This reads whatever the shared dateField shows at bind time, so its text must be in
            // a form convertYYYYMMDD accepts.
            strDate = UtilDateTime.convertYYYYMMDD(dateField.getText().toString());
        }
        else {
            strDate = SessionManager.getObjectInstance(context).getPriceDate();
        }
        // The conversions apply from the inside out: changeOnlyDatePost first, then
        // convertUniMonths, then convertUniNumber.
        UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(strDate))), cropDate, context);

        // header row shown above the price entries
        PriceData headerRow = new PriceData();
        // The product and quantity labels are fixed literals, while the price label comes from the
        // pricelabel string resource.
        headerRow.setProduct_name("အမျိုးအစား");
        headerRow.setQuantity("အရေအတွက်");
        headerRow.setPrice(context.getResources().getString(R.string.pricelabel));

        // The array is one slot longer than the data, so the header fits at index 0. For example,
        // three entries give a four-row list with the entries at indexes 1 to 3. getData() must
        // not return null, or this line throws.
        PriceData[] tmpCropsdetail = new PriceData[data.getData().length + 1];
        tmpCropsdetail[0] = headerRow;
        for(int i=0; i<data.getData().length; i++) {
            tmpCropsdetail[i + 1] = data.getData()[i];
        }
        croptitleList.setLayoutManager(new LinearLayoutManager(context));
        CropDetailLocationAdapter locationList = new CropDetailLocationAdapter(context);
        locationList.setNewData(Arrays .asList(tmpCropsdetail));
        croptitleList.setAdapter(locationList);
        // With saving disabled, the nested list's state is neither stored nor restored along with
        // the view hierarchy.
        croptitleList.setSaveEnabled(false);
    }
}
