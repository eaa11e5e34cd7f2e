/*
 * Injects a SocialFragment's members from SocialFragmentModule.
 */
package com.jalnenix.fiba.screen.social.fragment

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [SocialFragmentModule::class])
interface SocialFragmentComponent : MembersInjector<SocialFragment>
