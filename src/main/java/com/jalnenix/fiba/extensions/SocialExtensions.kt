package com.jalnenix.fiba.extensions

import com.jalnenix.fiba.BuildConfig

import io.swagger.client.model.SocialPost

import rx.Observable

/**
 * Drops the posts of the networks this build leaves out (BuildConfig.SOCIAL_NETWORKS_TO_FILTER,
 * by their wire values).
 */
fun Observable<List<SocialPost>>.filterSocialPosts(): Observable<List<SocialPost>> =
    map { posts -> posts.filter { post -> post.network.toString() !in BuildConfig.SOCIAL_NETWORKS_TO_FILTER } }
