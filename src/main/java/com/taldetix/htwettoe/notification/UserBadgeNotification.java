/*
 * Shows a full-screen notice for a pushed notification, laid out by its type string: "badge",
 * "pin", "ai_remove" or anything else. The static open method packs the strings into intent extras
 * under the static key names, and onCreate reads them back into the instance fields and picks the
 * layout, icon and button text. The button listener, onBackPressed and onOptionsItemSelected read
 * those same fields later, so onCreate must have run first. The type extra must be non-null,
 * because every branch calls equalsIgnoreCase on it. For "pin", leaving the screen routes by the
 * saved user's type to the drawer or the splash screen.
 */
package com.taldetix.htwettoe.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.AI.AI_Activity;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.appbar.AppBarLayout;

public class UserBadgeNotification extends AppCompatActivity {

    /**
     * Each field is filled by ButterKnife.bind in onCreate and must exist in
     * activity_noti_user_badage with the declared view type.
     */
    @BindView(R.id.userbadge_toolbar)
    public Toolbar aierrorToolbar;
    @BindView(R.id.user_type_title)
    public TextView userTypeTitle;
    @BindView(R.id.user_type_subtitle)
    public TextView userTypeSubTitle;
    @BindView(R.id.user_type_body)
    public TextView userTypeBody;
    @BindView(R.id.txt_understand)
    public Button txtUnderstand;
    @BindView(R.id.ai_alert_icon)
    public ImageView ai_noti_icon;
    @BindView(R.id.userbadge_toolbar_title)
    public TextView UserBdgetoolbarTitle;
    @BindView(R.id.ai_message_layout)
    public LinearLayout ai_message_layout;
    @BindView(R.id.ai_alert_layout)
    public LinearLayout ai_alert_layout;
    @BindView(R.id.ai_message_text)
    public TextView ai_message_text;
    @BindView(R.id.badge_background)
    public RelativeLayout badge_background;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;

    public NotiPresenter presenter;

    /**
     * Extra keys that open writes under and onCreate reads back.
     */
    public static String noti_type = "type";
    public static String noti_title = "title";
    public static String noti_content = "content";
    public static String noti_body = "body";
    public static String noti_url = "url";
    public static String key = "key";
    public static String noti_colorcode = "colorcode";


    /**
     * Copies of the extras, set in onCreate and read afterwards by the click listener and the back
     * and menu handlers.
     */
    public String notiType;
    public String notiTitle;
    public String notiContent;
    public String notiBody;
    public String notiUrl;
    public String notiColorCode;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as an application context, start
     * this screen. Any argument may be null, but a null type makes onCreate throw.
     */
    public static void open(Context context, String key, String type, String title, String content, String body, String url,String colorcode) {
        Intent intent = new Intent(context, UserBadgeNotification.class);
        Bundle bundle = new Bundle();
        bundle.putString(key, key);
        bundle.putString(noti_type, type);
        bundle.putString(noti_title, title);
        bundle.putString(noti_content, content);
        bundle.putString(noti_body, body);
        bundle.putString(noti_url, url);
        bundle.putString(noti_colorcode,colorcode);

        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Pops this screen first. For "pin" it then opens the drawer when the saved user's type is
     * "completed" in any case, and the splash screen otherwise. Other types only go back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (notiType.equalsIgnoreCase("pin")) {
            String userType = SessionManager.getObjectInstance(this).getUserDetails().getType();
            boolean bool = userType.equalsIgnoreCase("completed");
            finish();
            if (bool)
                DrawerActivity.open(this);
            else
                SplashActivity.open(getApplicationContext());
        }

    }

    /**
     * The type decides which of the two content layouts is visible, how the icon and its backing
     * look, and which view receives the computed text.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_user_badage);
        ButterKnife.bind(this, UserBadgeNotification.this);
        presenter = ViewModelProviders.of(this).get(NotiPresenter.class);
        presenter.initPresenter(this);

        setSupportActionBar(aierrorToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title follows the font setting: the English app name for "eng", the other name for
        // anything else.
        String app_title = UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.fbapp_name) : getResources().getString(R.string.myanappname);
        UtilFont.setMMText(app_title, UserBdgetoolbarTitle, this);

        String text;
        // the message view for "ai_remove", the button for every other type
        TextView textTarget = txtUnderstand;

        Intent intent = getIntent();
        notiType = intent.getStringExtra(noti_type);
        notiTitle = intent.getStringExtra(noti_title);
        notiContent = intent.getStringExtra(noti_content);
        notiBody = intent.getStringExtra(noti_body);
        notiUrl = intent.getStringExtra(noti_url);
        notiColorCode = intent.getStringExtra(noti_colorcode);

        appBarLayout.setVisibility(notiType.equalsIgnoreCase("pin") ? View.GONE : View.VISIBLE);
        boolean isEnglish = UtilFont.getFont(getApplicationContext()).equals("eng");
        UtilFont.setMMText(notiTitle, userTypeTitle, getApplicationContext());
        UtilFont.setMMText(notiContent, userTypeSubTitle, getApplicationContext());

        UtilFont.setMMText(notiBody, userTypeBody, getApplicationContext());

        SessionManager.getObjectInstance(this);
        // The icon is loaded from the url and the color tints its backing, but only when both
        // extras are non-null. A blank color removes the backing instead. A non-blank color must
        // be a format Color.parseColor accepts, such as "#FF5722", or it throws, and the cast
        // needs the backing drawable to be a GradientDrawable.
        if (notiType.equalsIgnoreCase("badge")) {
            ai_alert_layout.setVisibility(View.VISIBLE);
            ai_message_layout.setVisibility(View.GONE);
            if (notiUrl != null && notiColorCode != null) {
                if (notiColorCode.trim().length()>0){
                    ((GradientDrawable)badge_background.getBackground()).setColor(Color.parseColor(notiColorCode));
                }else {
                    badge_background.setBackground(null);
                }

                UtilFile.loadSmallImage(ai_noti_icon, notiUrl, getApplicationContext());
            }
            text = isEnglish ? getResources().getString(R.string.eng_understand) : getResources().getString(R.string.myan_understand);

        }else if (notiType.equalsIgnoreCase("pin")){
            ai_alert_layout.setVisibility(View.VISIBLE);
            ai_message_layout.setVisibility(View.GONE);
            if (notiUrl != null && notiColorCode != null) {
                // Here the url extra is a status rather than an image address: "using" hides the
                // subtitle, and the icon is the fixed check drawable.
                userTypeSubTitle.setVisibility(notiUrl.equalsIgnoreCase("using") ?View.GONE: View.VISIBLE);
                if (notiColorCode.trim().length()>0){
                    ((GradientDrawable)badge_background.getBackground()).setColor(Color.parseColor(notiColorCode));
                }else {
                    badge_background.setBackground(null);
                }

                ai_noti_icon.setImageResource(R.drawable.ht_check);
            }
            text = isEnglish ? getResources().getString(R.string.eng_understand) : getResources().getString(R.string.myan_understand);

        }else if (notiType.equalsIgnoreCase("ai_remove")){
            ai_alert_layout.setVisibility(View.GONE);
            ai_message_layout.setVisibility(View.VISIBLE);
            text = notiBody;
            if (text==null)
                text = "";
            textTarget = ai_message_text;
        } else {
            // For any other type there is no backing and no padding, and the icon is set to 150 by
            // 150 pixels, since layout params are in pixels rather than dp.
            badge_background.setBackground(null);
            badge_background.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ai_noti_icon.getLayoutParams();
            layoutParams.width = 150;
            layoutParams.height = 150;
            ai_noti_icon.setLayoutParams(layoutParams);
            text = isEnglish ? getResources().getString(R.string.eng_go_ai) : getResources().getString(R.string.myan_go_ai);

        }

        UtilFont.setMMText(text, textTarget, getApplicationContext());
        // "badge" calls the superclass onBackPressed directly, which skips this class's override.
        // "pin" finishes and then opens the drawer or splash screen by user type. Every other
        // type, "ai_remove" included, opens AI_Activity without finishing this screen.
        txtUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notiType.equalsIgnoreCase("badge")) {
                    UserBadgeNotification.super.onBackPressed();
                }else if (notiType.equalsIgnoreCase("pin")){
                    String userType = SessionManager.getObjectInstance(UserBadgeNotification.this).getUserDetails().getType();
                    if (userType.equalsIgnoreCase("completed")) {
                        finish();
                        DrawerActivity.open(UserBadgeNotification.this);
                    } else {
                        finish();
                        SplashActivity.open(getApplicationContext());
                    }
                } else {
                    AI_Activity.open(getApplicationContext());
                }
            }
        });
    }

    /**
     * Handles every menu item the same way, the toolbar up arrow included. For "pin" it opens the
     * drawer or splash screen without finishing this screen; other types go through onBackPressed.
     * The superclass result is returned in either case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (notiType.equalsIgnoreCase("pin")) {
            String userType = SessionManager.getObjectInstance(UserBadgeNotification.this).getUserDetails().getType();
            if (userType.equalsIgnoreCase("completed")) {
                DrawerActivity.open(UserBadgeNotification.this);
            } else {
                SplashActivity.open(getApplicationContext());
            }
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }
}
