/*
 * Extends the base navigator with one abstract step that opens the finance info screen for a given
 * TypeAction.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus

import com.example.domain.actualizationDocuments.model.TypeAction

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FinStatusNavigator : BaseNavigator(){
    abstract fun goToFinInfo(type: TypeAction)
}
