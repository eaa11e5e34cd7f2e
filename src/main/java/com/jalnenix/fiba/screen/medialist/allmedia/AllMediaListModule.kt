/*
 * Empty Dagger module that serves as the all media subcomponent's module argument.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import dagger.Module

@Module
class AllMediaListModule
