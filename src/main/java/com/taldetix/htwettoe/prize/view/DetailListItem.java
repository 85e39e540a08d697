/*
 * Row for one won prize, showing the product name, the date, a point label and the prize name.
 * ButterKnife binds the fields in onFinishInflate, so bindData needs an instance that was inflated
 * from XML.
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
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

public class DetailListItem extends RelativeLayout {
  public Context context;
  @BindView(R.id.txt_productname)
  public TextView txtProductName;
  @BindView(R.id.txt_point)
  public TextView txt_point;
  @BindView(R.id.txt_date)
  public TextView txt_date;
  @BindView(R.id.txt_prize)
  public TextView txt_prize;

  public DetailListItem(Context context) {
    super(context);
    this.context = context;
  }

  public DetailListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public DetailListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  public void bindData(winPrize prize) {
    UtilFont.setMMText(prize.getProductName(), txtProductName, context);
    // An empty date leaves txt_date as it was. A non-empty date must be at least 14 characters
    // long; its first eight characters are formatted the same way as in UnclaimAdapter.
    if (!prize.getDate().equalsIgnoreCase("")) {
      String date = prize.getDate().substring(0, 8);
      UtilDateTime.changeTimeFormat(prize.getDate().substring(8, 14));
      UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(date))), txt_date, context);

    }
    UtilFont.setMMText("35 point", txt_point, context);
    UtilFont.setMMText(prize.getPrize(), txt_prize, context);
  }


  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The child views exist only once inflation finishes, so this is the earliest point at which
    // the @BindView fields can be set.
    ButterKnife.bind(this, this);
  }

}
