/*
 * Declares the Retrofit endpoints for single articles and galleries and for paged lists of videos
 * and news, each under a language path segment and answered as an rx.Single. The paged calls take
 * offset and limit queries, and the video calls also take lbtv.
 */
package io.swagger.client.api

import io.swagger.client.CollectionFormats
import io.swagger.client.model.Article
import io.swagger.client.model.ArticleProfile
import io.swagger.client.model.GalleryProfile
import io.swagger.client.model.MediaItem
import io.swagger.client.model.VideoCategory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface MediaApi {

    /**
     * Answers with the whole article, including its body and share link.
     */
    @GET("{lang}/media/articles/{articleId}")
    fun article(@Path("lang") lang: String, @Path("articleId") articleId: String): Single<ArticleProfile>

    /**
     * One gallery by its id, answered as GalleryProfile.
     */
    @GET("{lang}/media/galleries/{galleryId}")
    fun gallery(@Path("lang") lang: String, @Path("galleryId") galleryId: String): Single<GalleryProfile>

    /**
     * A page of one category's videos, newest first.
     */
    @GET("{lang}/media/videos")
    fun videoList(
        @Path("lang") lang: String,
        @Query("category") category: String,
        @Query("lbtv") includeLbtv: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") count: Int
    ): Single<List<MediaItem>>

    /**
     * Those of the asked categories that hold videos.
     */
    @GET("{lang}/media/video-categories")
    fun videoCategoryList(
        @Path("lang") lang: String,
        @Query("categories") categories: CollectionFormats.CSVParams,
        @Query("lbtv") lbtv: Boolean
    ): Single<List<VideoCategory>>

    /**
     * A page of the news articles, newest first.
     */
    @GET("{lang}/media/news")
    fun newsList(@Path("lang") lang: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<Article>>
}
