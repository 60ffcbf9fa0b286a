/*
 * Declares the three exits from the menu screen. The fragment depends only on this abstraction,
 * and the implementation comes from the Koin scope.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import com.example.domain.certificates.model.ButtonModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ReferencesAndStatementsOfAccountNavigator: BaseNavigator() {
    abstract fun goToReferencesAndStatementsOfAccountDetailsFragment(model: ButtonModel)
    abstract fun goToPdfPreView(url: String, title: String?, isExcel: Boolean)
    abstract fun showDeclarationReferenceFragment(time: Long?, model: ButtonModel)
}
