/*
 * Defines the app's HTTP API as a Retrofit interface. Each method maps to one request: its
 * annotation gives the verb and relative path, and its arguments fill path segments, query
 * parameters, headers, JSON bodies or multipart parts. Retrofit builds the implementation at
 * runtime. Every method returns an RxJava Observable, so no request leaves until something
 * subscribes, and each new subscription sends the request again. Many calls identify the caller by
 * a long user id in a user_id header, while others put it in the path, the query string or a
 * header with another name. Three methods take a full URL argument and so bypass the base URL that
 * all the others resolve against.
 */
package com.taldetix.htwettoe.general.api;

import com.taldetix.htwettoe.general.entity.AdvisoryDetailData;
import com.taldetix.htwettoe.general.entity.BrandComboDataSet;
import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.EcommerceStatus;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.entity.ProductDataSet;
import com.taldetix.htwettoe.general.entity.ProductList;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.SaveResponse;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.ads.Impression;
import com.taldetix.htwettoe.general.entity.ai.AICountResponse;
import com.taldetix.htwettoe.general.entity.branch.BranchParam;
import com.taldetix.htwettoe.general.entity.callcenter.CallCenterResponse;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.cropDiary.CDLeftTask;
import com.taldetix.htwettoe.general.entity.cropDiary.CropDiary;
import com.taldetix.htwettoe.general.entity.cropDiary.Plot;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotDetailData;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.SaveCrop;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonEndObj;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonStartObj;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipState;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivityList;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.general.entity.cropprice.PriceData;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListDataSet;
import com.taldetix.htwettoe.general.entity.department.DepartmentDataSet;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPostDataSet;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.entity.directory.BranchDataSet;
import com.taldetix.htwettoe.general.entity.directory.BranchServiceDataSet;
import com.taldetix.htwettoe.general.entity.directory.BrandDataSet;
import com.taldetix.htwettoe.general.entity.directory.CategoryDataSet;
import com.taldetix.htwettoe.general.entity.directory.DivisionDataSet;
import com.taldetix.htwettoe.general.entity.directory.FilterDataSet;
import com.taldetix.htwettoe.general.entity.education.CropsDataSet;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationDataSet;
import com.taldetix.htwettoe.general.entity.eshop.CheckoutItemResponse;
import com.taldetix.htwettoe.general.entity.eshop.CommonNameDataSet;
import com.taldetix.htwettoe.general.entity.eshop.EShopOrderObj;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.eshop.EShopProductDataSet;
import com.taldetix.htwettoe.general.entity.eshop.EShopRequestObj;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataDetail;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataSet;
import com.taldetix.htwettoe.general.entity.history.AppHistoryData;
import com.taldetix.htwettoe.general.entity.history.CallHistory;
import com.taldetix.htwettoe.general.entity.history.DetailHistory;
import com.taldetix.htwettoe.general.entity.history.ScanHistory;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeDataSet;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenuDataSet;
import com.taldetix.htwettoe.general.entity.location.LatLongData;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsDataSet;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckVerifyResponse;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneRequest;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneResponse;
import com.taldetix.htwettoe.general.entity.pin.OTPResponse;
import com.taldetix.htwettoe.general.entity.pin.RequestOTP;
import com.taldetix.htwettoe.general.entity.pin.UserLoginData;
import com.taldetix.htwettoe.general.entity.pin.VerifyOTP;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionDataSet;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.profiles.OccupationDataSet;
import com.taldetix.htwettoe.general.entity.profiles.PointHistoryDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProfileInfoData;
import com.taldetix.htwettoe.general.entity.profiles.ProjectCodeSaveObj;
import com.taldetix.htwettoe.general.entity.project.ProjectDataSet;
import com.taldetix.htwettoe.general.entity.questions.QuestionDataSet;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuizAnswer;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuizDataSet;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.entity.quiz.UserAnswer;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedDataSet;
import com.taldetix.htwettoe.general.entity.search.GroupResultDataSet;
import com.taldetix.htwettoe.general.entity.search.GroupSearchObj;
import com.taldetix.htwettoe.general.entity.search.ResultDataDataSet;
import com.taldetix.htwettoe.general.entity.search.SearchByTypeObj;
import com.taldetix.htwettoe.general.entity.user.BadgeData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.TimeLineProfileData;
import com.taldetix.htwettoe.general.entity.user.UserData;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoDataSet;
import com.taldetix.htwettoe.general.entity.weather.Current.Current;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.taldetix.htwettoe.general.entity.weather.Key.Key;
import com.taldetix.htwettoe.general.sharedcode.SharedCodeDataSet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface with a dynamic proxy, and returning io.reactivex.Observable
 * requires an RxJava 2 call adapter on the Retrofit instance. With that adapter, a non-2xx reply
 * makes the Observable emit an HttpException instead of a value. A body the converter cannot parse
 * also ends in onError, so every subscriber needs an error handler. Paths here have no leading
 * slash and are resolved against the base URL, so that URL's path should end in a slash.
 */
public interface HtwettoeService {

    /**
     * Path values are percent-encoded, so type, postId and cmdId each fill exactly one segment
     * even if they contain a slash. For example, CommentLike(7, "news", "12", "3", "a") sends PUT
     * news/12/comment/3?action=a with the header user_id: 7.
     */
    @PUT("{type}/{postId}/comment/{cmdId}")
    Observable<LikeResponse> CommentLike(@Header("user_id") long user_id, @Path("type") String function_title, @Path("postId") String postId, @Path("cmdId") String comment_id, @Query("action") String action);


    /**
     * likeClick("news", 12, 7, "a") sends PUT news/12?action=a with the header user_id: 7.
     * shareClick and saveClick build the same request from the same arguments. Only the type the
     * reply is converted into differs, so the method chosen decides how the reply is parsed.
     */
    @PUT("{type}/{postId}")
    Observable<LikeResponse> likeClick(@Path("type") String function_title, @Path("postId") long postId, @Header("user_id") long user_id, @Query("action") String action);

   /**
    * Sends the same request as likeClick but reads the reply as SaveResponse instead of
    * LikeResponse.
    */
   @PUT("{type}/{postId}")
    Observable<SaveResponse> shareClick(@Path("type") String function_title, @Path("postId") long postId, @Header("user_id") long user_id, @Query("action") String action);

    /**
     * Builds exactly the request that shareClick builds for the same arguments, and also parses
     * into SaveResponse.
     */
    @PUT("{type}/{postId}")
    Observable<SaveResponse> saveClick(@Path("type") String function_title, @Path("postId") long postId, @Header("user_id") long user_id, @Query("action") String action);

    /**
     * The user id goes into the first path segment here instead of a header, so user 7 gives GET
     * 7/timeLineProfile.
     */
    @GET("{user_id}/timeLineProfile")
    Observable<TimeLineProfileData> getUserTimeLineProfileDetail(@Path("user_id") long user_id);

    /**
     * Works like likeClick under a community/ prefix: ("x", 12, 7, "a") gives PUT
     * community/x/12?action=a.
     */
    @PUT("community/{type}/{postId}")
    Observable<LikeResponse> communityPostLike(@Path("type") String function_title, @Path("postId") long postId, @Header("user_id") long user_id, @Query("action") String action);

    /**
     * Generic lookup by one segment. callTopicLists("fertilizer") sends the same GET
     * common/fertilizer as getFertilizerList, and the same holds for the other fixed common/
     * methods further down.
     */
    @GET("common/{status}")
    Observable<ComboDataSet> callTopicLists(@Path("status") String status);

    /**
     * The user id goes in a header and the product id in the query string: GET
     * productDetail?product_id=12 with user_id: 7.
     */
    @GET("productDetail")
    Observable<ProductDataSet> getProductById(@Header("user_id") long user_id, @Query("product_id") long id);


    /**
     * Only the section id is sent, as a single path segment, with no user header.
     */
    @GET("ad/{ads_section_id}")
    Observable<AdsData> loadDetailAds(@Path("ads_section_id") long ads_section_id);

    /**
     * Same shape as getNewsById and getWeatherPostDetail: the user id is a header and the post id
     * is the last path segment.
     */
    @GET("video/{postId}")
    Observable<Video> getVideoByID(@Header("user_id") long userID, @Path("postId") long postId);

    @GET("news/{postId}")
    Observable<News> getNewsById(@Header("user_id") long userID, @Path("postId") long postId);

    /**
     * Served under weather/ but parsed into HomeData, not into a type from the weather package.
     */
    @GET("weather/{postId}")
    Observable<HomeData> getWeatherPostDetail(@Header("user_id") long userID, @Path("postId") long postId);

    /**
     * Unlike most detail calls, the user id goes in the query string: GET advisory/12?user_id=7.
     */
    @GET("advisory/{id}")
    Observable<AdvisoryDetailData> getAdvisoryDetailById(@Path("id") long id, @Query("user_id") long user_id);


    /**
     * getSearchList and groupSearch both POST to search. Their body and reply types differ, so the
     * object the caller builds decides which reply shape is expected.
     */
    @POST("search")
    Observable<ResultDataDataSet> getSearchList(@Body SearchByTypeObj searchObj);

    @POST("search")
    Observable<GroupResultDataSet> groupSearch(@Body GroupSearchObj searchObj);

    /**
     * The converter serializes the UserData argument as the JSON body and parses the reply back
     * into UserData. A null body fails the call with IllegalArgumentException instead of sending
     * anything.
     */
    @POST("register")
    Observable<UserData> registerAPX(@Body UserData userData);

    //get Registered info of the mobile no after the OTP request
    @POST("checkUser")
    Observable<RegisterData> checkMobile(@Header("vcode") String type, @Body RegisterData dataObj);

    /**
     * Posts the whole RegisterData as JSON and reads the reply into the same type.
     */
    @POST("verifyStatus")
    Observable<RegisterData> verifyPhone(@Body RegisterData requestData);

    //verify process after message OTP is received
    @POST("createAccount")
    Observable<RegisterData> registerAccountSMS(@Header("vcode") String type, @Body RegisterData requestData);

    //Guest Users SignUp process
    @POST("changeUser")
    Observable<RegisterData> registerGuestAccount(@Header("vcode") String type, @Body RegisterData requestData);

    //Guest Users SignUp process API version
    @POST("changeUser")
    Observable<UserData> registerGuestAPX(@Body UserData dataObj);

    //register process after confirm message
    @POST("createAccount")
    Observable<RegisterData> registerAccount(@Header("user_id") long user_id, @Body RegisterData requestData);

    //verify processAPX after registerAPX
    @POST("verifyAccount")
    Observable<UserData> verifyProcessAPX(@Body UserData dataObj);

    //Guest final verification version
    @POST("verifyAccount")
    Observable<RegisterData> verifyProcessRegister(@Body RegisterData dataObj);

    //upload photo to server with user id
    @Multipart
    @POST("module001/file/upload")
    Observable<ResponseBody> postImage(@Part("fname") RequestBody fname, @Part("uid") RequestBody uid, @Part("phno") RequestBody phno, @Part("uname") RequestBody uname, @Part("pkey") RequestBody pkey, @Part("time") RequestBody time, @Part("type") RequestBody type, @Part MultipartBody.Part imgList);

  /**
   * Each named RequestBody becomes a form-data part with the name in its annotation; the question
   * argument goes out under the name post_desc. Every MultipartBody.Part in imgList carries its
   * own name and filename. Retrofit skips a null list or a null element, so a post with no images
   * still sends its text parts.
   */
  @Multipart
    @POST("module001/imageupload/community/posts")
  Observable<Result> postCommunityQuestion(@Part("post_key") RequestBody post_key,
                                           @Part("user_syskey") RequestBody user_syskey,
                                           @Part("community_id") RequestBody community_id,
                                           @Part("type") RequestBody type,
                                           @Part("title") RequestBody title,
                                           @Part("quantity") RequestBody quantity,
                                           @Part("post_desc") RequestBody question,
                                           @Part("contact_phone") RequestBody contact_phone,
                                           @Part List<MultipartBody.Part> imgList);

    //question post with attached files
    @Multipart
    @POST("module001/imageupload/question/save")
    Observable<ResponseBody> uploadMultipleFiles(@Part("user_syskey") RequestBody syskey,
                                                 @Part("type") RequestBody type,
                                                 @Part("font") RequestBody font,
                                                 @Part("post_desc") RequestBody message_text,
                                                 @Part("post_key") RequestBody postkey,
                                                 @Part("lat_long") RequestBody lat_long,
                                                 @Part("dates") RequestBody dates,
                                                 @Part List<MultipartBody.Part> files);

    /**
     * Logs in with a UserLoginData body and reads the reply as RegisterData; setPin posts the same
     * body type to setpin.
     */
    @POST("login")
    Observable<RegisterData> userLogin(@Body UserLoginData data);

    /**
     * The survey key is in the path and the user id in the query string: GET
     * surveyDetail/5?user_id=7.
     */
    @GET("surveyDetail/{survey_key}")
    Observable<MultiQuizDataSet> loadMultiQuiz(@Path("survey_key") long survey_key, @Query("user_id") long user_id);

    /**
     * The post_type segment comes first: saveQuizAnswer("x", answer, 7) sends POST x/answer with
     * the UserAnswer as JSON and the header user_id: 7.
     */
    @POST("{post_type}/answer")
    Observable<QuizResponseDataSet> saveQuizAnswer(@Path("post_type") String type, @Body UserAnswer userAnswer, @Header("user_id") long user_id);

    /**
     * Uses the same route scheme as saveQuizAnswer but with the multianswer suffix and a
     * MultiQuizAnswer body; both parse into QuizResponseDataSet.
     */
    @POST("{post_type}/multianswer")
    Observable<QuizResponseDataSet> saveMultiQuizAnswer(@Path("post_type") String type, @Body MultiQuizAnswer userAnswer, @Header("user_id") long user_id);

     @GET
        Observable<Key> getKey(@Url String url, @Query("q") String lat_long, @Query("apikey") String apikey, @Query("language") String language, @Query("details") boolean details, @Query("toplevel") boolean toplevel);
     /**
      * Also takes its full address from url; metric is appended as metric=true or metric=false.
      */
     @GET
         Observable<Forecasts> getFocast(@Url String url, @Query("apikey") String apikey, @Query("language") String language, @Query("details") boolean details, @Query("metric") boolean metric);
     /**
      * The reply is parsed as a JSON array into List<Current>, because Retrofit passes the full
      * generic type to the converter.
      */
     @GET
         Observable<List<Current>> getCurrent(@Url  String url, @Query("apikey") String apikey, @Query("language") String language, @Query("details") boolean details);

    //Checkout Compare price
    @POST("checkoutItems")
    Observable<CheckoutItemResponse> checkoutProducts(@Header("user_id") long id, @Body ArrayList<ArrayList<EShopProduct>> productList);

    //Product list for eshop
    @POST("eshopProducts")
    Observable<EShopProductDataSet> getEShopProductList(@Header("user_id") long user_id, @Body EShopRequestObj requestObj, @Query("start") int start, @Query("end") int end);

    /**
     * Fetches one eshop product by id with no user header, unlike the list and price calls around
     * it.
     */
    @GET("eshopProducts/{eshop_product_id}")
    Observable<EShopProduct> getProductDetail(@Path("eshop_product_id") long eshop_product_id);

    /**
     * Sends the same nested list shape as checkoutProducts and expects a list of lists of
     * EShopProduct back instead of a wrapper type.
     */
    @POST("productPrice")
    Observable<ArrayList<ArrayList<EShopProduct>>> getproductPrice(@Header("user_id") long id, @Body ArrayList<ArrayList<EShopProduct>> productList);

    /**
     * The order body is an EShopOrderObj and the reply is a generic Result.
     */
    @POST("order")
    Observable<Result> orderProductList(@Header("user_id") long user_id, @Body EShopOrderObj listObj);
    @GET("orders")
    Observable<OrderDataSet> getOrderedList(@Header("user_id") long user_id);

    /**
     * Both the order list and the order detail identify the user by header; the detail adds the
     * order id as a path segment.
     */
    @GET("orders/{order_id}")
    Observable<OrderDataDetail> getOrderDetail(@Header("user_id") long user_id, @Path("order_id") long order_id);

    /**
     * Posts a BranchParam body and reads the same BranchDataSet type that getBranchList and
     * getSearchResult return.
     */
    @POST("filter/branch")
    Observable<BranchDataSet> getFilterSearch(@Header("user_id") long user_id, @Body BranchParam param);

   //sync crop diary predefine task
   @POST("cropDiary/activity/sync")
   Observable<Result> syncPredefineTask(@Header("user_id") long userId, @Body SyncTaskList taskList);



    @PUT("changePrivacy")
    Observable<Result> changePrivacy(@Header("user_id") long user_id, @Header("isPublic") boolean isPublic);

    /**
     * Sends no user header and no parameters.
     */
    @GET("commonName")
    Observable<CommonNameDataSet> getCommonNameList();


    /**
     * Reads BadgeData from a path keyed by user id; getUserDataDetail reads a different route and
     * type for the same id.
     */
    @GET("getUserData/{user_id}")
    Observable<BadgeData> getUserData(@Path("user_id") long user_id);

    /**
     * req_type is optional on the wire: passing null omits it and gives plain GET 7/profile.
     */
    @GET("{user_id}/profile")
    Observable<RegisterData> getUserDataDetail(@Path("user_id") long user_id, @Query("req_type") String req_type);


    /**
     * The viewer id goes in a header named usersk, not user_id.
     */
    @GET("adsDetail/{adsID}")
    Observable<AdsData> getAdsById(@Path("adsID") long adsID, @Header("usersk") long sysKey);

    /**
     * checkAICount and checkAIAccessUser both carry the user id only in the path; they differ in
     * route and reply type.
     */
    @GET("checkAICount/{user_id}")
    Observable<AICountResponse> checkAICount(@Path("user_id") long user_id);

    @GET("AIAccess/{user_id}")
    Observable<Result> checkAIAccessUser(@Path("user_id") long user_id);

    /**
     * Mixes a JSON body with three query ids: getAIGuide(obj, 1, 2, 3) posts obj to
     * AI/guides?pestsk=1&diseasesk=2&cropsk=3. The ids are primitive longs and can never be null,
     * so all three are always sent, even when zero.
     */
    @POST("AI/guides")
    Observable<ResultDataDataSet> getAIGuide(@Body SearchByTypeObj filterObj, @Query("pestsk") long pestSk, @Query("diseasesk") long diseaseSk, @Query("cropsk") long cropSk);

    //Add comment to a post of the given type
    @POST("{type}/{id}/comment/save")
      Observable<CommentResponse> saveComment(@Path("type") String type, @Path("id") String id, @Body Comments comments);

    //Add question comment
    @POST("question/{questionsk}/comment/save")
    Observable<CommentResponse> saveComment(@Body Comments comments, @Header("user_id") long user_id, @Path("questionsk") long q_key);

    //get question comment list
    @GET("question/{postId}/comment")
    Observable<CommentsDataSet> getCommentsList(@Header("user_id") long user_id, @Path("postId") long postId);

    //get comment list
    @GET("{type}/{id}/comment")
    Observable<CommentsDataSet> loadCommentList(@Header("user_id") long user_id, @Path("type") String type,  @Path("id") String id);

    /**
     * Uses the same route as loadCommentList with start and end added: (7, "news", "12", 0, 20)
     * gives GET news/12/comment?start=0&end=20.
     */
    @GET("{type}/{id}/comment")
    Observable<CommentsDataSet> loadCommentListByPaging(@Header("user_id") long user_id, @Path("type") String type,  @Path("id") String id, @Query("start") int start, @Query("end") int end);

    /**
     * A GET with the post and comment ids as two path segments, so post 12 and comment 3 give
     * comment/read/12/3.
     */
    @GET("comment/read/{post_id}/{comment_id}")
    Observable<Result> changeHighlightStatus(@Header("user_id") long user_id, @Path("post_id") long post_id, @Path("comment_id") long comment_id);

//delete question comment
    @HTTP(method = "DELETE", path = "question/{question_sk}/comment/delete/{cmdId}", hasBody = false)
    Observable<Result> deleteComment(@Header("user_id") long user_id, @Path("question_sk") long question_sk, @Path("cmdId") long comment_sk);

    //delete a comment
    @HTTP(method = "DELETE", path = "{type}/{id}/comment/delete/{cmdId}", hasBody = false)
    Observable<CommentResponse> deleteComment(@Path("type") String type, @Header("user_id") long user_id, @Path("id") long question_sk, @Path("cmdId") long comment_sk);

    /**
     * Posts a Questions object to question/save and parses the reply into Questions again.
     */
    @POST("question/save")
    Observable<Questions> getPostQuestion(@Body Questions question);

    /**
     * getPrivateQuesId sends the identical GET question/{postId} request but parses the reply into
     * PrivateQuestion instead.
     */
    @GET("question/{postId}")
    Observable<Questions> getQuestionsById(@Header("user_id") long user_id, @Path("postId") long postId);

    /**
     * markImpression and markClick post the same Impression body type, to impressions and AdClicks
     * respectively.
     */
    @POST("impressions")
    Observable<Result> markImpression(@Body Impression impressionObj);

    @POST("AdClicks")
     Observable<Result> markClick(@Body Impression impressionObj);

    //public profile delete
    @HTTP(method = "DELETE", path = "{user_id}/{type}/{type_id}")
    Observable<Result> deleteInterestData(@Path("user_id") long user_id, @Path("type") String type, @Path("type_id") long id);

    //public Profile save
    @POST("{user_id}/{type}")
    Observable<Result> saveInterestedData(@Path("user_id") long user_id, @Path("type") String type, @Body ProfileCropDataSet cropDataSet);

    //public profile edited data
    @GET("{user_id}/{type}/edit")
    Observable<ProfileCropDataSet> getInterestedData(@Path("user_id") long user_id,@Path("type") String type);

    /**
     * Requests the filter options with only the user header.
     */
    @GET("filterList")
    Observable<FilterDataSet> getFilterList(@Header("user_id") long user_id);

    //Edit user Data
    @GET("{user_id}/profileEditData")
    Observable<ProfileInfoData> getPersonalInfo(@Path("user_id") long user_id);

    /**
     * A PUT with the profile as a JSON body; getPersonalInfo reads a ProfileInfoData from a
     * neighbouring path under the same user id.
     */
    @PUT("{user_id}/personsal_info")
    Observable<Result> savePersonalInfo(@Path("user_id") long user_id, @Body ProfileInfoData profileData);
    //end Profile

    //Branch List
    @GET("branch")
    Observable<BranchDataSet> getBranchList(@Header("user_id") long user_id, @Query("type_id") long type_id, @Query("location") String location, @Query("type") String type,@Query("start") int start, @Query("end") int end);

    /**
     * start and end are sent as plain decimal query values, for example ?start=0&end=20.
     */
    @GET("category")
    Observable<CategoryDataSet> getCategoryList(@Header("user_id") long user_id,@Query("start") int start, @Query("end") int end);

    //Get Destination State and township
    @GET("directory/changelocation")
    Observable<DivisionDataSet> getDivisionList();

    /**
     * The division code is a String path segment; getTownshipTypelist takes the same kind of code
     * under township/.
     */
    @GET("distrinct/{divcode}")
    Observable<ComboDataSet> getDivisionTypelist(@Path("divcode") String divcode);

    @GET("township/{div_code}")
    Observable<ComboDataSet> getTownshipTypelist(@Path("div_code") String divCode);

    //Branch List
    @GET("directory/places")
    Observable<BranchServiceDataSet> getBranchResultList(@Header("user_id") long user_id, @Query("category_id") long category_id, @Query("location") String location, @Query("type") int type, @Query("township_id") long township_id, @Query("start") int start, @Query("end") int end);

    /**
     * A null keyword or location is left out of the query string instead of being sent empty.
     */
    @GET("keyword/branch")
    Observable<BranchDataSet> getSearchResult(@Header("user_id") long user_id, @Query("keyword") String keyword, @Query("location") String location);

    //Brand Page
    @GET("brand")
    Observable<BrandDataSet> getBrandList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

     /**
      * Reads directory categories into a DepartmentDataSet, the same type getSubCategoriesList
      * returns for a single category id.
      */
     @GET("directory/categories")
    Observable<DepartmentDataSet> getDepartmentList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    @GET("directory/subcategories/{category_id}")
    Observable<DepartmentDataSet> getSubCategoriesList(@Header("user_id") long user_id, @Path("category_id") long category_id);

    //Get Menu Function Config
    @GET("menuConfig")
    Observable<ShortcutMenuDataSet> getShortcutMenu();


    //******************Crop Diary*******************//
    @GET("common/wintercrop")
    Observable<ComboDataSet> getWinterTypelist();

    /**
     * Same request as callTopicLists("moonsooncrop"); the fixed common/ methods around it mirror
     * callTopicLists with their own segment in the same way.
     */
    @GET("common/moonsooncrop")
    Observable<ComboDataSet> getMonSoonTypelist();

    @GET("common/agrochemicals")
    Observable<ComboDataSet> getAgroChemicalList();

    @GET("common/fertilizer")
    Observable<ComboDataSet> getFertilizerList();

    @GET("common/state")
    Observable<ComboDataSet> getStateTypelist();

    @GET("common/ngo")
    Observable<ComboDataSet> getNGOList();

    /**
     * The whole GPS string fills one path segment; a slash inside it is percent-encoded and does
     * not split the path.
     */
    @GET("location/{gps}")
    Observable<BrandComboDataSet> getStateGPS(@Path("gps") String gpsLocation);

    /**
     * getStateFromCropDiary and getTownshipFromCropDiary both return TownshipState; the township
     * call puts the state code first, as in GET P1/township.
     */
    @GET("state")
    Observable<TownshipState> getStateFromCropDiary(@Header("user_id") long userID);

    @GET("{state_pcode}/township")
    Observable<TownshipState> getTownshipFromCropDiary(@Header("user_id") long userID, @Path("state_pcode") String pCode);

    /**
     * Reads the user's latest PlotLocation by path id; getPlotNameByLocation returns the same type
     * from a latlong query.
     */
    @GET("{user_id}/location")
    Observable<PlotLocation> getLatestLocation(@Path("user_id") long user_id);

    @PUT("refreshLocation/{user_id}")
    Observable<Result> getLocationSaveResponse(@Path("user_id") long user_id, @Query("location") String latLong);

    /**
     * updateCurrentLocation sends the coordinates as a LatLongData JSON body instead of a query
     * parameter.
     */
    @PUT("{user_id}/updateLocation")
    Observable<Result> updateCurrentLocation(@Path("user_id") long user_id, @Body LatLongData latLongData);

    /**
     * The plot id goes in the path, the user id in a header and the crop choice in the body, as in
     * POST cropDiary/4/setCrop.
     */
    @POST("cropDiary/{plot_id}/setCrop")
    Observable<Result> saveCropInPlot(@Header("user_id") long user_id, @Path("plot_id") long plot_id, @Body SaveCrop obj);

    /**
     * The plot id is a query parameter here, not a path segment.
     */
    @GET("cropDiary/crops")
    Observable<CropDiary> getCropDiaryList(@Header("user_id") long user_id, @Query("plot_id") long plot_id);

    /**
     * The crop_plot_id segment keys this call as well as getLeftTaskStatus, getDoneTaskList,
     * startSeason and endSeason.
     */
    @GET("cropDiary/{crop_plot_id}/activity")
    Observable<CropDetailEntity> getCropDetail(@Header("user_id") long user_id, @Path("crop_plot_id") long crop_plot_id);

    /**
     * A DELETE with no body; the crop id goes in the path and the plot id in the query, as in
     * cropDiary/crop/9?plot_id=4.
     */
    @HTTP(method = "DELETE", path = "cropDiary/crop/{crop_id}", hasBody = false)
    Observable<Result> deleteCrop(@Header("user_id") long user_id, @Path("crop_id") long crop_id, @Query("plot_id") long plot_id);

    /**
     * Sends only the crop plot id, with no user header.
     */
    @GET("cropDiary/{crop_plot_id}/leftTasks")
    Observable<CDLeftTask> getLeftTaskStatus(@Path("crop_plot_id") long crop_plot_id);

    /**
     * Paged like the other lists: start and end become query parameters after the crop plot id
     * segment.
     */
    @GET("cropDiary/{crop_plot_id}/doneActivity")
    Observable<DoneActivityList> getDoneTaskList(@Header("user_id") long user_id, @Path("crop_plot_id") long crop_plot_id, @Query("start") int start, @Query("end") int end);

    /// plot Setting
    @GET("cropDiary/location")
    Observable<PlotLocation> getPlotNameByLocation(@Header("user_id") long user_id, @Query("latlong") String latlong);

    /**
     * Keyed by plot id alone, with no user header.
     */
    @GET("cropDiary/{plot_id}/cropOnPlot")
    Observable<PlotDetailData> getPlotDetail(@Path("plot_id") long plot_id);

    /**
     * Posts the Plot as JSON with the user_id header.
     */
    @POST("cropDiary/plot/save")
    Observable<Result> savePlot(@Header("user_id") long user_id, @Body Plot obj);

    /**
     * Sends the user id under the header name userID, unlike the user_id header the other crop
     * diary calls use.
     */
    @PUT("cropDiary/{crop_plot_id}/startNew")
    Observable<Result> startSeason(@Header("userID") long user_id, @Path("crop_plot_id") long crop_plot_id, @Body SeasonStartObj obj);

    /**
     * Sends no user id; the season end data travels only in the SeasonEndObj body.
     */
    @PUT("cropDiary/{crop_plot_id}/seasonEnd")
    Observable<Result> endSeason(@Path("crop_plot_id") long crop_plot_id, @Body SeasonEndObj obj);

    /**
     * The new name is a query parameter on a PUT keyed by user id, as in PUT
     * editName/7?name=North; a null name drops the parameter.
     */
    @PUT("editName/{user_id}")
    Observable<Result> updateName(@Path("user_id") long user_id, @Query("name") String plotName);

    /**
     * Follows the same DELETE pattern as deleteCrop but without a query parameter.
     */
    @HTTP(method = "DELETE", path = "cropDiary/plot/{plot_id}", hasBody = false)
    Observable<Result> deletePlot(@Header("user_id") long user_id, @Path("plot_id") long plot_id);
    //**********End Crop Diary ****************/

    //Education
    @GET("education/crop")
    Observable<CropsDataSet> getCropsList();

    /**
     * crop_id and academic_id are primitive longs and so are always sent; start and end page the
     * result.
     */
    @GET("education")
    Observable<EducationDataSet> getEducationLists(@Header("user_id") long user_id, @Query("crop_id") long crop_id,@Query("academic_id") long academic_id, @Query("start") int start, @Query("end") int end);

    @GET("education/{postId}")
    Observable<Education> getEducationById(@Header("user_id") long user_id, @Path("postId") long postId);

    //check organization user
    @GET("community/exist")
    Observable<Result> isUserExistInCommunity(@Header("user_id") long user_id);

    /**
     * The community id is the segment before detail, and start and end page the posts.
     */
    @GET("community/{community_id}/detail")
    Observable<CommunityPostDataSet> getGroupPostList(@Header("user_id") long user_id,@Path("community_id") long id, @Query("start") int start, @Query("end") int end);

    @GET("community/posts")
    Observable<CommunityPostDataSet> getCommunityPostList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    /**
     * The path order is group post id, then post id: getCommunityPostDetail(7, 3, 12) gives GET
     * community/3/12.
     */
    @GET("community/{group_post_id}/{post_id}")
    Observable<CommunityPost> getCommunityPostDetail(@Header("user_id") long user_id,@Path("group_post_id") long groupPostId, @Path("post_id") long postId);

    @GET("community/joined")
    Observable<RequestGroupListData> getJoinedGroupList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    @GET("community/request_join")
    Observable<RequestGroupListData> getGroupList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    @POST("community/{community_id}/join")
    Observable<Result> joinGroup(@Header("user_id") long user_id, @Path("community_id") long community_id);

    @POST("community/{community_id}/leave")
    Observable<Result> leaveGroup(@Header("user_id") long user_id, @Path("community_id") long community_id);


    @GET("community/{community_id}")
    Observable<Community> getCommunity(@Header("user_id") long user_id, @Path("community_id") long community_id);

    /**
     * The post id comes before the group post id here, the reverse of getCommunityPostDetail:
     * deleteDCPost(7, 12, 3) sends DELETE community/12/3/delete.
     */
    @HTTP(method = "DELETE", path = "community/{post_id}/{group_post_id}/delete", hasBody = false)
    Observable<Result> deleteDCPost(@Header("user_id") long user_id, @Path("post_id") long post_id, @Path("group_post_id") long group_post_id);

    /**
     * Post 12 gives DELETE question/delete/12, a different path shape from the question comment
     * delete.
     */
    @HTTP(method = "DELETE", path = "question/delete/{postId}", hasBody = false)
    Observable<Result> deletePrivatePost(@Header("user_id") long user_id, @Path("postId") long postId);

    /**
     * A paged question feed using the same start and end query pair as getNewsList and
     * getSavedLists below.
     */
    @GET("question")
    Observable<QuestionDataSet> getQuestionsList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    @GET("news")
    Observable<NewsDataSet> getNewsList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    @GET("savedContentList")
    Observable<SavedDataSet> getSavedLists(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);


 @GET("project")
    Observable<ProjectDataSet> getProjectList(@Header("user_id") long user_id);


    /**
     * The version code is passed as a String and becomes the first path segment, as in GET
     * 57/check/version.
     */
    @GET("{version_code}/check/version")
    Observable<AppUpdateDataSet> getAppUpdateData(@Path("version_code") String version_code);

    @GET("video")
    Observable<VideoDataSet> getVideoLists(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);


    /**
     * The user id goes in the path and the project code in the JSON body.
     */
    @POST("{user_id}/project")
    Observable<Result> saveProjectCode(@Path("user_id") long user_id, @Body ProjectCodeSaveObj obj);
//Update Personal Info

    @POST("updateUser")
    Observable<RegisterData> updateProfile(@Header("vcode") String type, @Body RegisterData dataObj);

    @PUT("version/{version_code}/updates")
    Observable<Result> updateLastestVersion(@Header("user_id") long user_id, @Path("version_code") String version_code);

    /**
     * Posts a RegisterData body with no user header.
     */
    @POST("updateLocation")
    Observable<Result> gpsRefresh(@Body RegisterData dataObj);

    /**
     * sharedCode fills one path segment and is percent-encoded as needed.
     */
    @GET("shareCodeCount/{sharedCode}")
    Observable<SharedCodeDataSet> readShareCodeCount(@Path("sharedCode") String sharedCode);

    /**
     * A GET with three string query parameters; any null among them is left out of the URL.
     */
    @GET("sharedCode/save")
    Observable<Result> saveShareCode(@Query("deviceid") String deviceId, @Query("codeno") String codeNo, @Query("tokenid") String tokenId);

    @GET("sharecodeExit")
    Observable<Result> isShared(@Query("tokenid") String tokenId);


    /**
     * The advisory id goes in the path and the user id in a header, unlike getAdvisoryDetailById,
     * which sends user_id as a query parameter.
     */
    @GET("reach/advisory/{advisory_id}")
    Observable<Result> callAdvisoryReachCount(@Path("advisory_id") long advisory_id, @Header("user_id") long user_id);


    /**
     * The registered converter turns the reply straight into an Integer, so a body it cannot read
     * as a number makes the Observable emit an error instead of a count. getHomeGroupNotiCount
     * below behaves the same way.
     */
    @GET("community/request_join/noticount")
    Observable<Integer> getOtherGroupNotiCount(@Header("user_id") long user_id);

    @GET("community/noticount")
    Observable<Integer> getHomeGroupNotiCount(@Header("user_id") long user_id);

    /**
     * The loginUserId argument is sent under the query name lastsk: getHomeList(7, 0, 10, 5) gives
     * GET home?start=0&end=10&lastsk=5 with user_id: 7.
     */
    @GET("home")
    Observable<HomeDataSet> getHomeList(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end, @Query("lastsk") long loginUserId);

    //OCCUPATION
    @GET("occupations")
    Observable<OccupationDataSet> getOccupy();

    /**
     * Both the viewer and the viewed profile go in headers, user_id and profile_id;
     * getPrivateQuestList sends the same arguments to privateQuestion.
     */
    @GET("privacyQuestion")
    Observable<PrivateQuestionDataSet> getOtherPersonQues(@Header("user_id") long user_id, @Header("profile_id") long profile_id, @Query("start") int start, @Query("end") int end);

 @GET("privateQuestion")
    Observable<PrivateQuestionDataSet> getPrivateQuestList(@Header("user_id") long user_id, @Header("profile_id") long profile_id, @Query("start") int start, @Query("end") int end);

    //Private User Answer Question
    @GET("question/{postId}")
    Observable<PrivateQuestion> getPrivateQuesId(@Header("user_id") long user_id, @Path("postId") long postId);

    @GET("points/history")
    Observable<PointHistoryDataSet> getPointHistory(@Header("user_id") long user_id, @Query("start") int start, @Query("end") int end);

    /**
     * Posts an ExistPhoneRequest body to exist/phone and reads an ExistPhoneResponse.
     */
    @POST("exist/phone")
    Observable<ExistPhoneResponse> exitPhone(@Body ExistPhoneRequest request);

    /**
     * The price filter goes as the PriceData body of a POST.
     */
    @POST("price")
    Observable<PriceListDataSet> getPriceDataList(@Body PriceData data);

    @GET("product/question/{postId}")
    Observable<ProductList> getProductListByQKey(@Path("postId") long postId);

    //History

    @POST("scanHistory")
    Observable<Result> saveScanHistory(@Body ScanHistory obj);

    /**
     * saveLoginHistory and saveMenuHistory both post AppHistoryData; only the login route parses
     * its reply into a LoginResponse.
     */
    @POST("loginHistory")
    Observable<LoginResponse> saveLoginHistory(@Body AppHistoryData obj);

    @POST("pageHistory")
    Observable<Result> saveMenuHistory(@Body AppHistoryData obj);

    @GET("call_center_phone")
    Observable<CallCenterResponse> getCallCenterPhone();

    @POST("view/save")
    Observable<Result> viewDetailHistory(@Body DetailHistory detailHistory);

    /**
     * Sent as a GET with place_id, user_id and the int type as query parameters, as in
     * directory/placeDetail?place_id=9&user_id=7&type=1.
     */
    @GET("directory/placeDetail")
    Observable<Result> viewBranchDetailHistory(@Query("place_id") long branchId, @Query("user_id") long userId, @Query("type") int type);

    /**
     * Returns the raw ResponseBody without conversion, so the subscriber must read and close it to
     * release the connection. The url argument is URL-encoded as a single query value.
     */
    @GET("url")
    Observable<ResponseBody> getDeepinkData(@Query("url") String url, @Query("branch_key") String key);

    /**
     * OTP request and OTP verification use separate body types and separate reply types.
     */
    @POST("request/otp")
    Observable<OTPResponse> requestOTP(@Body RequestOTP request);

    @POST("otp/verify")
    Observable<Result> verityOTP(@Body VerifyOTP request);

    @POST("checkVerifyStatus")
    Observable<CheckVerifyResponse> checkVerifyStatus(@Header("user_id") long user_id );

    /**
     * Posts to the same checkUser route as checkMobile, but with a CheckUser body, no vcode header
     * and a CheckUserResponse reply.
     */
    @POST("checkUser")
    Observable<CheckUserResponse> checkUser(@Body CheckUser checkUser);

    @POST("setpin")
    Observable<RegisterData> setPin(@Body UserLoginData data);

    /**
     * checkVersion is overloaded. The one-argument form calls checkVersion/{name}/android and the
     * two-argument form calls checkVersionV3/{name}/{code}/android; both parse into SaveResponse.
     */
    @GET("checkVersion/{version_name}/android")
    Observable<SaveResponse> checkVersion(@Path("version_name") String version_name);

    @GET("checkVersionV3/{version_name}/{version_code}/android")
    Observable<SaveResponse> checkVersion(@Path("version_name") String version_name,@Path("version_code") String version_code);

    @HTTP(method = "DELETE", path = "deactivate", hasBody = true)
    Observable<Result> deactivateAccount(@Body RegisterData obj);

    @GET("saveDownload")
    Observable<SaveResponse> saveApkDownloadCount();

    @POST("savePhCall")
    Observable<Result> savePhCall(@Body CallHistory obj);

    /**
     * Posts the same ScanHistory type as saveScanHistory, but to scan/save.
     */
    @POST("scan/save")
    Observable<Result> saveScan(@Body ScanHistory obj);

    /**
     * Takes no arguments and parses the reply into EcommerceStatus.
     */
    @GET("ecommercepilot")
    Observable<EcommerceStatus> checkEcommerce();
}
