/*
 * Declares the one navigation step this screen needs: opening a success screen with a given title,
 * text and button label.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class DeclarationReferenceNavigator : BaseNavigator() {
    abstract fun goToSuccess(title: String, text: String, successBtnText: String)
}
