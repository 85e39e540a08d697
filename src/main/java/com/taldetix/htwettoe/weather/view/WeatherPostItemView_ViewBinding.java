/*
 * Connects a WeatherPostItemView to its own child views and click handlers, and releases them on
 * unbind. The one-argument constructor uses the view itself as the search root. The two-argument
 * one looks up each required view by resource ID and stores it in the matching public field. For
 * the title, content, comment and card views it also installs a listener that calls the matching
 * handler on the target. Those four views are kept in fields so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.taldetix.htwettoe.weather.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;

public class WeatherPostItemView_ViewBinding implements Unbinder {
  public WeatherPostItemView target;

  /**
   * Clickable views kept only so unbind can remove the listeners installed on them.
   */
  public View titleClick;
  public View dataClick;
  public View commentClick;
  public View cardClick;

  @UiThread
  public WeatherPostItemView_ViewBinding(WeatherPostItemView target) {
    this(target, target);
  }

  @UiThread
  public WeatherPostItemView_ViewBinding(final WeatherPostItemView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once as a plain
    // View, then cast to the field type with the same ID.
    View view;
    // A missing ID or a view of the wrong type throws, with the quoted field description in the
    // message.
    target.dataListImage = Utils.findRequiredViewAsType(source, R.id.weather_post_list_image, "field 'dataListImage'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.weather_post_title, "field 'dataListTitle' and method 'onTitleClick'");
    target.dataListTitle = Utils.castView(view, R.id.weather_post_title, "field 'dataListTitle'", TextView.class);
    titleClick = view;
    // DebouncingOnClickListener ignores further taps until its posted reset runs on the main
    // thread, so a quick double tap calls onTitleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_post_content, "field 'dataListData' and method 'onDescriptionClick'");
    target.dataListData = Utils.castView(view, R.id.weather_post_content, "field 'dataListData'", TextView.class);
    dataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDescriptionClick();
      }
    });
    target.tdate = Utils.findRequiredViewAsType(source, R.id.weather_post_date, "field 'tdate'", TextView.class);
    target.rName = Utils.findRequiredViewAsType(source, R.id.weather_post_Name, "field 'rName'", TextView.class);
    // rNameDot and bottom_divider are held as plain Views, so no cast is applied.
    target.rNameDot = Utils.findRequiredView(source, R.id.rNameDot, "field 'rNameDot'");
    target.techincal = Utils.findRequiredViewAsType(source, R.id.weather_post_techincal, "field 'techincal'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.date_company_technical = Utils.findRequiredViewAsType(source, R.id.date_company_technical, "field 'date_company_technical'", LinearLayout.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onCommentViewClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentViewClick();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_card, "field 'weatherCard' and method 'onCardClick'");
    target.weatherCard = Utils.castView(view, R.id.weather_card, "field 'weatherCard'", CardView.class);
    cardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    target.weather_content_holder = Utils.findRequiredViewAsType(source, R.id.weather_content_holder, "field 'weather_content_holder'", LinearLayout.class);
    target.bottom_divider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottom_divider'");
    target.detailDescView = Utils.findRequiredViewAsType(source, R.id.weather_detail_desc_view, "field 'detailDescView'", DetailDescriptionView.class);
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherPostItemView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataListImage = null;
    target.dataListTitle = null;
    target.dataListData = null;
    target.tdate = null;
    target.rName = null;
    target.rNameDot = null;
    target.techincal = null;
    target.imageLayout = null;
    target.date_company_technical = null;
    target.likeView = null;
    target.shareView = null;
    target.saveView = null;
    target.text_save = null;
    target.commentView = null;
    target.bottomLayout = null;
    target.weatherCard = null;
    target.weather_content_holder = null;
    target.bottom_divider = null;
    target.detailDescView = null;
    target.single_image_layout = null;

    // The listeners capture the target, so detaching them stops these views from calling into a
    // view whose fields are now null.
    titleClick.setOnClickListener(null);
    titleClick = null;
    dataClick.setOnClickListener(null);
    dataClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    cardClick.setOnClickListener(null);
    cardClick = null;
  }
}
