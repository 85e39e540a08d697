/*
 * Holds app-wide string keys, integer codes and a set of mutable static fields that any class can
 * read or overwrite, so screens share selection state through them without passing objects around.
 * Final strings serve as page, action, content-type and server keys; final ints number menu
 * positions, error kinds and request codes. getPageKeyForSearch turns a menu position into one of
 * the page keys. The mutable statics are plain fields with no synchronization and live for the
 * whole process.
 */
package com.taldetix.htwettoe.utils;

public class StaticConstants {
    /**
     * Mutable process-wide flag, starting false, that any screen can flip.
     */
    public static boolean fullscreen = false;
    public static final String ENGFONT = "eng";
    public static final String MMFONT = "uni";
    public static final String SAVEACTION = "save";
    public static final String SHAREACTION = "share";
    public static final String LIKEACTION = "like";
    public static final String IMAGEFILE = "image";
    public static final String MULTIPLECHOICE = "radio";
    public static final String CHECKBOX = "checkbox";
    public static final String ORDER = "order";
    /**
     * Both start as empty strings and are overwritten at runtime.
     */
    public static String previous_engname = "";
    public static String previous_myaname = "";
    /**
     * Names start as a single space rather than empty and codes start as "0";
     * UtilCalculate.isBlank(" ") returns true because the trimmed value equals "", so these
     * defaults count as blank there.
     */
    public static String myanStatename = " ";
    public static String engStatename = " ";
    public static String StateCode = "0";
    public static String myanTownShipName = " ";
    public static String engTownShipname = " ";
    public static String TownshipCode = "0";

    public static final String HOME_KEY = "home";
    public static final String Questions_KEY = "questions";
    public static final String NEWS_KEY = "news";
    public static final String GROUP_KEY = "group";
    public static final String EDU_KEY = "education";
    public static final String OWN_QUES = "ownquestion";
    public static final String NAV_KEY = "drawer";
    public static final String PRICE_KEY = "price";
    public static final String WEATHER_KEY = "weather";
    public static final String VIDEO_KEY = "video";
    public static final String POINT_KEY = "point";
    public static final String CALLCENTER_KEY="callcenter";
    public static final String COMMUNITY_KEY="community";
    public static final String COMMUNITY_EDIT_KEY="communtiy_edit";
    public static final String COMMUNITY_DETAIL_KEY="communitydetail";
    public static final String SPLASH_KEY = "splash";

    public static final String SURVEY_KEY = "survey";
    public static final String QUIZ_KEY = "quiz";
    public static final String CAROUSEL_ADV = "carousel";
    public static final String BANNER_ADV = "banner";
    public static final String INLINE_ADV = "inline";

    public static boolean SPLASH_ADS = false;
    public static final String ADS_KEY = "ads";

    /**
     * Several keys share a value (ADS_SERVER_KEY and ADS_KEY are "ads", QUIZ_SURVEY and SURVEY_KEY
     * are "survey", Ecommerce and ECOMMERCE_KEY are "ecommerce"), so a string comparison cannot
     * tell which constant produced a value.
     */
    public static final String ADS_SERVER_KEY = "ads";
    public static final String QUIZ_SURVEY = "survey";
    public static final String QUIZ_QUIZ = "quiz";
    public static final String OCCUPATIONFARMER = "Farmer";
    public static final String ADVISORY_KEY = "advisory";
    public static final String ITEMPAGE = "itempage";

    public static final String FEEDBACK = "feedback";

    public static final String Ecommerce= "ecommerce";
    public static final String ECOMMERCE_KEY = "ecommerce";
    public static final String AI_KEY = "ai";
    public static final String DIGITAL_COMMUNITY_KEY = "digital_community";
    public static final String DC_KEY = "dc";
    public static final String Profile_KEY = "profile";
    public static final String CROP_DIARY = "crop_diary";

    public static final String DC_SELL_KEY = "sell";

    public static final String DC_BUY_KEY = "buy";

    public static final String SELF_LEARNING = "Self Learning";
    public static final String AI_REMOVE = "ai_remove";
    public static final String GUEST = "guest";
    public static final String BADGE_KEY = "badge";


    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public static final String auth_key = "YOUR_AUTH_KEY";
    public static final String default_notification_channel_id = "default";

    public static final String ecommerce_auth_key = "YOUR_ECOMMERCE_AUTH_KEY";

    public static final String ALERT = "alert";
    public static final String DEACTIVATE ="deactivate";
    public static final String SEASON_END = "season_end";
    public static final String LOGOUTS = "logout";

    /**
     * Server keys do not all equal their local counterparts: EDU_SERVER_KEY matches EDU_KEY, but
     * "question" differs from Questions_KEY "questions", and "Video" differs from VIDEO_KEY
     * "video" because String.equals is case-sensitive.
     */
    public static final String EDU_SERVER_KEY = "education";
    public static final String Questions_SERVER_KEY = "question";
    public static final String NEWS_SERVER_KEY = "news & media";
    public static final String VIDEO_SERVER_KEY = "Video";


    /**
     * Error codes run 1 to 6 with no duplicates, though they are not declared in numeric order.
     */
    public static final int camera_permission_error = 4;
    public static final int gallery_permission_error = 5;
    public static final int page_error = 1;
    public static final int limit_exceed_error = 2;
    public static final int data_not_found_error = 3;
    public static final int no_pest_found_error = 6;

    /**
     * Menu positions run 0 to 10, then 12 to 16; no constant here uses 11. getPageKeyForSearch
     * switches on these values.
     */
    public static final int HOME_MENU = 0;
    public static final int WEATHER_MENU = 1;
    public static final int QUESTION_MENU = 2;
    public static final int PRICE_MENU = 3;
    public static final int EDU_MENU = 4;
    public static final int NEWS_MENU = 5;
    public static final int VIDEO_MENU = 6;
    public static final int OWN_QUESTION = 7;
    public static final int SAVED_MENU = 8;
    public static final int NOTI_MENU = 9;
    public static final int TOTAL_MENU = 10;
    public static final int EDUCATION_MENU = 12;
    public static final int DIRECTORY_MENU = 13;
    public static final int ECOMMERCE_MENU = 14;
    public static final int DIGITAL_COMMUNITY_MENU = 15;
    public static final int USER_PROFILE = 16;

    public static final String home = "home";
    public static final String login = "login";
    public static final String existing = "existing";
    public static final String using = "using";
    public static final String forget = "forget";
    public static final String new_pin_user = "new";
    public static final String temporatory_pincode = "temporatory_pincode";
    public static final String phone = "phone";
    /**
     * Each of these position and id trackers starts at -1, a value outside any valid list index.
     */
    public static long previouscategoryid = -1L;
    public static int previouslevel = -1;
    public static int categorypos = -1;
    public static int expandedpos = -1;
    public static int selectedcatpos = -1;
    public static int tempcatpos = -1;
    public static int previousItemPos = -1;

    public static final boolean isGoogleUpdate = true;
    public static final String verify = "verify";
    public static final String toVerifyPhoneNumber = "toVerifyPhoneNumber";
    public static int last_index = -1;
    public static int selectedposdir = -1;

    public static int selectedposbranch = -1;

    /**
     * REQUEST_CAMERA (0) and SELECT_FILE (1) differ from each other and from SPLASH_SCREEN (99)
     * and DETAIL_PAGE (100), so a returned code identifies exactly one constant.
     */
    public static final int REQUEST_CAMERA = 0;

    public static final int SPLASH_SCREEN = 99;

    public static final int DETAIL_PAGE = 100;

    public static final int SELECT_FILE = 1;
    /**
     * Prefixing the key with the package name keeps it distinct from keys that other packages
     * define.
     */
    public static final String EXTRA_MESSAGE = "com.taldetix.htwettoe.MESSAGE";

    /**
     * Mutable doubles, so the weather position can be replaced at runtime for all readers.
     */
    public static double weather_lat=21.6098;
    public static double weather_lon=96.1341;

    public static String fb="fb";
    /**
     * Only five menu positions have their own key: price, questions, education, video and news;
     * every other int, including HOME_MENU, WEATHER_MENU and values outside the menu range, falls
     * to HOME_KEY. For example, getPageKeyForSearch(3) returns "price" and getPageKeyForSearch(1)
     * returns "home".
     */
    public static String getPageKeyForSearch(int menuPos){
       // The initial "" is never returned, because every branch, including default, assigns a key.
       String typeKey = "";
       switch (menuPos){
            case PRICE_MENU:
                typeKey = StaticConstants.PRICE_KEY;
                break;
            case QUESTION_MENU:
                typeKey = StaticConstants.Questions_KEY;
                break;
            case EDU_MENU:
                typeKey = StaticConstants.EDU_KEY;
                break;
            case VIDEO_MENU:
                typeKey = StaticConstants.VIDEO_KEY;
                break;
            case NEWS_MENU:
                typeKey = StaticConstants.NEWS_KEY;
                break;

           default:
               typeKey = StaticConstants.HOME_KEY;

        }
       return typeKey;
    }


}
