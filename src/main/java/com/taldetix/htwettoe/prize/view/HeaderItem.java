/*
 * Header showing a company name and a point total, formatted the same way as in DetailItem but
 * with no child rows. ButterKnife binds the fields in onFinishInflate.
 */
package com.taldetix.htwettoe.prize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.luckydraw.winPrize;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

public class HeaderItem extends RelativeLayout {
  public Context context;
  @BindView(R.id.txt_companyname)
  public TextView txtCompanyName;
  @BindView(R.id.txt_totalpoint)
  public TextView txtTotalPoint;
  public HeaderItem(Context context) {
    super(context);
    this.context = context;
  }

  public HeaderItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public HeaderItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  public void bindData(ArrayList<winPrize> prizeList, String companyName, String point) {
    UtilFont.setMMText(companyName, txtCompanyName, context);
    // Under the English font, "50" becomes "50 points". Otherwise the fixed non-English suffix is
    // added and the digits pass through convertUniNumber.
    String pnt = point + " ";
    if (UtilFont.getFont(context).equals("eng")) {
      pnt = pnt + "points";
    } else {
      pnt = pnt + "\u1019\u103e\u1010\u103a";
      pnt = FontConverter.convertUniNumber(pnt);
    }
    UtilFont.setMMText(pnt, txtTotalPoint, context);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Binding waits for onFinishInflate because the child views do not exist before then.
    ButterKnife.bind(this, this);
  }

}
