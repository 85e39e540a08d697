/*
 * Drives the home header row, which combines a guest sign-up banner, a horizontal category strip
 * and a weather area with two alternative layouts. bindHomeHeader sets the banner and the
 * categories. bindWeather and bindWeatherPredication each fill the weather area, showing either a
 * dated forecast list or a prompt to choose a place. Both go through weatherWidgetShowHide, so
 * only one weather group is visible at a time. Every label picks its English or alternative text
 * from the font that UtilFont reports, and the generic bind does nothing.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.home.MainCategorySelectListener;
import com.taldetix.htwettoe.home.adapter.MainCategoryAdapter;
import com.taldetix.htwettoe.home.adapter.MainWeatherAdapter;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.utils.mmfont.FontConverter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainWeatherViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.weather_list)
    public RecyclerView weatherList;

    @BindView(R.id.weather_title)
    public TextView wTitle;
    @BindView(R.id.wp_title)
    public TextView wp_title;
    @BindView(R.id.wp_desc)
    public TextView wp_desc;

    @BindView(R.id.weather_prediction)
    public ConstraintLayout weather_prediction;

    @BindView(R.id.wp_btn)
    public Button wp_btn;

    @BindView(R.id.btn_choose_place)
    public Button btn_choose_place;

    @BindView(R.id.weather_loc_name)
    public TextView weather_loc_name;

    @BindView(R.id.category_list)
    public RecyclerView homeCategoryList;

    @BindView(R.id.guest_mode_view)
    public LinearLayout guest_mode_view;

    @BindView(R.id.label)
    public TextView guest_label;

    @BindView(R.id.signup)
    public TextView signup;

    @BindView(R.id.signup_lbl)
    public TextView signup_lbl;

    /**
     * Receives clicks on the place buttons and, through the forecast adapter, taps on each day.
     */
    public WeatherView.WeatherClickListener weatherClickListener;

    public MainWeatherViewHolder(final View itemView, WeatherView.WeatherClickListener weatherClickListener) {
        super(itemView);
        this.weatherClickListener = weatherClickListener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * true shows the forecast group (title, list, place button, location name) and hides the
     * prompt group; false does the exact reverse, so the two groups are never visible together.
     */
    private void weatherWidgetShowHide(boolean allShow) {
        weather_prediction.setVisibility(allShow ? View.GONE : View.VISIBLE);
        wp_desc.setVisibility(allShow ? View.GONE : View.VISIBLE);
        wp_btn.setVisibility(allShow ? View.GONE : View.VISIBLE);
        wp_title.setVisibility(allShow ? View.GONE : View.VISIBLE);

        wTitle.setVisibility(!allShow ? View.GONE : View.VISIBLE);
        weatherList.setVisibility(!allShow ? View.GONE : View.VISIBLE);
        btn_choose_place.setVisibility(!allShow ? View.GONE : View.VISIBLE);
        weather_loc_name.setVisibility(!allShow ? View.GONE : View.VISIBLE);
    }

    public void bindHomeHeader(List<ShortcutMenu> menu, MainCategorySelectListener categorySelectListener) {

        // Guest status comes from the stored session's user type, compared case-insensitively with
        // "guest".
        if (SessionManager.getObjectInstance(itemView.getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            guest_mode_view.setVisibility(View.VISIBLE);
            // Under the "eng" font the plain signup view is shown; otherwise signup_lbl shows the
            // alternative signup text and signup is hidden.
            if (UtilFont.getFont(itemView.getContext()).equalsIgnoreCase("eng")) {
                signup_lbl.setVisibility(View.GONE);
                signup.setVisibility(View.VISIBLE);
            } else {
                signup_lbl.setVisibility(View.VISIBLE);
                signup.setVisibility(View.GONE);
                UtilFont.setMMText(itemView.getContext().getString(R.string.signup_mm), signup_lbl, itemView.getContext());
            }
            // Both labels are set whichever signup view is visible, so the hidden one still has
            // text for the current language.
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getString(R.string.singup_label_eng) : itemView.getContext().getString(R.string.singup_label_mm), guest_label, itemView.getContext());
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getString(R.string.signup_eng) : itemView.getContext().getString(R.string.signup_mm), signup, itemView.getContext());
        } else {
            guest_mode_view.setVisibility(View.GONE);
        }
        // A null or empty menu leaves the category strip as it was, with whatever adapter and
        // visibility an earlier bind left.
        if (menu != null && menu.size() > 0) {
            // A new adapter and layout manager are made on every call, so rebinding replaces the
            // strip's contents instead of appending to them.
            BaseRecyclerAdapter adapter = new MainCategoryAdapter<>(itemView.getContext(), categorySelectListener);
            homeCategoryList.setAdapter(adapter);
            adapter.setNewData(menu);
            LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            homeCategoryList.setLayoutManager(llm);
            homeCategoryList.setVisibility(View.VISIBLE);
        }

        // The handler is attached even when the banner is hidden, and a tap anywhere in the banner
        // goes to onSignUpClick.
        guest_mode_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categorySelectListener.onSignUpClick();
            }
        });

    }

    /**
     * A null locName leaves the location line with its earlier text. locEngName is used only under
     * the "eng" font.
     */
    public void bindWeather(List<DailyForecasts> weather, String locName, String locEngName) {
        weatherWidgetShowHide(true);
        Date date = new Date();
        if (locName != null) {
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? locEngName : locName, weather_loc_name, itemView.getContext());
        }


        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getResources().getString(R.string.eng_weather_widget_btn) :
                itemView.getContext().getResources().getString(R.string.weather_widget_btn), btn_choose_place, itemView.getContext());
        btn_choose_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weatherClickListener.onWeatherLocPreaditionClick();
            }
        });
        // Locale.ENGLISH keeps the digits and separators ASCII, so the fixed substring positions
        // below hold whatever the device locale is.
        String f = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);

        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            wTitle.setText("Today " + f);
        } else {
            // With the pattern dd-MM-yyyy, indices 0-1 are the day, 3-4 the month and 6-9 the
            // year. Joining them again with dashes gives the same layout before
            // FontConverter.convertUniNumber converts its digits.
            String now = f.substring(0, 2) + "-" + f.substring(3, 5) + "-" + f.substring(6, 10);
            // Fixed prefix for the non-English title, placed before the converted date.
            String daykey = "ယနေ့ ";
            UtilFont.setMMText(daykey + FontConverter.convertUniNumber(now), wTitle, itemView.getContext());
        }


        // The forecast adapter gets the same listener, so taps on a day and the place button
        // report to one receiver.
        BaseRecyclerAdapter adapter = new MainWeatherAdapter<>(itemView.getContext(), weatherClickListener);
        weatherList.setAdapter(adapter);
        adapter.setNewData(weather);

        LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        weatherList.setLayoutManager(llm);
    }

    /**
     * Switches the weather area to the prompt layout and sets its title, description and button
     * text for the current font. Its button opens the same location choice as btn_choose_place in
     * bindWeather.
     */
    public void bindWeatherPredication() {
        weatherWidgetShowHide(false);
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getResources().getString(R.string.eng_weather_widget_btn) :
                itemView.getContext().getResources().getString(R.string.weather_widget_btn), wp_btn, itemView.getContext());

        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getResources().getString(R.string.eng_weather_widget_title) :
                itemView.getContext().getResources().getString(R.string.weather_widget_title), wp_title, itemView.getContext());

        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getResources().getString(R.string.eng_weather_widget_description) :
                itemView.getContext().getResources().getString(R.string.weather_widget_description), wp_desc, itemView.getContext());

        wp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weatherClickListener.onWeatherLocPreaditionClick();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Left empty because this holder is filled only through its three named bind methods.
     */
    @Override
    public void bind(T data) {

    }
}
