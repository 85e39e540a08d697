/*
 * Holds one user's profile as a plain mutable record. Every value lives in a public field, so
 * callers can read and write it either directly or through the getter and setter pairs, which only
 * return or assign that field. There are two ways to build one: the no-argument constructor leaves
 * everything at Java defaults, and the long positional constructor copies its arguments into
 * fields one by one. No method validates, converts or copies a value, so text such as dob and gps
 * is kept exactly as given. Nothing is synchronized, so an instance shared between threads needs
 * outside coordination.
 */
package com.taldetix.htwettoe.general.entity.user;

/**
 * Equality and hashing come from Object, so two instances holding identical values are not equal
 * under equals and hash differently.
 */
public class User {
    /**
     * Every text field starts null and is never trimmed or checked in this class. The eng- and
     * myan- prefixed fields come in pairs per topic, such as engsellist with myansellist and
     * engbuycrop with myanbuycrop, and each setter changes only its own field, leaving the partner
     * as it was. fb_id and contact_phone are declared here but taken by neither constructor.
     */
    public String name, phone, password, gender, dob, email, gps, address, state, township,
            village, occupation, macres, sacres, mcrop, scrop, agrochemical, fertilizer, appID,
            ext_text, ext_y_n, bno, userimagename, type, contact_phone, statecode, townshipcode,
            villagecode, wintercode, msooncode, buycropcode, growcropcode, mstate, mtownship,
            mvillage, myanmaincrop, myanwincrop, engsellist, myansellist, engsellagro, myansellagro, engsellfer, myansellfer,
            engbuycrop, myanbuycrop, grow_yes_no, enggrowcrop, myangrowcrop, engcomlist, myancomlist, engpcom, myanpcom, engngo,
            myanngo, myanoccupation, myanagrochemical, myanfertilizer, fb_id, sharedcode, eng_bageTitle, myan_badgeTitle, color_code, badge_frame;
    /**
     * Both flags default to false. Under JavaBeans naming, getPravicyStatus and setPravicy_status
     * describe differently named properties (pravicyStatus for reading, pravicy_status for
     * writing), while isVerify_status_reg and setVerify_status_reg share the name
     * verify_status_reg.
     */
    public boolean pravicy_status,verify_status_reg;
    /**
     * Starts at 0. Its accessors are getPostCount and setPostCount, so JavaBeans introspection
     * sees a property named postCount rather than post_count.
     */
    public int post_count;
    /**
     * postion is read by getPostion and written by setPosition, so JavaBeans introspection reports
     * a read-only postion and a separate write-only position, both backed by this one field.
     */
    public String postion, tokenNo, otp, onboardph;
    /**
     * These are boxed Long values, so both keys may be null, as they are after the no-argument
     * constructor; unboxing a null one into a long throws NullPointerException.
     */
    public Long syskey, regkey;

    /**
     * Leaves every reference field null, both booleans false and post_count 0; callers fill the
     * object afterwards through the setters or the public fields.
     */
    public User() {
    }

    /**
     * Takes seventy parameters, sixty-five of them String, and assigns each to the field of the
     * same name, following parameter order rather than field declaration order; fb_id and
     * contact_phone stay null. Because neighbouring Strings share a type, a swap still compiles:
     * passing phone and password in each other's places, for example, silently stores each value
     * in the other's field. Call sites must therefore match this exact order.
     */
    public User(boolean pravicy_status, String postion, int post_count, String phone, String password, String name, String address,
                String email, String state, String dob, String township, String occupation, String gender,
                String mcrop, String scrop, Long syskey, String macres, String sacres, Long regkey,
                String gps, String village, String ext_y_n, String ext_text, String agrochemical,
                String fertilizer, String onboardph, String bno, String statecode, String townshipcode, String villagecode, String wintercode,
                String msooncode, String buycropcode, String growcropcode, String mstate, String mtownship,
                String mvillage, String myanmaincrop, String myanwincrop, String engsellist, String myansellist,
                String engsellagro, String myansellagro, String engsellfer, String myansellfer,
                String engbuycrop, String myanbuycrop, String grow_yes_no, String enggrowcrop, String myangrowcrop, String
                        engcomlist, String myancomlist, String engpcom, String myanpcom, String engngo, String myanngo,
                String myanoccupation, String myanagrochemical, String myanfertilizer, String type, String otp,
                String appID, String tokenNo, String userimagename, String sharedcode, String eng_bageTitle, String myan_badgeTitle,
                String color_code, String badge_frame, boolean verify_status_reg) {
        // Only the first three parameters differ in type (boolean, String, int), so mixing those
        // up fails to compile; the long String runs that follow get no such check.
        this.pravicy_status = pravicy_status;
        this.postion = postion;
        this.post_count = post_count;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.address = address;
        this.email = email;
        this.state = state;
        this.dob = dob;
        this.township = township;
        this.occupation = occupation;
        this.gender = gender;
        this.mcrop = mcrop;
        this.scrop = scrop;
        // A null syskey or regkey passed in is kept as null rather than replaced with a default.
        this.syskey = syskey;
        this.macres = macres;
        this.sacres = sacres;
        this.regkey = regkey;
        this.gps = gps;
        this.village = village;
        this.ext_y_n = ext_y_n;
        this.ext_text = ext_text;
        this.agrochemical = agrochemical;
        this.fertilizer = fertilizer;
        // onboardph is passed between fertilizer and bno, although it is declared alongside
        // postion, tokenNo and otp; callers must follow this parameter position, not the field
        // declaration.
        this.onboardph = onboardph;
        this.bno = bno;
        this.statecode = statecode;
        this.townshipcode = townshipcode;
        this.villagecode = villagecode;
        this.wintercode = wintercode;
        this.msooncode = msooncode;
        this.buycropcode = buycropcode;
        this.growcropcode = growcropcode;
        this.mstate = mstate;
        this.mtownship = mtownship;
        this.mvillage = mvillage;
        this.myanmaincrop = myanmaincrop;
        this.myanwincrop = myanwincrop;
        this.engsellist = engsellist;
        this.myansellist = myansellist;
        this.engsellagro = engsellagro;
        this.myansellagro = myansellagro;
        this.engsellfer = engsellfer;
        this.myansellfer = myansellfer;
        this.engbuycrop = engbuycrop;
        this.myanbuycrop = myanbuycrop;
        // grow_yes_no is a String, not a boolean, so any text is accepted and stored unchanged.
        this.grow_yes_no = grow_yes_no;
        this.enggrowcrop = enggrowcrop;
        this.myangrowcrop = myangrowcrop;
        this.engcomlist = engcomlist;
        this.myancomlist = myancomlist;
        this.engpcom = engpcom;
        this.myanpcom = myanpcom;
        this.engngo = engngo;
        this.myanngo = myanngo;
        this.myanoccupation = myanoccupation;
        this.myanagrochemical = myanagrochemical;
        this.myanfertilizer = myanfertilizer;
        this.type = type;
        this.otp = otp;
        this.appID = appID;
        this.tokenNo = tokenNo;
        this.userimagename = userimagename;
        this.sharedcode = sharedcode;
        this.eng_bageTitle = eng_bageTitle;
        this.myan_badgeTitle = myan_badgeTitle;
        this.color_code = color_code;
        this.badge_frame = badge_frame;
        // After this last assignment every field except fb_id and contact_phone holds a
        // caller-supplied value, which may itself be null.
        this.verify_status_reg = verify_status_reg;
    }

    /**
     * A standard is-prefixed boolean getter, so JavaBeans introspection names this property
     * verify_status_reg.
     */
    public boolean isVerify_status_reg() {
        return verify_status_reg;
    }

    public void setVerify_status_reg(boolean verify_status_reg) {
        this.verify_status_reg = verify_status_reg;
    }

    /**
     * From here on, each getter returns its field and each setter overwrites it with the argument,
     * null included, with no check or side effect. Since the fields are public, other code can
     * also bypass these methods entirely.
     */
    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public String getBadge_frame() {
        return badge_frame;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public String getSharedcode() {
        return sharedcode;
    }

    public void setSharedcode(String sharedcode) {
        this.sharedcode = sharedcode;
    }

    public String getOnboardph() {
        return onboardph;
    }

    public void setOnboardph(String onboardph) {
        this.onboardph = onboardph;
    }

    /**
     * fb_id can be set only through this setter or the public field, since neither constructor
     * assigns it.
     */
    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getTownshipcode() {
        return townshipcode;
    }

    public void setTownshipcode(String townshipcode) {
        this.townshipcode = townshipcode;
    }

    public String getVillagecode() {
        return villagecode;
    }

    public void setVillagecode(String villagecode) {
        this.villagecode = villagecode;
    }

    public String getWintercode() {
        return wintercode;
    }

    public void setWintercode(String wintercode) {
        this.wintercode = wintercode;
    }

    public String getMsooncode() {
        return msooncode;
    }

    public void setMsooncode(String msooncode) {
        this.msooncode = msooncode;
    }

    public String getBuycropcode() {
        return buycropcode;
    }

    public void setBuycropcode(String buycropcode) {
        this.buycropcode = buycropcode;
    }

    public String getGrowcropcode() {
        return growcropcode;
    }

    public void setGrowcropcode(String growcropcode) {
        this.growcropcode = growcropcode;
    }

    public String getMstate() {
        return mstate;
    }

    public void setMstate(String mstate) {
        this.mstate = mstate;
    }

    public String getMtownship() {
        return mtownship;
    }

    public void setMtownship(String mtownship) {
        this.mtownship = mtownship;
    }

    public String getMvillage() {
        return mvillage;
    }

    public void setMvillage(String mvillage) {
        this.mvillage = mvillage;
    }

    public String getMyanmaincrop() {
        return myanmaincrop;
    }

    public void setMyanmaincrop(String myanmaincrop) {
        this.myanmaincrop = myanmaincrop;
    }

    public String getMyanwincrop() {
        return myanwincrop;
    }

    public void setMyanwincrop(String myanwincrop) {
        this.myanwincrop = myanwincrop;
    }

    public String getEngsellist() {
        return engsellist;
    }

    public void setEngsellist(String engsellist) {
        this.engsellist = engsellist;
    }

    public String getMyansellist() {
        return myansellist;
    }

    public void setMyansellist(String myansellist) {
        this.myansellist = myansellist;
    }

    public String getEngsellagro() {
        return engsellagro;
    }

    public void setEngsellagro(String engsellagro) {
        this.engsellagro = engsellagro;
    }

    public String getMyansellagro() {
        return myansellagro;
    }

    public void setMyansellagro(String myansellagro) {
        this.myansellagro = myansellagro;
    }

    public String getEngsellfer() {
        return engsellfer;
    }

    public void setEngsellfer(String engsellfer) {
        this.engsellfer = engsellfer;
    }

    public String getMyansellfer() {
        return myansellfer;
    }

    public void setMyansellfer(String myansellfer) {
        this.myansellfer = myansellfer;
    }

    public String getEngbuycrop() {
        return engbuycrop;
    }

    public void setEngbuycrop(String engbuycrop) {
        this.engbuycrop = engbuycrop;
    }

    public String getMyanbuycrop() {
        return myanbuycrop;
    }

    public void setMyanbuycrop(String myanbuycrop) {
        this.myanbuycrop = myanbuycrop;
    }

    public String getGrow_yes_no() {
        return grow_yes_no;
    }

    public void setGrow_yes_no(String grow_yes_no) {
        this.grow_yes_no = grow_yes_no;
    }

    public String getEnggrowcrop() {
        return enggrowcrop;
    }

    public void setEnggrowcrop(String enggrowcrop) {
        this.enggrowcrop = enggrowcrop;
    }

    public String getMyangrowcrop() {
        return myangrowcrop;
    }

    public void setMyangrowcrop(String myangrowcrop) {
        this.myangrowcrop = myangrowcrop;
    }

    public String getEngcomlist() {
        return engcomlist;
    }

    public void setEngcomlist(String engcomlist) {
        this.engcomlist = engcomlist;
    }

    public String getMyancomlist() {
        return myancomlist;
    }

    public void setMyancomlist(String myancomlist) {
        this.myancomlist = myancomlist;
    }

    public String getEngpcom() {
        return engpcom;
    }

    public void setEngpcom(String engpcom) {
        this.engpcom = engpcom;
    }

    public String getMyanpcom() {
        return myanpcom;
    }

    public void setMyanpcom(String myanpcom) {
        this.myanpcom = myanpcom;
    }

    public String getEngngo() {
        return engngo;
    }

    public void setEngngo(String engngo) {
        this.engngo = engngo;
    }

    public String getMyanngo() {
        return myanngo;
    }

    public void setMyanngo(String myanngo) {
        this.myanngo = myanngo;
    }

    public String getMyanoccupation() {
        return myanoccupation;
    }

    public void setMyanoccupation(String myanoccupation) {
        this.myanoccupation = myanoccupation;
    }

    public String getMyanagrochemical() {
        return myanagrochemical;
    }

    public void setMyanagrochemical(String myanagrochemical) {
        this.myanagrochemical = myanagrochemical;
    }

    public String getMyanfertilizer() {
        return myanfertilizer;
    }

    public void setMyanfertilizer(String myanfertilizer) {
        this.myanfertilizer = myanfertilizer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Like fb_id, contact_phone is assigned by neither constructor, so it stays null until this
     * setter or a direct field write runs.
     */
    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUserimagename() {
        return userimagename;
    }

    public void setUserimagename(String userimagename) {
        this.userimagename = userimagename;
    }

    public String getExt_text() {
        return ext_text;
    }

    public void setExt_text(String ext_text) {
        this.ext_text = ext_text;
    }

    public String getExt_y_n() {
        return ext_y_n;
    }

    public void setExt_y_n(String ext_y_n) {
        this.ext_y_n = ext_y_n;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a long at the call site throws
     * NullPointerException when it was never set.
     */
    public Long getSyskey() {
        return syskey;
    }

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }

    /**
     * Same nullability as syskey: null after the no-argument constructor, or whenever null was
     * passed in.
     */
    public Long getRegkey() {
        return regkey;
    }

    public void setRegkey(Long regkey) {
        this.regkey = regkey;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getAgrochemical() {
        return agrochemical;
    }

    public void setAgrochemical(String agrochemical) {
        this.agrochemical = agrochemical;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public void setFertilizer(String fertilizer) {
        this.fertilizer = fertilizer;
    }

    public String getBno() {
        return bno;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public String getMacres() {
        return macres;
    }

    public void setMacres(String macres) {
        this.macres = macres;
    }

    public String getSacres() {
        return sacres;
    }

    public void setSacres(String sacres) {
        this.sacres = sacres;
    }

    public String getMcrop() {
        return mcrop;
    }

    public void setMcrop(String mcrop) {
        this.mcrop = mcrop;
    }

    public String getScrop() {
        return scrop;
    }

    public void setScrop(String scrop) {
        this.scrop = scrop;
    }

    public String getPostion() {
        return postion;
    }

    /**
     * Writes postion, the same field getPostion reads, even though the two method names are
     * spelled differently.
     */
    public void setPosition(String postion) {
        this.postion = postion;
    }

    /**
     * Returns the primitive flag, which is false unless the constructor or setPravicy_status set
     * it.
     */
    public boolean getPravicyStatus() {
        return pravicy_status;
    }

    public void setPravicy_status(boolean pravicy_status) {
        this.pravicy_status = pravicy_status;
    }

    public int getPostCount() {
        return post_count;
    }

    /**
     * Accepts any int, negatives included; nothing in this class keeps post_count at or above 0.
     */
    public void setPostCount(int post_count) {
        this.post_count = post_count;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * gender is free text; no fixed set of allowed values is enforced in this class.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

}
