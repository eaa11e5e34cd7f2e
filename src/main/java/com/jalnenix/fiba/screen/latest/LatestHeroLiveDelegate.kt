/*
 * Renders a live hero module at position 0 with its image and a title in the given language. Taps
 * go to a listener that takes no arguments.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.BootstrapHeroLiveModule

import java.util.Locale

/**
 * lang is used as the key into the module's titles, with the same kind of key as
 * Locale.ENGLISH.language.
 */
internal class LatestHeroLiveDelegate(private val clickListener: () -> Unit, private val lang: String) : UpdatingDataRecyclerDelegate(R.id.delegate_latest_hero_live, { position, item -> position == 0 && item is BootstrapHeroLiveModule }) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = LiveHeroHolder(parent.inflateChildView(R.layout.delegate_latest_hero_live))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val liveHolder = holder as LiveHeroHolder
        val module = data as BootstrapHeroLiveModule
        liveHolder.imageLIV.imageModelLoadingManager.load(module.image)
        // The title is looked up under lang, then under "en". If both are missing or title is
        // null, the text is set to null and the TextView shows nothing.
        liveHolder.textTV.text = module.title?.get(lang) ?: module.title?.get(Locale.ENGLISH.language)
        // Every tap invokes the same callback, whichever module is bound.
        liveHolder.itemView.setOnClickListener { clickListener.invoke() }
    }

    class LiveHeroHolder(view: View) : UpdatingHolder(view) {
        val imageLIV: FrescoModelLoadingImageView = view.findViewById(R.id.delegate_latest_live_image)
        val textTV: TextView = view.findViewById(R.id.delegate_latest_live_text)
    }
}
