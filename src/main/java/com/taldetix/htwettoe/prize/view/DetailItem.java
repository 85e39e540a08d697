/*
 * Card for one company. bindData writes the company name and its point total, then fills
 * childListLayout with one DetailListItem per prize. ButterKnife binds the fields and the inflater
 * is created in onFinishInflate, so the view must be inflated from XML before bindData is called.
 */
package com.taldetix.htwettoe.prize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.luckydraw.winPrize;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

public class DetailItem extends RelativeLayout {
  public Context context;
  /**
   * Set only in onFinishInflate, so it is null for an instance built by a constructor alone.
   */
  public LayoutInflater mLayoutInflater;
  @BindView(R.id.txt_companyname)
  public TextView txtCompanyName;
  @BindView(R.id.txt_totalpoint)
  public TextView txtTotalPoint;
  @BindView(R.id.child_list_layout)
  public LinearLayout childListLayout;
  public DetailItem(Context context) {
    super(context);
    this.context = context;
  }

  public DetailItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public DetailItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  public void bindData(ArrayList<winPrize> prizeList, String companyName, String point) {
    UtilFont.setMMText(companyName, txtCompanyName, context);
    // With the English font the text becomes, for example, "120 points". Otherwise the fixed
    // non-English suffix is appended and the digits are converted by convertUniNumber.
    String pnt = point + " ";
    if (UtilFont.getFont(context).equals("eng")) {
      pnt = pnt + "points";
    } else {
      pnt = pnt + "\u1019\u103e\u1010\u103a";
      pnt = FontConverter.convertUniNumber(pnt);
    }
    UtilFont.setMMText(pnt, txtTotalPoint, context);
    // Cleared first, so binding again replaces the rows instead of adding to them. An empty
    // prizeList leaves the layout empty.
    childListLayout.removeAllViews();
    for (int j = 0; j < prizeList.size(); j++) {
      // The cast requires the root of detail_list_item to be a DetailListItem. The last row hides
      // its divider.
      DetailListItem dlitem = (DetailListItem) mLayoutInflater.inflate(R.layout.detail_list_item, childListLayout, false);
      if(j==prizeList.size()-1){
        View transactionDivider = dlitem.findViewById(R.id.view_divider);
        transactionDivider.setVisibility(GONE);
      }
      dlitem.bindData(prizeList.get(j));
      childListLayout.addView(dlitem);
    }
  }


  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this, this);
    mLayoutInflater = (LayoutInflater.from(context));
  }

}
