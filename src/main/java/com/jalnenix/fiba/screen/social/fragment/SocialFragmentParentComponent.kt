package com.jalnenix.fiba.screen.social.fragment

/**
 * A screen whose tabs include a social feed.
 */
interface SocialFragmentParentComponent {
    fun getSocialScreenFragmentComponent(module: SocialFragmentModule): SocialFragmentComponent
}
