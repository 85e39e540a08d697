/*
 * Holds one user's registration and profile record as a mutable bean. Every field is public, and
 * each getter or setter reads or writes its own field directly, so code that touches a field and
 * code that goes through its accessor always see the same value. No accessor checks or converts
 * its input, so nulls, empty strings and free text in number-like fields such as acreage pass
 * through unchanged. Most descriptive fields come as _eng and _myan pairs, often beside a _code
 * field. toString builds a one-line dump of the record in which token_id and pin are masked.
 */
package com.taldetix.htwettoe.general.entity.user;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;

/**
 * Implements Serializable and declares no transient fields, so standard Java serialization writes
 * every field here as it is, pin and token_id included; the masking exists only in toString. No
 * serialVersionUID is declared, so the JVM computes one from the class structure. Adding, removing
 * or retyping a field therefore changes that value, and instances serialized before the change
 * fail to deserialize with InvalidClassException.
 */
public class RegisterData extends BaseEntitiy implements Serializable
{
    /**
     * Primitive long, so it reads 0 until it is set. It is separate from user_syskey further down,
     * and neither setter updates the other.
     */
    public long syskey;
    public String email;

    /**
     * Declared ahead of the pin field it returns; Java resolves instance fields regardless of
     * declaration order, so moving either one changes nothing.
     */
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Stored and returned exactly as given. Only toString hides it, and it prints **** for any
     * non-null value, even an empty string.
     */
    public String pin;
    public String phone_no;
    public String name;
    public String gender;

    /**
     * Each label here has an _eng and a _myan twin. No setter keeps the pair in step, so updating
     * one language leaves the other as it was.
     */
    public String occupation_eng;
    public String occupation_myan;

    /**
     * The _code field sits beside its two labels, but nothing in this class ties the code to them.
     * A caller that changes state_code must set state_eng and state_myan itself; the same holds
     * for the township group below.
     */
    public String state_code;
    public String state_eng;
    public String state_myan;

    public String township_code;
    public String township_eng;
    public String township_myan;

    /**
     * Each season group holds a code, two labels and an acreage. The same shape repeats for the
     * winter group, and the two groups are independent of each other.
     */
    public String moonsoon_cropcode;
    public String moonsoon_cropeng;
    public String moonsoon_cropmyan;
    /**
     * Acreage is kept as a String, so values such as 2.5, a blank or non-numeric text are stored
     * verbatim. Any arithmetic needs the caller to parse it and to handle null and bad input;
     * winter_acre works the same way.
     */
    public String moonsoon_acre;

    public String winter_cropcode;
    public String winter_cropeng;
    public String winter_cropmyan;
    public String winter_acre;

    public String village;
    public String location;
    public String profile_image;
    public String onboard_phone;

    public String app_id;
    public String reg_type;
    /**
     * Masked in toString the same way as pin: a non-null value prints as ****, and null prints as
     * null.
     */
    public String token_id;
    public String version;
    public String phone_type;
    /**
     * Device details are plain strings set by the caller. Unlike token_id and pin, imei_code,
     * device_model and android_version print unmasked in toString.
     */
    public String imei_code;
    public String device_model;
    public String android_version;

    /**
     * A String status that is separate from the boolean verify_status_reg further down; setting
     * one does not change the other.
     */
    public String verify_status;
    public String registration_time;
    public String share_code;

    public String agrochemical_eng;
    public String agrochemical_myan;

    /**
     * A second long key alongside syskey. Both default to 0, and toString prints both bare,
     * without quotes.
     */
    public long user_syskey;

    public String fertilizer_eng;
    public String fertilizer_myan;

    public String extension_status;

    /**
     * Sell, buy and grow lists follow the same _eng and _myan pairing. Each is a single String, so
     * any list structure inside it is up to the caller to encode and parse.
     */
    public String sell_lists_eng;
    public String sell_lists_myan;


    public String sell_agrochemical_eng;
    public String sell_agrochemical_myan;

    public String sell_fertilizer_eng;
    public String sell_fertilizer_myan;

    public String buycrop_eng;
    public String buycrop_myan;

    /**
     * A free-text status beside the growcrop label pair; this class enforces no fixed set of
     * values for it.
     */
    public String cropgrow_status;
    public String growcrop_eng;
    public String growcrop_myan;

    public String companylist_eng;
    public String companylist_myan;

    public String private_com_eng;

    public String ngo_myan;
    public String ngo_eng;

    /**
     * Codes for the grow and buy crop entries. Like the other _code fields, they are free text and
     * are not checked against growcrop_eng or buycrop_eng.
     */
    public String growcrop_code;
    public String buycrop_code;

    /**
     * Badge and font fields, all strings stored as given. Nothing checks the format of color_code.
     */
    public String font;
    public String eng_badgeTitle;
    public String myan_badgeTitle;
    public String color_code;
    public String badge_frame;
    public String second_reg_id;
    public String fb_id;
    public String content_phone;
    public String login_type;
    public String welcome_title;
    public String welcome_desc;
    /**
     * Primitive int, so it defaults to 0 and cannot hold null. setPoint accepts any int, negatives
     * included, with no bounds check.
     */
    public int point;

    public String project_code;

    public String private_com_myan;

    /**
     * Primitive booleans default to false, so a record built without calling their setters reads
     * false for verify_status_reg, privacy_status and reset_pw.
     */
    public boolean verify_status_reg;

    /**
     * Kept as a String, while privacy_status and reset_pw are booleans, so callers compare its
     * text rather than test a flag.
     */
    public String facebook_status;

    public boolean privacy_status;

    public boolean reset_pw;


    /**
     * Boolean accessors use the is prefix, so JavaBeans-style introspection sees a property named
     * privacy_status. The same pattern holds for reset_pw and verify_status_reg.
     */
    public boolean isPrivacy_status() {
        return privacy_status;
    }

    public void setPrivacy_status(boolean privacy_status) {
        this.privacy_status = privacy_status;
    }

    public boolean isReset_pw() {
        return reset_pw;
    }

    public void setReset_pw(boolean reset_pw) {
        this.reset_pw = reset_pw;
    }

    public String getFacebook_status() {
        return facebook_status;
    }

    public void setFacebook_status(String facebook_status) {
        this.facebook_status = facebook_status;
    }

    public boolean isVerify_status_reg() {
        return verify_status_reg;
    }

    public void setVerify_status_reg(boolean verify_status_reg) {
        this.verify_status_reg = verify_status_reg;
    }

    /**
     * Returns the primitive directly, so an unset point reads as 0, never null.
     */
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Returns 0 until setUser_syskey is called, the same as getSyskey does for syskey.
     */
    public long getUser_syskey() {
        return user_syskey;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    public String getSecond_reg_id() {
        return second_reg_id;
    }

    public void setSecond_reg_id(String second_reg_id) {
        this.second_reg_id = second_reg_id;
    }

    public String getSell_lists_eng() {
        return sell_lists_eng;
    }

    public void setSell_lists_eng(String sell_lists_eng) {
        this.sell_lists_eng = sell_lists_eng;
    }

    public String getSell_agrochemical_eng() {
        return sell_agrochemical_eng;
    }

    public void setSell_agrochemical_eng(String sell_agrochemical_eng) {
        this.sell_agrochemical_eng = sell_agrochemical_eng;
    }

    public String getSell_fertilizer_eng() {
        return sell_fertilizer_eng;
    }

    public void setSell_fertilizer_eng(String sell_fertilizer_eng) {
        this.sell_fertilizer_eng = sell_fertilizer_eng;
    }

    public String getBuycrop_eng() {
        return buycrop_eng;
    }

    public void setBuycrop_eng(String buycrop_eng) {
        this.buycrop_eng = buycrop_eng;
    }

    public String getCropgrow_status() {
        return cropgrow_status;
    }

    public void setCropgrow_status(String cropgrow_status) {
        this.cropgrow_status = cropgrow_status;
    }

    public String getGrowcrop_eng() {
        return growcrop_eng;
    }

    public void setGrowcrop_eng(String growcrop_eng) {
        this.growcrop_eng = growcrop_eng;
    }

    public String getCompanylist_eng() {
        return companylist_eng;
    }

    public void setCompanylist_eng(String companylist_eng) {
        this.companylist_eng = companylist_eng;
    }

    public String getPrivate_com_eng() {
        return private_com_eng;
    }

    public void setPrivate_com_eng(String private_com_eng) {
        this.private_com_eng = private_com_eng;
    }

    public String getNgo_eng() {
        return ngo_eng;
    }

    public void setNgo_eng(String ngo_eng) {
        this.ngo_eng = ngo_eng;
    }

    public String getGrowcrop_code() {
        return growcrop_code;
    }

    public void setGrowcrop_code(String growcrop_code) {
        this.growcrop_code = growcrop_code;
    }

    public String getFertilizer_myan() {
        return fertilizer_myan;
    }

    public void setFertilizer_myan(String fertilizer_myan) {
        this.fertilizer_myan = fertilizer_myan;
    }

    public String getSell_lists_myan() {
        return sell_lists_myan;
    }

    public void setSell_lists_myan(String sell_lists_myan) {
        this.sell_lists_myan = sell_lists_myan;
    }

    public String getSell_agrochemical_myan() {
        return sell_agrochemical_myan;
    }

    public void setSell_agrochemical_myan(String sell_agrochemical_myan) {
        this.sell_agrochemical_myan = sell_agrochemical_myan;
    }

    public String getSell_fertilizer_myan() {
        return sell_fertilizer_myan;
    }

    public void setSell_fertilizer_myan(String sell_fertilizer_myan) {
        this.sell_fertilizer_myan = sell_fertilizer_myan;
    }

    public String getBuycrop_myan() {
        return buycrop_myan;
    }

    public void setBuycrop_myan(String buycrop_myan) {
        this.buycrop_myan = buycrop_myan;
    }

    public String getGrowcrop_myan() {
        return growcrop_myan;
    }

    public void setGrowcrop_myan(String growcrop_myan) {
        this.growcrop_myan = growcrop_myan;
    }

    public String getCompanylist_myan() {
        return companylist_myan;
    }

    public void setCompanylist_myan(String companylist_myan) {
        this.companylist_myan = companylist_myan;
    }

    public String getPrivate_com_myan() {
        return private_com_myan;
    }

    public void setPrivate_com_myan(String private_com_myan) {
        this.private_com_myan = private_com_myan;
    }

    public String getNgo_myan() {
        return ngo_myan;
    }

    public void setNgo_myan(String ngo_myan) {
        this.ngo_myan = ngo_myan;
    }

    public String getBuycrop_code() {
        return buycrop_code;
    }

    public void setBuycrop_code(String buycrop_code) {
        this.buycrop_code = buycrop_code;
    }

    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getContent_phone() {
        return content_phone;
    }

    public void setContent_phone(String content_phone) {
        this.content_phone = content_phone;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getWelcome_title() {
        return welcome_title;
    }

    public void setWelcome_title(String welcome_title) {
        this.welcome_title = welcome_title;
    }

    public String getWelcome_desc() {
        return welcome_desc;
    }

    public void setWelcome_desc(String welcome_desc) {
        this.welcome_desc = welcome_desc;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getRegistration_time() {
        return registration_time;
    }

    public void setRegistration_time(String registration_time) {
        this.registration_time = registration_time;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getEng_badgeTitle() {
        return eng_badgeTitle;
    }

    public void setEng_badgeTitle(String eng_badgeTitle) {
        this.eng_badgeTitle = eng_badgeTitle;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getBadge_frame() {
        return badge_frame;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public String getExtension_status() {
        return extension_status;
    }

    public void setExtension_status(String extension_status) {
        this.extension_status = extension_status;
    }

    public String getFertilizer_eng() {
        return fertilizer_eng;
    }

    public void setFertilizer_eng(String fertilizer_eng) {
        this.fertilizer_eng = fertilizer_eng;
    }

    public String getAgrochemical_eng() {
        return agrochemical_eng;
    }

    public void setAgrochemical_eng(String agrochemical_eng) {
        this.agrochemical_eng = agrochemical_eng;
    }

    public String getAgrochemical_myan() {
        return agrochemical_myan;
    }

    public void setAgrochemical_myan(String agrochemical_myan) {
        this.agrochemical_myan = agrochemical_myan;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getOccupation_eng() {
        return occupation_eng;
    }

    public void setOccupation_eng(String occupation_eng) {
        this.occupation_eng = occupation_eng;
    }

    public String getOccupation_myan() {
        return occupation_myan;
    }

    public void setOccupation_myan(String occupation_myan) {
        this.occupation_myan = occupation_myan;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public String getState_eng() {
        return state_eng;
    }

    public void setState_eng(String state_eng) {
        this.state_eng = state_eng;
    }

    public String getState_myan() {
        return state_myan;
    }

    public void setState_myan(String state_myan) {
        this.state_myan = state_myan;
    }

    public String getTownship_code() {
        return township_code;
    }

    public void setTownship_code(String township_code) {
        this.township_code = township_code;
    }

    public String getTownship_eng() {
        return township_eng;
    }

    public void setTownship_eng(String township_eng) {
        this.township_eng = township_eng;
    }

    public String getTownship_myan() {
        return township_myan;
    }

    public void setTownship_myan(String township_myan) {
        this.township_myan = township_myan;
    }

    public String getMoonsoon_cropcode() {
        return moonsoon_cropcode;
    }

    public void setMoonsoon_cropcode(String moonsoon_cropcode) {
        this.moonsoon_cropcode = moonsoon_cropcode;
    }

    public String getMoonsoon_cropeng() {
        return moonsoon_cropeng;
    }

    public void setMoonsoon_cropeng(String moonsoon_cropeng) {
        this.moonsoon_cropeng = moonsoon_cropeng;
    }

    public String getMoonsoon_cropmyan() {
        return moonsoon_cropmyan;
    }

    public void setMoonsoon_cropmyan(String moonsoon_cropmyan) {
        this.moonsoon_cropmyan = moonsoon_cropmyan;
    }

    public String getMoonsoon_acre() {
        return moonsoon_acre;
    }

    public void setMoonsoon_acre(String moonsoon_acre) {
        this.moonsoon_acre = moonsoon_acre;
    }

    public String getWinter_cropcode() {
        return winter_cropcode;
    }

    public void setWinter_cropcode(String winter_cropcode) {
        this.winter_cropcode = winter_cropcode;
    }

    public String getWinter_cropeng() {
        return winter_cropeng;
    }

    public void setWinter_cropeng(String winter_cropeng) {
        this.winter_cropeng = winter_cropeng;
    }

    public String getWinter_cropmyan() {
        return winter_cropmyan;
    }

    public void setWinter_cropmyan(String winter_cropmyan) {
        this.winter_cropmyan = winter_cropmyan;
    }

    public String getWinter_acre() {
        return winter_acre;
    }

    public void setWinter_acre(String winter_acre) {
        this.winter_acre = winter_acre;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getOnboard_phone() {
        return onboard_phone;
    }

    public void setOnboard_phone(String onboard_phone) {
        this.onboard_phone = onboard_phone;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public String getImei_code() {
        return imei_code;
    }

    public void setImei_code(String imei_code) {
        this.imei_code = imei_code;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    /**
     * Builds a single line by string concatenation. A null String field prints as the text null
     * inside the quotes, as in name='null', while long and boolean fields print bare, as in
     * syskey=0 and reset_pw=false.
     */
    @Override
    public String toString() {
        // token_id and pin are replaced with **** when they are non-null: pin "1234" gives
        // pin='****', and a null pin gives pin='null'. Some fields do not appear in the output at
        // all, among them point, second_reg_id, project_code, facebook_status, privacy_status and
        // verify_status_reg.
        return "RegisterData{" +
                "syskey=" + syskey +
                ", phone_no='" + phone_no + '\'' +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", occupation_eng='" + occupation_eng + '\'' +
                ", occupation_myan='" + occupation_myan + '\'' +
                ", state_code='" + state_code + '\'' +
                ", state_eng='" + state_eng + '\'' +
                ", state_myan='" + state_myan + '\'' +
                ", township_code='" + township_code + '\'' +
                ", township_eng='" + township_eng + '\'' +
                ", township_myan='" + township_myan + '\'' +
                ", moonsoon_cropcode='" + moonsoon_cropcode + '\'' +
                ", moonsoon_cropeng='" + moonsoon_cropeng + '\'' +
                ", moonsoon_cropmyan='" + moonsoon_cropmyan + '\'' +
                ", moonsoon_acre='" + moonsoon_acre + '\'' +
                ", winter_cropcode='" + winter_cropcode + '\'' +
                ", winter_cropeng='" + winter_cropeng + '\'' +
                ", winter_cropmyan='" + winter_cropmyan + '\'' +
                ", winter_acre='" + winter_acre + '\'' +
                ", village='" + village + '\'' +
                ", location='" + location + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", onboard_phone='" + onboard_phone + '\'' +
                ", app_id='" + app_id + '\'' +
                ", reg_type='" + reg_type + '\'' +
                ", token_id='" + (token_id == null ? null : "****") + '\'' +
                ", version='" + version + '\'' +
                ", phone_type='" + phone_type + '\'' +
                ", imei_code='" + imei_code + '\'' +
                ", verify_status='" + verify_status + '\'' +
                ", registration_time='" + registration_time + '\'' +
                ", share_code='" + share_code + '\'' +
                ", agrochemical_eng='" + agrochemical_eng + '\'' +
                ", agrochemical_myan='" + agrochemical_myan + '\'' +
                ", user_syskey=" + user_syskey +
                ", fertilizer_eng='" + fertilizer_eng + '\'' +
                ", extension_status='" + extension_status + '\'' +
                ", sell_lists_eng='" + sell_lists_eng + '\'' +
                ", sell_agrochemical_eng='" + sell_agrochemical_eng + '\'' +
                ", sell_fertilizer_eng='" + sell_fertilizer_eng + '\'' +
                ", buycrop_eng='" + buycrop_eng + '\'' +
                ", cropgrow_status='" + cropgrow_status + '\'' +
                ", growcrop_eng='" + growcrop_eng + '\'' +
                ", companylist_eng='" + companylist_eng + '\'' +
                ", private_com_eng='" + private_com_eng + '\'' +
                ", ngo_eng='" + ngo_eng + '\'' +
                ", growcrop_code='" + growcrop_code + '\'' +
                ", buycrop_code='" + buycrop_code + '\'' +
                ", fertilizer_myan='" + fertilizer_myan + '\'' +
                ", sell_lists_myan='" + sell_lists_myan + '\'' +
                ", sell_agrochemical_myan='" + sell_agrochemical_myan + '\'' +
                ", sell_fertilizer_myan='" + sell_fertilizer_myan + '\'' +
                ", buycrop_myan='" + buycrop_myan + '\'' +
                ", growcrop_myan='" + growcrop_myan + '\'' +
                ", companylist_myan='" + companylist_myan + '\'' +
                ", private_com_myan='" + private_com_myan + '\'' +
                ", ngo_myan='" + ngo_myan + '\'' +
                ", font='" + font + '\'' +
                ", eng_bageTitle='" + eng_badgeTitle + '\'' +
                ", myan_badgeTitle='" + myan_badgeTitle + '\'' +
                ", color_code='" + color_code + '\'' +
                ", badge_frame='" + badge_frame + '\'' +
                ", email='" + email + '\'' +
                ", fb_id='" + fb_id + '\'' +
                ", android_version='" + android_version + '\'' +
                ", device_model='" + device_model + '\'' +
                ", content_phone='" + content_phone + '\'' +
                ", pin='" + (pin == null ? null : "****") + '\'' +
                ", login_type='" + login_type + '\'' +
                ", welcome_title='" + welcome_title + '\'' +
                ", welcome_desc='" + welcome_desc + '\'' +
                ", reset_pw=" + reset_pw +
                '}';
    }
}
