/*
 * Binds SocialPost items into social feed rows: the delegate accepts any SocialPost, inflates the
 * row layout and fills the holder's cached views on each bind. Row taps and link taps inside the
 * text go out through the two constructor callbacks rather than being handled here. Because
 * holders are reused, each optional part of a post is explicitly shown or hidden on every bind,
 * and recycling clears the click listener, network icon, attachment image and text.
 */
package com.jalnenix.fiba.screen.social.base

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.setSpannableText

import io.swagger.client.model.SocialNetwork
import io.swagger.client.model.SocialPost

class SocialAdapterDelegate(val itemListener: (SocialPost) -> Unit, val linkListener: (String) -> Unit) :
        UpdatingDataRecyclerDelegate(R.id.delegate_social, { _, data: Any -> data is SocialPost }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflateChildView(R.layout.screen_social_item_delegate))
    }

    // The casts assume the holder came from onCreateViewHolder and that the item passed the
    // SocialPost check in the constructor.
    override fun bindHolder(holder: UpdatingHolder, item: Any) {
        val castedHolder = holder as ViewHolder
        val model = item as SocialPost
        castedHolder.authorImage.imageModelLoadingManager.load(model.author.picture)
        castedHolder.authorName.text = model.author.name
        // Visibility, text and drawable are set on both branches because a reused holder may still
        // carry the previous post's state.
        if (model.author.account != null) {
            castedHolder.accountName.visibility = View.VISIBLE
            castedHolder.accountName.text = model.author.account
            if (model.author.isVerified) {
                castedHolder.accountName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.social_verified_icon, 0, 0, 0)
            } else {
                castedHolder.accountName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            // INVISIBLE rather than GONE keeps the account line's space in the row layout.
            castedHolder.accountName.visibility = View.INVISIBLE
        }

        when (model.network) {
            SocialNetwork.FACEBOOK -> castedHolder.networkImage.setImageResource(R.drawable.fb_icon)
            SocialNetwork.INSTAGRAM -> castedHolder.networkImage.setImageResource(R.drawable.insta_icon)
            SocialNetwork.TWITTER -> castedHolder.networkImage.setImageResource(R.drawable.twitter_icon)
        }

        val text = model.text
        if (text != null) {
            castedHolder.postText.visibility = View.VISIBLE
            // Plain text and its markup are rendered as spans with links tinted in the links
            // colour, and a tapped link is passed to linkListener.
            castedHolder.postText.setSpannableText(text.plain, text.markup, ContextCompat.getColor(castedHolder.itemView.context, R.color.color_links), linkListener)
        } else {
            castedHolder.postText.visibility = View.INVISIBLE
        }

        val attachment = model.attachment
        if (attachment != null) {
            castedHolder.postImage.visibility = View.VISIBLE
            // The ratio is set only when both sides are positive, so there is no division by zero;
            // for example, 1080x720 gives 1.5, which shapes the image view to match.
            if (attachment.width > 0 && attachment.height > 0) {
                val imageAspectRatio = attachment.width.toFloat() / attachment.height.toFloat()
                castedHolder.postImage.setAspectRatio(imageAspectRatio)
            }
            castedHolder.postImage.imageModelLoadingManager.load(attachment.picture)
        } else {
            castedHolder.postImage.visibility = View.GONE
        }

        // The listener captures this bind's model, so a reused row reports the post it currently
        // shows.
        castedHolder.itemView.setOnClickListener { itemListener.invoke(model) }
        // Shows the post time relative to now, with a minute as the smallest unit (for example "5
        // minutes ago"); it is computed at bind time, so it only changes when the row is rebound.
        castedHolder.date.text = DateUtils.getRelativeTimeSpanString(model.date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
    }

    // Clearing the click lambda releases the captured SocialPost until the holder is bound again.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val castedHolder = holder as ViewHolder
        castedHolder.itemView.setOnClickListener(null)
        castedHolder.networkImage.setImageDrawable(null)
        castedHolder.postImage.imageModelLoadingManager.load(null)
        castedHolder.postText.text = ""
        castedHolder.tag = null
    }

    class ViewHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {

        val authorImage = itemView.findViewById<FrescoModelLoadingImageView>(com.jalnenix.fiba.R.id.item_social_post_author_image_view)
        val authorName = itemView.findViewById<TextView>(com.jalnenix.fiba.R.id.item_social_post_author_name)
        val networkImage = itemView.findViewById<ImageView>(com.jalnenix.fiba.R.id.item_social_post_network_image_view)
        val accountName = itemView.findViewById<TextView>(com.jalnenix.fiba.R.id.item_social_post_author_account)
        val postText = itemView.findViewById<TextView>(com.jalnenix.fiba.R.id.item_social_post_rich_text_view)
        val postImage = itemView.findViewById<FrescoModelLoadingImageView>(com.jalnenix.fiba.R.id.item_social_post_media_image_view)
        val date = itemView.findViewById<TextView>(com.jalnenix.fiba.R.id.item_social_post_date)
    }
}
