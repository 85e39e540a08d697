/*
 * Declares the app's session store. createLoginSession writes the whole profile in one call at
 * login. The remaining methods read or write single values: the font, price filters, notification
 * message and title, the popup flag, the refer flag, the loyalty phone, the shared code and the
 * user image name. getUserDetails returns the stored profile as a User, and logoutUser ends the
 * session.
 */
package com.taldetix.htwettoe.utils;

import com.taldetix.htwettoe.general.entity.user.User;

/**
 * The session operations SessionManager provides, over the "FarmerPref" shared preferences.
 */
public interface SessionManagerInterface {
    /**
     * Every profile value is passed by position. Because so many of the parameters are Strings, a
     * swapped argument still compiles, so callers must keep the exact order. syskey and regkey are
     * boxed Longs and can be null, while the last two flags are primitive booleans.
     */
    void createLoginSession(String phone, String password, String name, String dob, String sex, String nationalID, String state, String township, String mcrop,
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
            String appId, String otpnumber, String type, String tokenno, String userImageName, String sharedCode, String badge_title, String myanbadge_title, String color_code, String badge_frame, String fb_id, String contact_phone, boolean verify_status_reg, boolean privacy_status);

    boolean checkLogin();

    User getUserDetails();

    void logoutUser();

    void storeItemId(int itemId);

    int getPosition();

    void setFont(String font);

    void setMessage(String message);

    String getMessage();

    String getFont();

    void setPriceDate(String selectedDate);

    void setPriceState(String selectedState);

    String getPriceDate();

    String getPriceState();

    void setProfile(String profileName);

    String getProfile();

    void setNotiMessage(String message);

    String getNotiMessage();

    void setNotiMessageTitle(String title);

    String getNotiMessageTitle();

    String getNOTI_MESSAGE();

    /**
     * setnotiMessage and setNotiMessage are two distinct methods whose names differ only in letter
     * case, as are getNOTI_MESSAGE and getNotiMessage.
     */
    void setnotiMessage(String message);

    boolean getShowPopup();

    void setShowPopup(boolean show_popup);

    boolean isLoggedIn();

    void createReferModel();

    boolean getReferModel();

    void setPhoneForLoyalty(String phone);

    String getPhoneForLoyalty();

    void setSelectedDate(String selectedDate);

    String getSelectedDate();

    void setSharedCode(String sharedCode);

    String getSharedCode();

    void setUserImageName(String userImageName);

    String getUserImageName();

    void setToken(String token);
}
