/*
 * Dagger module that carries the category configuration into the category video subcomponent.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import dagger.Module

@Module
class CategoryVideoModule(@JvmField val configuration: CategoryVideoConfiguration)
