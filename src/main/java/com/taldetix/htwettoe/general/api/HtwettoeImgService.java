/*
 * Declares three multipart upload endpoints for Retrofit, each returning an RxJava Observable of
 * the raw ResponseBody. uploadCommentPhoto and uploadFile send the same seven named text parts
 * plus one file part, and differ only in path. checkImageWithAI sends user_id and location text
 * parts with the file. The paths are relative and resolve against the base URL of the Retrofit
 * instance that creates the service.
 */
package com.taldetix.htwettoe.general.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HtwettoeImgService {
    @Multipart
    @POST("module001/file/upload")
    Observable<ResponseBody> uploadCommentPhoto(@Part("fname") RequestBody fname,
                                                @Part("uid") RequestBody uid,
                                                @Part("phno") RequestBody phno,
                                                @Part("uname") RequestBody uname,
                                                @Part("pkey") RequestBody pkey,
                                                @Part("time") RequestBody time,
                                                @Part("type") RequestBody type,
                                                @Part MultipartBody.Part file);

    @Multipart
    @POST("module001/file/v3upload")
    Observable<ResponseBody> uploadFile(@Part("fname") RequestBody fname,
                                                @Part("uid") RequestBody uid,
                                                @Part("phno") RequestBody phno,
                                                @Part("uname") RequestBody uname,
                                                @Part("pkey") RequestBody pkey,
                                                @Part("time") RequestBody time,
                                                @Part("type") RequestBody type,
                                                @Part MultipartBody.Part file);

    /**
     * The server path, not the Java method name, decides which endpoint gets the image.
     */
    @Multipart
    @POST("module001/AI/AIupload")
    Observable<ResponseBody> checkImageWithAI(@Part("user_id") RequestBody user_id,
                                              @Part("location") RequestBody location,
                                                @Part MultipartBody.Part file);
}
