/*
 * Declares the Retrofit endpoints the downloader calls, each returning an RxJava Observable that
 * emits the parsed response body. Every method takes its address at call time through @Url rather
 * than from a fixed path.
 */
package three.abga.hdvideodownloader.HR_Apis;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import three.abga.hdvideodownloader.HR_Models.HR_TwitterResponse;
import three.abga.hdvideodownloader.HR_Models.HR_story.HR_FullDetailModel;
import three.abga.hdvideodownloader.HR_Models.HR_story.HR_StoryModel;

public interface HR_APIs {

    /**
     * Form-encoded POST that sends shortKey, os, sig and client_key as fields and leaves the reply
     * as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> callSnackVideo(@Url String baseurl, @Field("shortKey") String shortKey,@Field("os") String os
            ,@Field("sig") String sig,@Field("client_key") String client_key);

    @FormUrlEncoded
    @POST
    Observable<HR_TwitterResponse> callTwitter(@Url String baseurl,@Field("id") String id);

    /**
     * The three GET calls send the caller's cookie and user agent as request headers; only this
     * one leaves its body as raw JSON.
     */
    @GET
    Observable<JsonObject> callResult(@Url String baseurl,@Header("Cookie") String cookie,@Header("User-Agent") String agent);

    @GET
    Observable<HR_FullDetailModel> getFullDetailInfoApi(@Url String baseurl,@Header("Cookie") String cookie, @Header("User-Agent") String agent);

    @GET
    Observable<HR_StoryModel> getStoriesApi(@Url String baseurl,@Header("Cookie") String cookie, @Header("User-Agent") String agent);


}
