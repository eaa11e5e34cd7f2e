/*
 * Screen components implement this to create the category video subcomponent from its module.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

interface CategoryVideoParentComponent {
    fun getCategoryVideoComponent(module: CategoryVideoModule): CategoryVideoComponent
}
