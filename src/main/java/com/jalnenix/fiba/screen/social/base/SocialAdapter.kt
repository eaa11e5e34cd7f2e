/*
 * Delegate-driven list adapter whose stable row ids are each item's hash code widened to Long.
 */
package com.jalnenix.fiba.screen.social.base

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

class SocialAdapter : ListDelegateAdapter<Any>() {

    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }
}
