/*
 * Turns an inflated navigation drawer into the app's main menu, sending each menu pick and header
 * tap to a single onNavClickListner. The constructor inflates nav_layout into this view.
 * onFinishInflate then binds the inner views, sets localized menu titles, fills the header from
 * the session's user details, and hides the ad spacer, ecommerce and AI items. The ShowAds,
 * ShowEcommerce and Set* methods later let callers or the AdsHandler and EcommerceConfig
 * singletons decide whether those items appear. setListener must be called before the first click,
 * because every handled click calls listener without a null check.
 */
package com.taldetix.htwettoe.drawer.view.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ecommerce.EcommerceCallback;
import com.taldetix.htwettoe.general.ecommerce.EcommerceConfig;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.material.navigation.NavigationView;
import com.nex3z.notificationbadge.NotificationBadge;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the item-selected listener of its inner navigationView and as the click listener of the
 * header photo and edit button.
 */
public class HtwetToeNavView extends NavigationView implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Inner NavigationView from nav_layout, separate from this view; the menu and header used
     * throughout come from it, not from this.
     */
    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    @BindView(R.id.drawer_ads_close)
    public ImageView drawerAdsClose;

    @BindView(R.id.ad320_50_drawer)
    public ImageView adsDrawer;

    @BindView(R.id.ad_relative)
    public RelativeLayout navAdsLayoutRoot;

    @BindView(R.id.fan_relative)
    public RelativeLayout fan_relative;

    @BindView(R.id.fan_drawer)
    public LinearLayout fanAds;


    /**
     * The footer_spacer_2 item, hidden at inflate time; AdsHandler gets it to toggle, and the ad
     * close button hides it again.
     */
    public MenuItem navMenuItem;
    public MenuItem navEcommerce;

    public View header;
    public CircleImageView userimg;
    public LinearLayout badgeBorderLayout;
    public ImageView badge_image;
    public TextView user_name;
    public TextView user_phone;
    public Button profile_update;

    public Context context;

    public SessionManager sessionManager;
    public onNavClickListner listener;

    public RelativeLayout badgeLayout;
    public NotificationBadge mBadge;
    /**
     * Read from the theme with a null AttributeSet and zero style arguments, so it holds only
     * theme values for the NotificationBadge styleable.
     */
    public TypedArray badgeStyleAttributes;
    public MenuItem navAIMenu;


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Ids map either to a StaticConstants index passed to onNavClick or to a dedicated
        // callback; an id with no case calls nothing.
        switch (menuItem.getItemId()) {
            case R.id.menuItem1:
                listener.onNavClick(StaticConstants.HOME_MENU);
                break;
            case R.id.action_noti:
                // The notification item records a custom event before navigating, so the event
                // fires even if the listener fails.
                UtilCustomEvent.getInstance().ClickNotiBell(context);
                listener.onNavClick(StaticConstants.NOTI_MENU);
                break;
            case R.id.menuItem2:
                listener.onNavClick(StaticConstants.WEATHER_MENU);
                break;
            case R.id.menuItem3:
                listener.onNavClick(StaticConstants.QUESTION_MENU);
                break;
            case R.id.menuItem4:
                listener.onNavClick(StaticConstants.PRICE_MENU);
                break;
            case R.id.menuItem5:
                listener.onNavClick(StaticConstants.EDU_MENU);
                break;
            case R.id.menuItem6:
                listener.onNavClick(StaticConstants.NEWS_MENU);
                break;
            case R.id.action_phone:
                listener.onPhoneClick();
                break;

            case R.id.action_directory:
                listener.onDirectoryClick();
                break;

            case R.id.ai_menu:
                listener.onAiClick();
                break;
            case R.id.menuItem7:
                listener.onNavClick(StaticConstants.VIDEO_MENU);
                break;
            case R.id.menuItem12:
                listener.onNavClick(StaticConstants.OWN_QUESTION);
                break;
            case R.id.action_ecommerce:
                listener.onEcommerceClick();
                break;
            case R.id.menuItem8:
                listener.onNavClick(StaticConstants.SAVED_MENU);
                break;
            case R.id.action_education:
                listener.onSelfLearningClick();
                break;
            case R.id.menuItem10:
                listener.onDMScanClick();
                break;
            case R.id.menuItem11:
                listener.onPrizeClick();
                break;


        }


        // Returning true for every id, including unmatched ones, tells NavigationView to show the
        // item as selected.
        return true;
    }

    /**
     * navAIMenu is assigned in onFinishInflate, so calling this earlier throws a
     * NullPointerException.
     */
    public void SetAiAccessUserMenu(boolean aiAccessUserMenu) {

        navAIMenu.setVisible(aiAccessUserMenu);
    }

    public void SetEcommerceMenu(boolean isEcommerceVisible) {

        navEcommerce.setVisible(isEcommerceVisible);

    }

    /**
     * Static accessor used by the ad close listener to reach the spacer item through the outer
     * instance.
     */
    public static MenuItem getNavMenuItem(HtwetToeNavView obj) {
        return obj.navMenuItem;
    }

    /**
     * The parameter named context is the Activity; this.context is the view's own construction
     * context, and both are passed on.
     */
    public void ShowAds(Activity context, FanCallback fanCallback) {


        AdsHandler adsObjInstance = AdsHandler.getObjInstance();


        adsObjInstance.MenuShowOrHideAds(this.context, context, navAdsLayoutRoot, adsDrawer, navMenuItem, fan_relative, fanAds, fanCallback);


    }

    /**
     * navEcommerce goes to EcommerceConfig, which decides whether the ecommerce item is shown; the
     * item starts hidden.
     */
    public void ShowEcommerce(Activity c, EcommerceCallback callback) {

        EcommerceConfig configEcommerce = EcommerceConfig.getObjInstance();
        configEcommerce.MenuShowOrHideEcommerce(this.context, c, navEcommerce, callback);

    }

    /**
     * Counts of zero or below become 0. For example, -3 sets 0 and 5 sets 5.
     */
    public void setBadageCount(int count) {
        if (count > 0) {
            mBadge.setNumber(count);
        } else {
            mBadge.setNumber(0);
        }
    }

    public void setListener(onNavClickListner listenerProfile) {
        this.listener = listenerProfile;
    }

    /**
     * setCheckedItem takes a menu item id, so pos must be an id such as R.id.menuItem1, not
     * an onNavClick index.
     */
    public void makeNavigationItemSelected(int pos) {

        navigationView.setCheckedItem(pos);
    }

    /**
     * Reads the session user on each call, so call it again after profile changes to refresh the
     * header.
     */
    public void getUserInfo() {

        // The name row is shown only for a non-null, non-empty name; otherwise it is removed from
        // layout with GONE.
        if (sessionManager.getUserDetails().getName() != null && !sessionManager.getUserDetails().getName().equalsIgnoreCase("") && sessionManager.getUserDetails().getName() != "") {
            user_name.setVisibility(View.VISIBLE);
            UtilFont.setMMText(sessionManager.getUserDetails().getName(), user_name, context);
        } else {
            user_name.setVisibility(View.GONE);
        }


        // getType() and getPassword() are dereferenced directly, so they must be non-null. A
        // "completed" user shows the phone when the password value equals "phone", and the email
        // otherwise.
        if (SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("completed")) {

            if (sessionManager.getUserDetails().getPassword().equalsIgnoreCase("phone"))
                user_phone.setText(sessionManager.getUserDetails().getPhone());
            else
                user_phone.setText(sessionManager.getUserDetails().getEmail());

        } else if (SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("guest")) {

            // Any type other than completed or guest falls through to the last branch. That branch
            // prefers a non-blank phone and falls back to the email.
            user_phone.setText("Guest");
        } else {
            if (!UtilCalculate.isBlank(sessionManager.getUserDetails().getPhone()))
                user_phone.setText(sessionManager.getUserDetails().getPhone());
            else
                user_phone.setText(sessionManager.getUserDetails().getEmail());
        }

        // The badge title is the English one when the font is "eng" and the Myanmar one for any
        // other value.
        UtilFile.loadProfileImage(
                userimg, sessionManager.getUserDetails().getUserimagename(), context,
                UtilFont.getFont(context).equals("eng") ? sessionManager.getUserDetails().getEng_bageTitle() : sessionManager.getUserDetails().getMyan_badgeTitle(),
                sessionManager.getUserDetails().getColor_code(),
                badge_image, sessionManager.getUserDetails().getBadge_frame(), 0L, badgeBorderLayout
        );
    }

    public HtwetToeNavView(Context context) {
        this(context, null);
    }

    public HtwetToeNavView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtwetToeNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so nav_layout's views become children of this view; that is why
        // ButterKnife.bind(this, this) can find them.
        inflater.inflate(R.layout.nav_layout, this, true);
        badgeStyleAttributes = context.getTheme().obtainStyledAttributes(null, com.nex3z.notificationbadge.R.styleable.NotificationBadge,0,0);


    }

    /**
     * Android calls this only after XML inflation; a view built with new in code never reaches it,
     * and its fields stay null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first, because every later line uses navigationView or the other bound
        // views.
        ButterKnife.bind(this, this);
        sessionManager = SessionManager.getObjectInstance(getContext());
        // Home starts as the checked item until the selected-item listener or
        // makeNavigationItemSelected changes it.
        navigationView.setCheckedItem(R.id.menuItem1);
        navigationView.setNavigationItemSelectedListener(this);


        // getFont() must be non-null; any value other than "eng" applies Myanmar titles.
        if (sessionManager.getFont().equalsIgnoreCase("eng")) {

            setNavMenuEnglish();

        } else {

            setNavMenuMyanmarFont(navigationView.getMenu());

        }


        //get header view
        header = navigationView.getHeaderView(0);
        // The header views are looked up on header 0 of the inner NavigationView, not on this
        // view.
        userimg = header.findViewById(R.id.user_photo);
        badge_image = header.findViewById(R.id.img_roll);
        badgeBorderLayout = header.findViewById(R.id.badge_borderlayout);
        profile_update = header.findViewById(R.id.profile_update);
        user_phone = header.findViewById(R.id.txtmobile);
        user_name = header.findViewById(R.id.txtuser);


        userimg.setOnClickListener(this);
        profile_update.setOnClickListener(this);

        // Must run after the header lookups above, since getUserInfo writes to those views.
        getUserInfo();
        navigationView.getMenu().findItem(R.id.version_name).setTitle(UtilGeneral.getversionName(getContext()));
        navMenuItem = navigationView.getMenu().findItem(R.id.footer_spacer_2);
        navMenuItem.setVisible(false);

        navEcommerce = navigationView.getMenu().findItem(R.id.action_ecommerce);
        navEcommerce.setVisible(false);

        navAIMenu = navigationView.getMenu().findItem(R.id.ai_menu);
        navAIMenu.setVisible(false);

        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.engprofileupdate) : getResources().getString(R.string.myanprofileupdate), profile_update, context);
        UtilFile.setVectorForPreLollipop(profile_update, R.drawable.ic_edit, context, "LEFT");

        // The action_noti item's action view must be a RelativeLayout holding badge_id, or the
        // cast or the next lookup fails.
        badgeLayout = (RelativeLayout) MenuItemCompat.getActionView(navigationView.getMenu().findItem(R.id.action_noti));
        mBadge = badgeLayout.findViewById(R.id.badge_id);
        navAdsLayoutRoot.setVisibility(GONE);


        // Closing the ad hides both the ad layout and the spacer item that AdsHandler may have
        // shown.
        drawerAdsClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavMenuItem(HtwetToeNavView.this).setVisible(false);
                navAdsLayoutRoot.setVisibility(GONE);

            }
        });


    }

    @Override
    public void onClick(View v) {


        // Only the two header views registered above reach here; other ids do nothing.
        switch (v.getId()) {
            case R.id.profile_update:
                listener.profileUpdateClick();

                break;

            case R.id.user_photo:

                listener.onProfileClick();

                break;

        }
    }

    /**
     * Visits each top-level item and one level of submenu items, passing each with its containing
     * menu; submenu items are handled before their parent item.
     */
    private void setNavMenuMyanmarFont(Menu m) {
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            //for subMenu
            SubMenu subMenu = m.getItem(i).getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    UtilFont.setMMMenuItemText(subMenu, subMenuItem, context);


                }
            }

            UtilFont.setMMMenuItemText(m, mi, context);


        }
    }


    /**
     * Titles are set by position, not id, so the menu order must match these indexes. Index 13
     * must have a submenu with at least four items, or an exception is thrown.
     */
    private void setNavMenuEnglish(){

        navigationView.getMenu().getItem(0).setTitle(getResources().getString(R.string.enghome));

        navigationView.getMenu().getItem(1).setTitle(getResources().getString(R.string.engnoti));

        navigationView.getMenu().getItem(2).setTitle(getResources().getString(R.string.engquestion));

        navigationView.getMenu().getItem(3).setTitle(getResources().getString(R.string.ai_label_eng));

        navigationView.getMenu().getItem(4).setTitle(getResources().getString(R.string.engedu));

        navigationView.getMenu().getItem(5).setTitle(getResources().getString(R.string.engprice));

        navigationView.getMenu().getItem(6).setTitle(getResources().getString(R.string.engfhi));

        navigationView.getMenu().getItem(7).setTitle(getResources().getString(R.string.engdirectory));

        navigationView.getMenu().getItem(8).setTitle(getResources().getString(R.string.eng_ecommerce));

        navigationView.getMenu().getItem(9).setTitle(getResources().getString(R.string.engweather));

        navigationView.getMenu().getItem(10).setTitle(getResources().getString(R.string.engnews));

        navigationView.getMenu().getItem(11).setTitle(getResources().getString(R.string.engvideo));

        // This title is a literal rather than a resource, so it stays English in either font.
        navigationView.getMenu().getItem(12).setTitle("Call Center");

        navigationView.getMenu().getItem(13).setTitle(getResources().getString(R.string.engaccount));

        navigationView.getMenu().getItem(13).getSubMenu().getItem(0).setTitle(getResources().getString(R.string.engcoupon));

        navigationView.getMenu().getItem(13).getSubMenu().getItem(1).setTitle(getResources().getString(R.string.engprize));

        navigationView.getMenu().getItem(13).getSubMenu().getItem(2).setTitle(getResources().getString(R.string.engownquestion));

        navigationView.getMenu().getItem(13).getSubMenu().getItem(3).setTitle(getResources().getString(R.string.engsavecontent));

    }

    /**
     * onNavClick receives a StaticConstants menu index; the other methods each stand for one
     * specific menu or header action.
     */
    public interface onNavClickListner {

        void onNavClick(int index);

        void profileUpdateClick();

        void onProfileClick();

        void onPhoneClick();

        void onDirectoryClick();

        void onAiClick();

        void onEcommerceClick();

        void onSelfLearningClick();

        void onPrizeClick();

        void onDMScanClick();
    }
}
