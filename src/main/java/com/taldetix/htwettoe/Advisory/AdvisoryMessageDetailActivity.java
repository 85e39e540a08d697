/*
 * Shows one advisory message in full. A caller starts the screen through open with a numeric key.
 * onCreate reads that key, sets up two presenters and asks the advisory presenter to load the
 * detail. It then observes the presenter's live data, filling the title, date and body when a
 * result arrives. Labels and date formatting switch on whether the stored font setting is "eng",
 * and load errors are shown as a message.
 */
package com.taldetix.htwettoe.Advisory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.Advisory.Presenter.AdvisoryPresenter;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.AdvisoryDetailData;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.presenter.ErrorData;

public class AdvisoryMessageDetailActivity extends BaseActivity {

    /**
     * Bundle key under which open stores the advisory key and onCreate reads it back.
     */
    public static String advisory_key = "advisory_key";
    public static String menu = "menu_key";


    public long syskey;
    @BindView(R.id.txt_status_title)
    public TextView statusTitle;
    @BindView(R.id.adv_date)
    public TextView advDate;
    @BindView(R.id.category_title)
    public TextView categoryTitle;
    @BindView(R.id.type_title)
    public TextView typeTitle;
    @BindView(R.id.body_text)
    public TextView bodyText;
    @BindView(R.id.advisory_toolbar)
    public Toolbar advisoryToolbar;
    public AdvisoryPresenter advisoryPresenter;
    public GeneralPresenter generalPresenter;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.noti_icon)
    public ImageView notiIcon;

    /**
     * Logs a view-content event for the page at index 15 of the custom-event page list, then
     * starts this screen with the key in its extras; FLAG_ACTIVITY_NEW_TASK lets context be a
     * non-activity context such as the application.
     */
    public static void open(Context context, long keyword, String contentName) {

        UtilCustomEvent.getInstance().ViewContentEvent(context, contentName, UtilCustomEvent.getInstance().getPage()[15].getPageName());

        Intent intent = new Intent(context, AdvisoryMessageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(advisory_key, keyword);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_message_detail);
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout; the toolbar and icon used next are null until this runs.
        ButterKnife.bind(this);

        setSupportActionBar(advisoryToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_notification_white, this));

        Intent intent = getIntent();
        intent.getExtras();
        // A missing extra yields 0, which is then passed on unchanged as the key to load.
        syskey = intent.getLongExtra(advisory_key, 0);

        // ViewModelProviders ties each presenter to this activity, so the same instance survives
        // configuration changes; initPresenter must run before use, since it creates the model and
        // the live data observed below.
        advisoryPresenter = ViewModelProviders.of(this).get(AdvisoryPresenter.class);
        advisoryPresenter.initPresenter(this);

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);


        // The request starts before the observers are attached; LiveData still hands its latest
        // value to an observer added later, so a quick reply is not lost.
        advisoryPresenter.loadAdvisoryDetailBySyskey(getApplicationContext(), syskey);

        advisoryPresenter.getAdvisoryDetailDataMutableLiveData().observe(this, new Observer<AdvisoryDetailData>() {
            @Override
            public void onChanged(@Nullable AdvisoryDetailData user) {
                String title = user.getTitle();
                UtilFont.setMMText(title, statusTitle, getApplicationContext());
                // The toolbar and category labels take the English strings when the font setting
                // is "eng" and the other strings otherwise; the type label is always cleared.
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engnoti) : getResources().getString(R.string.myannoti), toolbarTitle, getApplicationContext());
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engadvisory) : getResources().getString(R.string.myanadvisory), categoryTitle, getApplicationContext());
                UtilFont.setMMText("", typeTitle, getApplicationContext());

                // English shows the reformatted date; otherwise the date-only form has its digits
                // passed through convertUniNumber and then its month names through
                // convertUniMonths.
                String showDate = "";
                if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                    showDate = UtilDateTime.changeDateFormat(user.getDate());
                } else {
                    showDate = UtilFont.convertUniMonths(UtilFont.convertUniNumber(UtilDateTime.changeOnlyDatePost(user.getDate())));
                }

                UtilFont.setMMText(showDate, advDate, getApplicationContext());
                UtilFont.setMMText(user.getBody(), bodyText, getApplicationContext());
            }
        });

        advisoryPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                UtilFont.showMsg(errorData.getErrorString(), getApplicationContext());
            }
        });

    }

    /**
     * Returns true without inflating anything, so the options menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, in practice the up arrow enabled in onCreate, goes back as if Back
        // were pressed.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
