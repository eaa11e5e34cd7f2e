package com.jalnenix.fiba.screen.groupphase

/**
 * A screen component that holds a GroupPhaseFragment; it binds the standings' loading interactor.
 */
interface GroupPhaseParentComponent {
    val groupPhaseComponent: GroupPhaseComponent
}
