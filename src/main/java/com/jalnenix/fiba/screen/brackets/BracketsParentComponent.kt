package com.jalnenix.fiba.screen.brackets

/**
 * A screen component that holds a BracketsFragment; it binds the standings' loading interactor.
 */
interface BracketsParentComponent {
    val bracketsComponent: BracketsComponent
}
