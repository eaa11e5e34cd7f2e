package com.jalnenix.fiba.api.custom

import com.jalnenix.fiba.model.LBTVAuthorizationToken
import com.jalnenix.fiba.model.stream.LBTVStreamingInfo
import com.jalnenix.fiba.model.vod.VodLaunchInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * Live Basketball TV: an access token for one stream, then that stream's launch info. Each call
 * names the partner outlet and the referring app.
 */
interface LBTVApi {

    /**
     * authorization is "Bearer <the signed-in user's token>"; scope is "livestream:<id>" or
     * "vod:<id>".
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getAuthorizationToken(
        @Header("X-Outlet-Key") partnerOutletKey: String,
        @Header("Authorization") authorization: String,
        @Header("I-Referer") iReferer: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Observable<LBTVAuthorizationToken>

    /**
     * authorization is "Bearer <access token>" for the scope "livestream:<videoId>".
     */
    @GET("live/{videoId}/launch")
    fun getLiveStreamingInfo(
        @Header("X-Outlet-Key") partnerOutletKey: String,
        @Path("videoId") videoId: String,
        @Header("Authorization") authorization: String,
        @Header("I-Referer") iReferer: String
    ): Observable<LBTVStreamingInfo>

    /**
     * authorization is "Bearer <access token>" for the scope "vod:<videoId>".
     */
    @GET("vod/{videoId}/launch")
    fun getVodLaunchInfo(
        @Header("X-Outlet-Key") partnerOutletKey: String,
        @Path("videoId") videoId: String,
        @Header("Authorization") authorization: String,
        @Header("I-Referer") iReferer: String
    ): Observable<VodLaunchInfo>
}
