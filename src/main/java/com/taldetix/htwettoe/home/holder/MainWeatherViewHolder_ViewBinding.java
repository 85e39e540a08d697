/*
 * Looks up each of the thirteen views that MainWeatherViewHolder uses under a root view, checks it
 * against the field's type and stores it in that field. On unbind it sets all thirteen back to
 * null. Construction must come before any of the holder's bind methods run, because they use these
 * fields without null checks.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MainWeatherViewHolder_ViewBinding implements Unbinder {
  public MainWeatherViewHolder target;

  @UiThread
  public MainWeatherViewHolder_ViewBinding(MainWeatherViewHolder target, View source) {
    this.target = target;

    target.weatherList = Utils.findRequiredViewAsType(source, R.id.weather_list, "field 'weatherList'", RecyclerView.class);
    target.wTitle = Utils.findRequiredViewAsType(source, R.id.weather_title, "field 'wTitle'", TextView.class);
    target.wp_title = Utils.findRequiredViewAsType(source, R.id.wp_title, "field 'wp_title'", TextView.class);
    target.wp_desc = Utils.findRequiredViewAsType(source, R.id.wp_desc, "field 'wp_desc'", TextView.class);
    target.weather_prediction = Utils.findRequiredViewAsType(source, R.id.weather_prediction, "field 'weather_prediction'", ConstraintLayout.class);
    target.wp_btn = Utils.findRequiredViewAsType(source, R.id.wp_btn, "field 'wp_btn'", Button.class);
    target.btn_choose_place = Utils.findRequiredViewAsType(source, R.id.btn_choose_place, "field 'btn_choose_place'", Button.class);
    target.weather_loc_name = Utils.findRequiredViewAsType(source, R.id.weather_loc_name, "field 'weather_loc_name'", TextView.class);
    // homeCategoryList maps to id category_list, not to an id named after the field.
    target.homeCategoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'homeCategoryList'", RecyclerView.class);
    target.guest_mode_view = Utils.findRequiredViewAsType(source, R.id.guest_mode_view, "field 'guest_mode_view'", LinearLayout.class);
    // guest_label likewise maps to the plain id label.
    target.guest_label = Utils.findRequiredViewAsType(source, R.id.label, "field 'guest_label'", TextView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.signup_lbl = Utils.findRequiredViewAsType(source, R.id.signup_lbl, "field 'signup_lbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWeatherViewHolder target = this.target;
    // Nulling target before the fields means a second unbind hits this check and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field cleared here matches one lookup in the constructor. A field added to one list but
    // not the other would either stay bound or never be bound.
    target.weatherList = null;
    target.wTitle = null;
    target.wp_title = null;
    target.wp_desc = null;
    target.weather_prediction = null;
    target.wp_btn = null;
    target.btn_choose_place = null;
    target.weather_loc_name = null;
    target.homeCategoryList = null;
    target.guest_mode_view = null;
    target.guest_label = null;
    target.signup = null;
    target.signup_lbl = null;
  }
}
