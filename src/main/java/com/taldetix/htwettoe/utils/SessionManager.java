/*
 * Keeps the app's login session, user profile and assorted UI and shopping state in one private
 * SharedPreferences file, with one getter and setter per key. The shared instance comes from
 * getObjectInstance, which builds the object and then calls initSession to open the file and an
 * Editor. Every persisted method depends on those two fields. Setters write through the shared
 * Editor and commit at once, while getters read straight from the preferences and return a fixed
 * default when the key is absent. createLoginSession writes the whole profile at login,
 * getUserDetails rebuilds a User from the same keys, and logoutUser wipes the file and restarts at
 * the splash screen. Notification text and the popup flag live only in fields of the instance and
 * are never written to disk.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SessionManager implements SessionManagerInterface {
    /**
     * Opened by initSession and null until then, so any getter called on an instance that skipped
     * initSession throws NullPointerException.
     */
    public SharedPreferences preferences;
    /**
     * One Editor is shared by every setter, and each setter commits right after its puts.
     * createLoginSession and updatebadgeImage batch several puts into a single commit.
     */
    public SharedPreferences.Editor editor;
    /**
     * Used to open the preferences and, in logoutUser, to start the splash activity. For the
     * shared instance it is whatever context the first getObjectInstance call passed.
     */
    public Context context;
    /**
     * In memory only: false on every new instance and not kept across process restarts.
     */
    public boolean show_popup = false;
    /**
     * Set once by getObjectInstance and never replaced or cleared here, not even by logoutUser.
     */
    public static SessionManager objectInstance = null;
    // Shared pref mode
    public int mode = 0;
    /**
     * Notification text and title kept only in memory on this instance; no method here persists
     * them.
     */
    public String NOTI_MESSAGE, NOTI_MESSAGE_TITLE;

    // Shared preferences file name
    public String PREF_NAME = "FarmerPref";
    /**
     * The key strings below are the names stored in the preferences file, and saved values are
     * found only by these exact strings, so changing one makes earlier data unreachable. They are
     * public and non-final, so reassigning one on an instance changes which key that instance
     * reads and writes.
     */
    public String IS_LOGIN = "IsLoggedIn";
    public String KEY_POSITION = "position";
    public String FONT_NAME = "font";
    public String MSG_NAME = "msg";
    /**
     * Unlike the other keys this one is static final, so it can be read without an instance and
     * cannot be reassigned.
     */
    public static final String KEY_HOME_PRESS_KEY = "home_press_state";

    // All Shared Preferences Keys
    public String KEY_NAME = "name";
    public String KEY_PASSWORD = "pwd";
    public String KEY_PHONE = "phone";
    public String KEY_EMAIL = "email";
    public String KEY_TOWNSHIP = "township";
    public String KEY_DOB = "dob";
    public String KEY_STATE = "state";
    public String KEY_GENDER = "gender";
    public String KEY_ADDRESS = "address";
    public String KEY_OCCUPATION = "occupation";
    public String KEY_MCROP = "maincrop";
    public String KEY_SCROP = "secondcrop";
    public String USER_KEY = "syskey";
    public String KEY_MACRES = "macres";
    public String KEY_SACRES = "sacres";
    public String REG_KEY = "regkey";
    public String KEY_GPS = "gps";
    public String KEY_VILLAGE = "village";
    public String KEY_EXT_Y_N = "exten_yes_no";
    public String KEY_EXT_TEXT = "exten_text";
    public String KEY_AGROCHEMICAL = "agrochemical";
    public String KEY_FERTILIZER = "fertilizer";
    public String KEY_ONBOARD = "onboardph";
    public String KEY_BNO = "blueno";
    public String KEY_StateCode = "statecode";
    public String KEY_TownshipCode = "townshipcode";
    public String KEY_VillageCode = "villagecode";
    public String KEY_WinterCode = "wintercode";
    public String KEY_MSoonCode = "msooncode";
    public String KEY_BuyCropCode = "buycropcode";
    public String KEY_GrowCropCode = "growcropcode";
    public String KEY_MSTATE = "mstate";
    public String KEY_MTOWNSHIP = "mtownship";
    public String KEY_MVILLAGE = "mvillage";
    public String KEY_MYANMCROP = "myanmaincrop";
    public String KEY_MYANWCROP = "myanwincrop";
    public String KEY_ESELLLIST = "engsellist";
    public String KEY_MSELLLIST = "myansellist";
    public String KEY_ESELLAGRO = "engsellagro";
    public String KEY_MSELLAGRO = "myansellagro";
    public String KEY_ESELLFER = "engsellfer";
    public String KEY_MSELLFER = "myansellfer";
    public String KEY_EBUYCROP = "engbuycrop";
    public String KEY_MBUYCROP = "myanbuycrop";
    public String KEY_GROWY_N = "grow_yes_no";
    public String KEY_EGROWCROP = "enggrowcrop";
    public String KEY_MGROWCROP = "myangrowcrop";
    public String KEY_ECOMLIST = "engcomlist";
    public String KEY_MCOMLIST = "myancomlist";
    public String KEY_EPCOM = "engpcom";
    public String KEY_MPCOM = "myanpcom";
    public String KEY_ENGO = "engngo";
    public String KEY_MNGO = "myanngo";
    public String KEY_MOCCUPATION = "myanoccupation";
    public String KEY_MAGROCHEMICAL = "myanagrochemical";
    public String KEY_MFERTILIZER = "myanfertilizer";
    public String KEY_APPID = "appID";
    public String KEY_OTP = "otp";
    public String KEY_TYPE = "type";
    public String KEY_TOKEN = "tokenno";
    public String KEY_PRICE_DATE = "price_date";
    public String KEY_PRICE_STATE = "price_state";
    public String KEY_PROFILE = "pImage";
    public String LOYALTY_PHONE = "loyalty_phone";
    public String KEY_USER_IMG = "userimagename";
    public String KEY_SELECTED_DATE = "selected_date";
    public String KEY_SHARED_CODE = "shared_code";
    public String KEY_ENG_BADGE = "eng_badgeTitle";
    public String KEY_MYAN_BADGE = "myan_badgeTitle";
    public String KEY_COLOR_CODE = "color_code";
    public String KEY_BADGE_FRAME = "badge_frame";
    public String KEY_USER_POSITION = "ot_postion";
    public String KEY_POST_COUNT = "post_count";
    public String KEY_PRAVICY_STATUS = "pravicy_status";
    public String KEY_FBID = "fb_id";
    public String KEY_CONTACT_PHONE = "contact_phone";
    public String KEY_VERIFYSTATUS_REG = "verify_stutus_reg";
    /**
     * Written by createLoginSession and changePrivacy.
     */
    public String KEY_PRIVACY_STATUS = "privacy_status";
    public String KEY_GROUP_NOTI_COUNT = "group_noti_count";
    public String KEY_OTHER_GROUP_NOTI_COUNT = "other_group_noti_count";
    /**
     * Holds the whole cart as one JSON string written by setShoppingCartItems; a missing or empty
     * value means an empty cart.
     */
    public String KEY_SHOPPING_LIST_ITEM = "shopping_list_item";
    public String KEY_WEATHER_LOC = "weather_loc";
    public String KEY_ENG_WEATHER_LOC_NAME = "eng_weather_locname";
    public String KEY_MM_WEATHER_LOC_NAME = "mm_weather_locname";
    public String KEY_BOUGHT_STATUS = "buy_status";
    public String KEY_LATEST_ENG_LOCATION = "latest_eng_location";
    public String KEY_LATEST_MM_LOCATION = "latest_mm_location";
    public String KEY_HISTORY_ID = "history_id";
    public String KEY_ORDERED_CONTACT_NUMBER = "key_ordered_contact_number";
    public String KEY_ORDERED_CONTACT_NAME = "key_ordered_contact_name";
    public String KEY_LOCATION_POPUP_SHOW = "key_location_popup_show";
    public String KEY_SCODE = "s_code";
    public String KEY_PCODE = "p_code";

    public String KEY_MM_LOCNAME = "mmlocname";
    public String KEY_EN_LOCNAME = "enlocname";
    public String KEY_FB_EXISTING = "fb_exisiting";
    public String KEY_CALL_CENTER_PHONE_NUMBER = "callcenterphone";


    /**
     * Lazy creation: the first call builds the instance with the given context and opens the
     * preferences. Every later call returns that same object and ignores its context argument.
     */
    public static SessionManager getObjectInstance(Context context) {
        if (objectInstance == null) {
            objectInstance = new SessionManager(context);
            objectInstance.initSession();
        }
        return objectInstance;
    }
    /**
     * Leaves context null, so initSession on such an instance throws NullPointerException and it
     * cannot reach the preferences.
     */
    public SessionManager(){

    }
    /**
     * Stores the context only. initSession must be called before any persisted getter or setter,
     * as getObjectInstance does.
     */
    public SessionManager(Context context) {
        this.context = context;


    }

    public void initSession() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        preferences = context.getSharedPreferences(PREF_NAME, mode);

        // Taken once and reused by every setter for the life of this instance.
        editor = preferences.edit();
    }

    /**
     * Writes every profile field and marks the session as logged in, all in one commit at the end.
     * Parameters map to keys by the put statements in the body, not by their order in the
     * signature: the nationalID argument goes to KEY_OCCUPATION, and myanoccupation goes to
     * KEY_MOCCUPATION.
     */
    @Override
    public void createLoginSession(String phone, String password, String name, String dob, String sex, String nationalID, String state, String township, String mcrop,
                                   String macres, String scrop, String sacres, String email, String address, String gps,
                                   String myanoccupation, String agrochemical,
                                   String s_fertilizer, String ext_ny, String ext_text,
                                   String village, String onboardph, String bno,
                                   String esellist, String esellagro, String esellfer, String ebuycrop,
                                   String growy_n, String egrowcrop, String ecomlist, String epcom, String engngo,
                                   String statecode, String townshipcode, String villagecode, String msooncode, String wintercode,
                                   String growcropcode, String buycropcode,
                                   String mstate, String mtownship, String mvillage, String myanmaincrop, String myanwincrop,
                                   String myanagrochemical, String myanfertilizer,
                                   String msellist, String msellagro, String msellfer, String mbuycrop,
                                   String mgrowcrop, String mcomlist, String mpcom, String mmngo,
                                   Long syskey, Long regkey,
                                   String appId, String otpnumber, String type, String tokenno, String userImageName, String sharedCode, String badge_title, String myanbadge_title, String color_code, String badge_frame, String fb_id, String contact_phone, boolean verify_status_reg, boolean privacy_status) {
        // Set first but takes effect only with the final commit, together with all the other
        // fields.
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_NAME, name);
        // When UtilCalculate.isBlank reports the password blank, the previously stored password
        // stays in place, and getUserDetails still returns it after this login.
        if (!UtilCalculate.isBlank(password)) {
            editor.putString(KEY_PASSWORD, password);
        }
        editor.putString(KEY_PHONE, phone);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_TOWNSHIP, township);
        editor.putString(KEY_DOB, dob);
        editor.putString(KEY_STATE, state);
        editor.putString(KEY_GENDER, sex);
        editor.putString(KEY_ADDRESS, address);
        editor.putString(KEY_OCCUPATION, nationalID);
        editor.putString(KEY_MCROP, mcrop);
        editor.putString(KEY_SCROP, scrop);
        // syskey and regkey are boxed Longs unboxed for putLong. Passing null throws
        // NullPointerException before the final commit is reached.
        editor.putLong(USER_KEY, syskey);
        editor.putString(KEY_MACRES, macres);
        editor.putString(KEY_SACRES, sacres);
        editor.putLong(REG_KEY, regkey);
        editor.putString(KEY_GPS, gps);
        editor.putString(KEY_VILLAGE, village);

        editor.putString(KEY_EXT_Y_N, ext_ny);
        editor.putString(KEY_EXT_TEXT, ext_text);

        editor.putString(KEY_AGROCHEMICAL, agrochemical);
        editor.putString(KEY_FERTILIZER, s_fertilizer);

        editor.putString(KEY_ONBOARD, onboardph);
        editor.putString(KEY_BNO, bno);

        editor.putString(KEY_StateCode, statecode);

        editor.putString(KEY_TownshipCode, townshipcode);
        editor.putString(KEY_VillageCode, villagecode);
        editor.putString(KEY_WinterCode, wintercode);
        editor.putString(KEY_MSoonCode, msooncode);
        editor.putString(KEY_BuyCropCode, buycropcode);
        editor.putString(KEY_GrowCropCode, growcropcode);

        editor.putString(KEY_MSTATE, mstate);
        editor.putString(KEY_MTOWNSHIP, mtownship);
        editor.putString(KEY_MVILLAGE, mvillage);
        editor.putString(KEY_MYANMCROP, myanmaincrop);
        editor.putString(KEY_MYANWCROP, myanwincrop);

        editor.putString(KEY_ESELLLIST, esellist);
        editor.putString(KEY_MSELLLIST, msellist);

        editor.putString(KEY_ESELLAGRO, esellagro);
        editor.putString(KEY_MSELLAGRO, msellagro);

        editor.putString(KEY_ESELLFER, esellfer);
        editor.putString(KEY_MSELLFER, msellfer);

        editor.putString(KEY_EBUYCROP, ebuycrop);
        editor.putString(KEY_MBUYCROP, mbuycrop);

        editor.putString(KEY_GROWY_N, growy_n);
        editor.putString(KEY_EGROWCROP, egrowcrop);

        editor.putString(KEY_MGROWCROP, mgrowcrop);
        editor.putString(KEY_ECOMLIST, ecomlist);

        editor.putString(KEY_MCOMLIST, mcomlist);
        editor.putString(KEY_EPCOM, epcom);

        editor.putString(KEY_MPCOM, mpcom);
        editor.putString(KEY_ENGO, engngo);

        editor.putString(KEY_MNGO, mmngo);
        editor.putString(KEY_MOCCUPATION, myanoccupation);

        editor.putString(KEY_MAGROCHEMICAL, myanagrochemical);
        editor.putString(KEY_MFERTILIZER, myanfertilizer);

        editor.putString(KEY_APPID, appId);
        editor.putString(KEY_OTP, otpnumber);

        editor.putString(KEY_TYPE, type);
        editor.putString(KEY_TOKEN, tokenno);

        editor.putString(KEY_USER_IMG, userImageName);
        editor.putString(KEY_SHARED_CODE, sharedCode);

        editor.putString(KEY_ENG_BADGE, badge_title);
        editor.putString(KEY_MYAN_BADGE, myanbadge_title);

        editor.putString(KEY_COLOR_CODE, color_code);
        editor.putString(KEY_BADGE_FRAME, badge_frame);
        editor.putString(KEY_FBID, fb_id);
        editor.putString(KEY_CONTACT_PHONE, contact_phone);

        // Stored as booleans, so they must be read back with getBoolean, as getUserDetails and
        // getPrivacyStatus do.
        editor.putBoolean(KEY_VERIFYSTATUS_REG, verify_status_reg);
        editor.putBoolean(KEY_PRIVACY_STATUS, privacy_status);
        // commit changes
        editor.commit();
    }

    /**
     * Same result as isLoggedIn; it only reports the flag and does not redirect anywhere.
     */
    @Override
    public boolean checkLogin() {
        // Check login status
        return isLoggedIn();
    }

    /**
     * Identical to checkLogin but not part of the interface.
     */
    public boolean checkLoginStatus() {
        // Check login status
        return isLoggedIn();
    }

    /**
     * Builds a fresh User on each call from the stored keys. Absent strings come back null, except
     * type and position, which default to an empty string. Long and int keys default to 0 and
     * booleans to false. Changing the returned User does not change the stored values.
     */
    @Override
    public User getUserDetails() {
        User engiUser = new User();

        engiUser.setName(preferences.getString(KEY_NAME, null));
        engiUser.setPassword(preferences.getString(KEY_PASSWORD, null));
        engiUser.setPhone(preferences.getString(KEY_PHONE, null));
        engiUser.setAddress(preferences.getString(KEY_ADDRESS, null));
        engiUser.setDob(preferences.getString(KEY_DOB, null));
        engiUser.setEmail(preferences.getString(KEY_EMAIL, null));

        engiUser.setGender(preferences.getString(KEY_GENDER, null));
        engiUser.setOccupation(preferences.getString(KEY_OCCUPATION, null));

        engiUser.setState(preferences.getString(KEY_STATE, null));
        engiUser.setTownship(preferences.getString(KEY_TOWNSHIP, null));
        engiUser.setMcrop(preferences.getString(KEY_MCROP, null));
        engiUser.setScrop(preferences.getString(KEY_SCROP, null));
        // syskey and regkey read 0 when no login has been stored, for example right after
        // logoutUser.
        engiUser.setSyskey(preferences.getLong(USER_KEY, 0));
        engiUser.setMacres(preferences.getString(KEY_MACRES, null));
        engiUser.setSacres(preferences.getString(KEY_SACRES, null));
        engiUser.setRegkey(preferences.getLong(REG_KEY, 0));
        engiUser.setGps(preferences.getString(KEY_GPS, null));
        engiUser.setVillage(preferences.getString(KEY_VILLAGE, null));
        engiUser.setExt_y_n(preferences.getString(KEY_EXT_Y_N, null));
        engiUser.setExt_text(preferences.getString(KEY_EXT_TEXT, null));
        engiUser.setAgrochemical(preferences.getString(KEY_AGROCHEMICAL, null));
        engiUser.setFertilizer(preferences.getString(KEY_FERTILIZER, null));
        engiUser.setOnboardph(preferences.getString(KEY_ONBOARD, null));
        engiUser.setBno(preferences.getString(KEY_BNO, null));
        engiUser.setStatecode(preferences.getString(KEY_StateCode, null));
        engiUser.setTownshipcode(preferences.getString(KEY_TownshipCode, null));
        engiUser.setVillagecode(preferences.getString(KEY_VillageCode, null));
        engiUser.setWintercode(preferences.getString(KEY_WinterCode, null));
        engiUser.setMsooncode(preferences.getString(KEY_MSoonCode, null));
        engiUser.setBuycropcode(preferences.getString(KEY_BuyCropCode, null));
        engiUser.setGrowcropcode(preferences.getString(KEY_GrowCropCode, null));
        engiUser.setMstate(preferences.getString(KEY_MSTATE, null));
        engiUser.setMtownship(preferences.getString(KEY_MTOWNSHIP, null));
        engiUser.setMvillage(preferences.getString(KEY_MVILLAGE, null));
        engiUser.setMyanmaincrop(preferences.getString(KEY_MYANMCROP, null));
        engiUser.setMyanwincrop(preferences.getString(KEY_MYANWCROP, null));
        engiUser.setEngsellist(preferences.getString(KEY_ESELLLIST, null));
        engiUser.setMyansellist(preferences.getString(KEY_MSELLLIST, null));
        engiUser.setEngsellagro(preferences.getString(KEY_ESELLAGRO, null));
        engiUser.setMyansellagro(preferences.getString(KEY_MSELLAGRO, null));
        engiUser.setEngsellfer(preferences.getString(KEY_ESELLFER, null));
        engiUser.setMyansellfer(preferences.getString(KEY_MSELLFER, null));
        engiUser.setEngbuycrop(preferences.getString(KEY_EBUYCROP, null));
        engiUser.setMyanbuycrop(preferences.getString(KEY_MBUYCROP, null));
        engiUser.setGrow_yes_no(preferences.getString(KEY_GROWY_N, null));
        engiUser.setEnggrowcrop(preferences.getString(KEY_EGROWCROP, null));
        engiUser.setMyangrowcrop(preferences.getString(KEY_MGROWCROP, null));
        engiUser.setEngcomlist(preferences.getString(KEY_ECOMLIST, null));
        engiUser.setMyancomlist(preferences.getString(KEY_MCOMLIST, null));
        engiUser.setEngpcom(preferences.getString(KEY_EPCOM, null));
        engiUser.setMyanpcom(preferences.getString(KEY_MPCOM, null));
        engiUser.setEngngo(preferences.getString(KEY_ENGO, null));
        engiUser.setMyanngo(preferences.getString(KEY_MNGO, null));
        engiUser.setMyanoccupation(preferences.getString(KEY_MOCCUPATION, null));
        engiUser.setMyanagrochemical(preferences.getString(KEY_MAGROCHEMICAL, null));
        engiUser.setMyanfertilizer(preferences.getString(KEY_MFERTILIZER, null));
        engiUser.setType(preferences.getString(KEY_TYPE,""));
        engiUser.setAppID(preferences.getString(KEY_APPID, null));
        engiUser.setOtp(preferences.getString(KEY_OTP, null));
        engiUser.setTokenNo(preferences.getString(KEY_TOKEN, null));
        engiUser.setUserimagename(preferences.getString(KEY_USER_IMG, null));
        engiUser.setSharedcode(preferences.getString(KEY_SHARED_CODE, null));
        engiUser.setEng_bageTitle(preferences.getString(KEY_ENG_BADGE, null));
        engiUser.setMyan_badgeTitle(preferences.getString(KEY_MYAN_BADGE, null));
        engiUser.setColor_code(preferences.getString(KEY_COLOR_CODE, null));
        engiUser.setBadge_frame(preferences.getString(KEY_BADGE_FRAME, null));
        engiUser.setFb_id(preferences.getString(KEY_FBID, null));
        engiUser.setContact_phone(preferences.getString(KEY_CONTACT_PHONE, null));
        // Reads KEY_PRIVACY_STATUS with default false, while getPrivacyStatus reads the same key
        // with default true, so the two differ when the key was never written.
        engiUser.setVerify_status_reg(preferences.getBoolean(KEY_VERIFYSTATUS_REG, false));
        engiUser.setPravicy_status(preferences.getBoolean(KEY_PRIVACY_STATUS, false));

        // createLoginSession does not write post count or position, so when those keys are absent
        // these fall back to 0 and an empty string.
        engiUser.setPostCount(preferences.getInt(KEY_POST_COUNT, 0));
        engiUser.setPosition(preferences.getString(KEY_USER_POSITION, ""));

        return engiUser;
    }

    /**
     * Clears every key in the file, not just the profile: font, cart, weather and location
     * choices, counters and the call-center number are all removed. The in-memory notification
     * fields and popup flag on the instance are untouched. NEW_TASK lets the activity start from a
     * non-Activity context, and CLEAR_TASK drops the existing back stack.
     */
    @Override
    public void logoutUser() {
        // Clearing all user data from Shared Preferences
        editor.clear();
        // Committed synchronously before the splash activity starts, so from then on isLoggedIn
        // returns false.
        editor.commit();

        // After logout redirect user to the splash screen
        Intent intent = new Intent(context, SplashActivity.class);
        // Closing all the Activities
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        context.startActivity(intent);

    }

    /**
     * Stores an int under KEY_POSITION, which getPosition reads back with default 0.
     */
    @Override
    public void storeItemId(int itemId) {
        editor.putInt(KEY_POSITION, itemId);
        editor.commit();

    }

    /**
     * Persisted under the static key, so the flag survives restarts until logoutUser clears it.
     */
    public void setHomePress(boolean press) {
        editor.putBoolean(KEY_HOME_PRESS_KEY, press);
        editor.commit();
    }

    /**
     * False when never set or after logout.
     */
    public boolean isHomePress() {
        return preferences.getBoolean(KEY_HOME_PRESS_KEY, false);
    }

    @Override
    public int getPosition() {
        return preferences.getInt(KEY_POSITION, 0);
    }

    /**
     * Stored under FONT_NAME; getFont returns null until it is set.
     */
    @Override
    public void setFont(String font) {
        editor.putString(FONT_NAME, font);
        editor.commit();
    }

    /**
     * Stored under MSG_NAME; unlike the notification message, this one is persisted.
     */
    @Override
    public void setMessage(String message) {
        editor.putString(MSG_NAME, message);
        editor.commit();
    }

    @Override
    public String getMessage() {
        return preferences.getString(MSG_NAME, null);
    }

    @Override
    public String getFont() {
        return preferences.getString(FONT_NAME, null);
    }

    /**
     * Price date and state are stored exactly as given; nothing here parses or validates them.
     */
    @Override
    public void setPriceDate(String selectedDate) {
        editor.putString(KEY_PRICE_DATE, selectedDate);
        editor.commit();
    }

    @Override
    public void setPriceState(String selectedState) {
        editor.putString(KEY_PRICE_STATE, selectedState);
        editor.commit();
    }

    @Override
    public String getPriceDate() {
        return preferences.getString(KEY_PRICE_DATE, null);
    }

    @Override
    public String getPriceState() {
        return preferences.getString(KEY_PRICE_STATE, null);
    }

    @Override
    public void setProfile(String profileName) {
        editor.putString(KEY_PROFILE, profileName);
        editor.commit();
    }

    @Override
    public String getProfile() {
        return preferences.getString(KEY_PROFILE, null);
    }

    /**
     * Only sets the field. setnotiMessage does the same, and getNotiMessage and getNOTI_MESSAGE
     * both return this value.
     */
    @Override
    public void setNotiMessage(String message) {
        this.NOTI_MESSAGE = message;
    }

    @Override
    public String getNotiMessage() {
        return NOTI_MESSAGE;
    }

    @Override
    public void setNotiMessageTitle(String title) {
        this.NOTI_MESSAGE_TITLE = title;
    }

    @Override
    public String getNotiMessageTitle() {
        return NOTI_MESSAGE_TITLE;
    }

    @Override
    public String getNOTI_MESSAGE() {
        return NOTI_MESSAGE;
    }

    @Override
    public void setnotiMessage(String message) {
        this.NOTI_MESSAGE = message;
    }

    /**
     * Not persisted; a new instance starts with false.
     */
    @Override
    public boolean getShowPopup() {
        return show_popup;
    }

    @Override
    public void setShowPopup(boolean show_popup) {
        this.show_popup = show_popup;
    }

    /**
     * Quick check for login
     */
    // Get Login State
    @Override
    public boolean isLoggedIn() {
        // Backs all three login checks; false on a fresh install or after logoutUser clears the
        // file.
        return preferences.getBoolean(IS_LOGIN, false);
    }


    @Override
    public void createReferModel() {
        // The key literal "refer" has no field constant. This method can only set it to true, and
        // only logoutUser's clear resets it.
        editor.putBoolean("refer", true);
        editor.commit();
    }

    @Override
    public boolean getReferModel() {
        return preferences.getBoolean("refer", false);
    }

    @Override
    public void setPhoneForLoyalty(String phone) {
        editor.putString(LOYALTY_PHONE, phone);
        editor.commit();
    }

    @Override
    public String getPhoneForLoyalty() {
        // Returns an empty string, not null, when unset.
        return preferences.getString(LOYALTY_PHONE, "");
    }

    @Override
    public void setSelectedDate(String selectedDate) {
        editor.putString(KEY_SELECTED_DATE, selectedDate);
        editor.commit();
    }

    @Override
    public String getSelectedDate() {
        return preferences.getString(KEY_SELECTED_DATE, null);
    }

    /**
     * Same key that createLoginSession writes, so this replaces the code stored at login.
     */
    @Override
    public void setSharedCode(String sharedCode) {
        editor.putString(KEY_SHARED_CODE, sharedCode);
        editor.commit();
    }

    @Override
    public String getSharedCode() {
        return preferences.getString(KEY_SHARED_CODE, null);
    }

    public void setLocationPopupState(boolean isState) {
        editor.putBoolean(KEY_LOCATION_POPUP_SHOW, isState);
        editor.commit();
    }

    /**
     * False when never set.
     */
    public boolean isShow_LocationPopup() {
        return preferences.getBoolean(KEY_LOCATION_POPUP_SHOW, false);
    }

    /**
     * The Eng and MM latest locations are separate keys, each defaulting to null on its own.
     */
    public String getLatestEngLocation() {
        return preferences.getString(KEY_LATEST_ENG_LOCATION, null);
    }

    public void setLatestEngLocation(String latestEngLocation) {
        editor.putString(KEY_LATEST_ENG_LOCATION, latestEngLocation);
        editor.commit();
    }

    public String getLatestMMLocation() {
        return preferences.getString(KEY_LATEST_MM_LOCATION, null);
    }

    public void setLatestMMLocation(String latestMMLocation) {
        editor.putString(KEY_LATEST_MM_LOCATION, latestMMLocation);
        editor.commit();
    }


    /**
     * Returns an empty string, not null, when unset, as getPCode, getMMLocName and getENLocName
     * also do.
     */
    public String getSCode() {
        return preferences.getString(KEY_SCODE, "");
    }


    public void setSCode(String scode) {
        editor.putString(KEY_SCODE, scode);
        editor.commit();
    }


    public String getPCode() {
        return preferences.getString(KEY_PCODE, "");
    }


    public void setPCode(String pcode) {
        editor.putString(KEY_PCODE, pcode);
        editor.commit();
    }

    public String getMMLocName() {
        return preferences.getString(KEY_MM_LOCNAME, "");
    }


    public void setMMLocName(String locname) {
        editor.putString(KEY_MM_LOCNAME, locname);
        editor.commit();
    }

    public String getENLocName() {
        return preferences.getString(KEY_EN_LOCNAME, "");
    }


    public void setENLocName(String locname) {
        editor.putString(KEY_EN_LOCNAME, locname);
        editor.commit();
    }

    /**
     * The stored long is boxed into a Long, so it is never null and is 0 when unset.
     */
    public Long getHistoryID() {
        return (Long) preferences.getLong(KEY_HISTORY_ID, 0);
    }

    public void setHistoryID(long locname) {
        editor.putLong(KEY_HISTORY_ID, locname);
        editor.commit();
    }

    /**
     * The weather location and its two names are separate keys; setting one leaves the others as
     * they were.
     */
    public String getWeatherLoc() {
        return preferences.getString(KEY_WEATHER_LOC, null);
    }


    public void setWeatherLoc(String weatherLoc) {
        editor.putString(KEY_WEATHER_LOC, weatherLoc);
        editor.commit();
    }


    public String getEngWeatherLocName() {
        return preferences.getString(KEY_ENG_WEATHER_LOC_NAME, null);
    }


    public void setEngWeatherLocName(String engWeatherLocName) {
        editor.putString(KEY_ENG_WEATHER_LOC_NAME, engWeatherLocName);
        editor.commit();
    }


    public String getMMWeatherLocName() {
        return preferences.getString(KEY_MM_WEATHER_LOC_NAME, null);
    }


    public void setMMWeatherLocName(String burmeseWeatherLocName) {
        editor.putString(KEY_MM_WEATHER_LOC_NAME, burmeseWeatherLocName);
        editor.commit();
    }


    /**
     * Uses a fresh editor with apply, which writes to disk asynchronously, unlike the commit used
     * elsewhere. Once the key is removed, getList returns an empty string and getShoppingCartItems
     * returns an empty list.
     */
    public void removeShoppingSession() {
        preferences.edit().remove(KEY_SHOPPING_LIST_ITEM).apply();
    }

    /**
     * Updates only the four badge keys in one commit and leaves the rest of the login data as it
     * was.
     */
    public void updatebadgeImage(String badge_title, String myanbadge_title, String color_code, String badge_frame) {
        editor.putString(KEY_ENG_BADGE, badge_title);
        editor.putString(KEY_MYAN_BADGE, myanbadge_title);

        editor.putString(KEY_COLOR_CODE, color_code);
        editor.putString(KEY_BADGE_FRAME, badge_frame);
        editor.commit();
    }

    @Override
    public void setUserImageName(String userImageName) {
        editor.putString(KEY_USER_IMG, userImageName);
        editor.commit();
    }

    @Override
    public String getUserImageName() {
        // Returns an empty string when unset, whereas getUserDetails reads the same key with
        // default null.
        return preferences.getString(KEY_USER_IMG, "");
    }


    /**
     * Replaces the name written by createLoginSession, and getUserDetails picks it up on its next
     * call.
     */
    public void setName(String name) {
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    public void setCallCenterPhone(String mPhone) {
        editor.putString(KEY_CALL_CENTER_PHONE_NUMBER, mPhone);
        editor.commit();
    }

    public String getCallCenterPhone() {
        // Returns the fixed fallback literal whenever no number is stored, including after
        // logoutUser.
        return preferences.getString(KEY_CALL_CENTER_PHONE_NUMBER, "+959000000000");
    }

    /**
     * Replaces the token stored at login under KEY_TOKEN.
     */
    @Override
    public void setToken(String token) {
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }

    public String getContact_phone() {
        return preferences.getString(KEY_CONTACT_PHONE, null);
    }

    public void setContact_phone(String contact_phone) {
        editor.putString(KEY_CONTACT_PHONE, contact_phone);
        editor.commit();
    }

    public void changePrivacy(boolean privacy) {
        editor.putBoolean(KEY_PRIVACY_STATUS, privacy);
        editor.commit();
    }

    public boolean getPrivacyStatus() {
        return preferences.getBoolean(KEY_PRIVACY_STATUS, true);
    }

    public void setGroupNotiCount(int count) {
        editor.putInt(KEY_GROUP_NOTI_COUNT, count);
        editor.commit();
    }

    /**
     * Returns the count written by setGroupNotiCount, not the other-group count.
     */
    public int getNotiCount() {
        return preferences.getInt(KEY_GROUP_NOTI_COUNT, 0);
    }

    public int getOtherGroupNotiCount() {
        return preferences.getInt(KEY_OTHER_GROUP_NOTI_COUNT, 0);
    }

    public void setOtherGroupNotiCount(int count) {
        editor.putInt(KEY_OTHER_GROUP_NOTI_COUNT, count);
        editor.commit();
    }


    /**
     * Raw cart JSON, or an empty string when no cart is stored.
     */
    public String getList() {
        return preferences.getString(KEY_SHOPPING_LIST_ITEM, "");
    }

    public void setList(String list) {
        editor.putString(KEY_SHOPPING_LIST_ITEM, list);
        editor.commit();
    }


    /**
     * An empty stored string short-circuits to a new empty list, so Gson is not called on it.
     * Otherwise the string is parsed as a list of lists of EShopProduct: for example,
     * "[[{…},{…}],[{…}]]" gives an outer list of two inner lists holding two products and one
     * product. Each call parses again and returns a new list, so changes must be saved with
     * setShoppingCartItems.
     */
    public ArrayList<ArrayList<EShopProduct>> getShoppingCartItems() {
        Gson gson = new Gson();
        if (getList().equalsIgnoreCase("")) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the nested generic type that erasure would
            // otherwise lose, so Gson builds EShopProduct objects instead of plain maps.
            Type type = new TypeToken<ArrayList<ArrayList<EShopProduct>>>() {
            }.getType();
            ArrayList<ArrayList<EShopProduct>> shopping_pro_array_list = gson.fromJson(getList(), type);
            return shopping_pro_array_list;

        }
    }


    /**
     * Replaces the whole stored cart with the JSON of the given list. An empty list is saved as
     * "[]", which getShoppingCartItems parses back to an empty list rather than taking the
     * empty-string path.
     */
    public void setShoppingCartItems(ArrayList<ArrayList<EShopProduct>> shoppingCartItems) {
        Gson gson = new Gson();
        String json = gson.toJson(shoppingCartItems);
        setList(json);
    }

    /**
     * Persisted flag; isAlreadyBuy returns false until it is set and again after logoutUser.
     */
    public void changeBuyStatus(boolean status) {
        editor.putBoolean(KEY_BOUGHT_STATUS, status);
        editor.commit();
    }

    public boolean isAlreadyBuy() {
        return preferences.getBoolean(KEY_BOUGHT_STATUS, false);
    }

    public void setOrderedContactPhone(String OrderedContactPhone) {
        editor.putString(KEY_ORDERED_CONTACT_NUMBER, OrderedContactPhone);
        editor.commit();
    }

    /**
     * Writes its argument under the ordered contact name key.
     */
    public void setOrderedContactName(String OrderedContactPhone) {
        editor.putString(KEY_ORDERED_CONTACT_NAME, OrderedContactPhone);
        editor.commit();
    }

    public String getOrderedContactName() {
        return preferences.getString(KEY_ORDERED_CONTACT_NAME, "");
    }

    /**
     * Both ordered-contact getters return an empty string when unset.
     */
    public String getOrderedContactPhone() {
        return preferences.getString(KEY_ORDERED_CONTACT_NUMBER, "");
    }


    /**
     * Persisted boolean; false until set and again after logoutUser.
     */
    public void setFB_EXISTING_VALUE_CHECK(boolean isExisting) {
        editor.putBoolean(KEY_FB_EXISTING, isExisting);
        editor.commit();
    }

    public boolean getFB_EXISTING_VALUE_CHECK() {
        return preferences.getBoolean(KEY_FB_EXISTING, false);
    }
}
