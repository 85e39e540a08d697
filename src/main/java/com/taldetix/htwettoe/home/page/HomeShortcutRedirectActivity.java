/*
 * Shows one app section on its own screen, chosen by a menu-type string passed in the launching
 * Intent. open() builds that Intent; onCreate binds the toolbar, creates the presenters, records
 * the visit in menu history, sets a title in the user's chosen font language and puts the matching
 * fragment in the frame container. Both presenters are shared state: generalPresenter is used for
 * history and location updates, and weatherPresenter is handed to the weather fragment. For the
 * weather section, data loads at once if permissions are already held, or later from
 * onRequestPermissionsResult once the location and storage request succeeds.
 */
package com.taldetix.htwettoe.home.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.EducationFragment;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.news.NewsFragment;
import com.taldetix.htwettoe.notification.NotificationFragment;
import com.taldetix.htwettoe.price.PriceFragment;
import com.taldetix.htwettoe.privateQuestion.PrivateQuestionFragment;
import com.taldetix.htwettoe.question.QuestionFragment;
import com.taldetix.htwettoe.saved.SavedFragment;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoFragment;
import com.taldetix.htwettoe.weather.WeatherFragment;
import com.taldetix.htwettoe.weather.presenter.WeatherPresenter;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.permission.AndroidPermission;

public class HomeShortcutRedirectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    /**
     * Intent extra key under which open() stores the section name and onCreate reads it back.
     */
    public static String MENUTYPE = "menu_type";

    /**
     * Section name taken from the launching Intent, for example "weather" or "saved_contents"; it
     * must be non-null, because switching on a null String throws.
     */
    public String menuType;

    public GeneralPresenter generalPresenter;
    public WeatherPresenter weatherPresenter;

    /**
     * Must run before the switch in onCreate, since every branch passes generalPresenter to
     * saveMenuHistory. ViewModelProviders.of(this) scopes both presenters to this activity, so a
     * recreated activity gets back the same instances, and initPresenter then re-attaches them to
     * the new activity.
     */
    private void initPresenters() {
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

        weatherPresenter = ViewModelProviders.of(this).get(WeatherPresenter.class);
        weatherPresenter.initPresenter(this);
    }

    /**
     * With a connection, weather is requested for the current GPS latitude and longitude; without
     * one, the presenter is asked for its offline current and forecast data instead. It is called
     * both from the weather branch of onCreate and after a successful permission result.
     */
    private void loadWeatherData() {
        if (UtilHttp.checkConnection(this)) {
            weatherPresenter.getWeather(
                    GPSTracker.getObjectInstance().getLatitude(this),
                    GPSTracker.getObjectInstance().getLongitude(this)
            );
        } else {
            weatherPresenter.currentOffline(this);
            weatherPresenter.forecastOffline(this);
        }
    }

    /**
     * Entry point for launching a section, e.g. open(ctx, "news") shows the news fragment.
     */
    public static void open(Context context, String menuType) {

        Intent mIntent = new Intent(context, HomeShortcutRedirectActivity.class);
        mIntent.putExtra(MENUTYPE, menuType);
        // NEW_TASK lets the activity start from a Context that is not itself an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the toolbar views
        // up in it.
        setContentView(R.layout.activity_home_shortcut_redirect);

        ButterKnife.bind(this);
        // The toolbar field is filled only by the bind call above; after this line
        // getSupportActionBar() returns the bar used near the end of onCreate.
        setSupportActionBar(toolbar);

        initPresenters();

        menuType = getIntent().getStringExtra(MENUTYPE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        BaseFragment fragment;

        // Each branch follows the same steps: log a menu-history entry from a fixed index into the
        // page array, set the toolbar title, then replace the container's fragment. A value that
        // matches no case leaves the transaction empty, so the commit adds nothing and the
        // container stays blank.
        switch (menuType) {
            case "noti":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[11].getMenuKey(), UtilCustomEvent.getInstance().getPage()[11].getPageName(), this, generalPresenter);
                // When the stored font setting is "eng", the English string resource is shown; any
                // other value picks the matching non-English resource.
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engnoti), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myannoti), toolbarTitle, this);
                }
                fragment = NotificationFragment.getInstance();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "questions":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[1].getMenuKey(), UtilCustomEvent.getInstance().getPage()[1].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engquestion), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanquestion), toolbarTitle, this);
                }
                fragment = QuestionFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "education":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[2].getMenuKey(), UtilCustomEvent.getInstance().getPage()[2].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engedu), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanedu), toolbarTitle, this);
                }
                fragment = EducationFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "crop_price":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[3].getMenuKey(), UtilCustomEvent.getInstance().getPage()[3].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engprice), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanprice), toolbarTitle, this);
                }
                fragment = PriceFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "weather":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[4].getMenuKey(), UtilCustomEvent.getInstance().getPage()[4].getPageName(), this, generalPresenter);
                // The location update is sent with the phone number from the stored user details
                // and a "latitude,longitude" string, before the permission check, so it happens
                // even when weather loading has to wait.
                generalPresenter.locationRefresh(SessionManager.getObjectInstance(this).getUserDetails().getPhone(), String.valueOf(GPSTracker.getObjectInstance().getLatitude(this)) + "," + String.valueOf(GPSTracker.getObjectInstance().getLongitude(this)));
                // When permissions are missing, no weather is loaded here; loading happens only if
                // onRequestPermissionsResult later sees LOCATION_STORAGE_REQUEST granted.
                if (UtilGeneral.checkLocationAndExternalStoragePermission(this)) {
                    loadWeatherData();
                }
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engweather), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanweather), toolbarTitle, this);
                }
                // The fragment gets the same presenter that loadWeatherData drives, so results
                // requested here or after the permission grant reach this fragment.
                fragment = WeatherFragment.getInstance(weatherPresenter);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "news":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[5].getMenuKey(), UtilCustomEvent.getInstance().getPage()[5].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engnews), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myannews), toolbarTitle, this);
                }
                fragment = NewsFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "video":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[6].getMenuKey(), UtilCustomEvent.getInstance().getPage()[6].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engvideo), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanvideo), toolbarTitle, this);
                }
                fragment = VideoFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "own_questions":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[9].getMenuKey(), UtilCustomEvent.getInstance().getPage()[9].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engownquestion), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myanownquestion), toolbarTitle, this);
                }
                fragment = PrivateQuestionFragment.getInstance(true);
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
            case "saved_contents":
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[10].getMenuKey(), UtilCustomEvent.getInstance().getPage()[10].getPageName(), this, generalPresenter);
                if (UtilFont.getFont(this).equals("eng")) {
                    UtilFont.setMMText(getResources().getString(R.string.engsavecontent), toolbarTitle, this);
                } else {
                    UtilFont.setMMText(getResources().getString(R.string.myansavecontent), toolbarTitle, this);
                }
                fragment = SavedFragment.getInstance();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                break;
        }

        // Shows the up arrow; its tap arrives in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Nothing reaches the container until this commit, so every branch only stages its
        // replace.
        fragmentTransaction.commit();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every selected item, including the up arrow, is handled as a back press.
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Weather loads only when the request succeeded and its code is LOCATION_STORAGE_REQUEST;
        // a denied request, or any other code, does nothing here.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            switch (requestCode) {
                case UtilGeneral.LOCATION_STORAGE_REQUEST:
                    loadWeatherData();
                    break;
            }
        }
    }


}
