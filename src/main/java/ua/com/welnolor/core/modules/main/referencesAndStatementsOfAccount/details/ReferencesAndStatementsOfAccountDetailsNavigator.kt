/*
 * Declares the navigation available from the statements details screen. The create-statements
 * screen can be opened for one product, with optional ref, currency and deposit flag, or for
 * several products at once. A PDF or Excel preview can also be opened.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import com.example.domain.certificates.model.ButtonModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ReferencesAndStatementsOfAccountDetailsNavigator : BaseNavigator() {
    abstract fun goToCreateStatements(
        model: ButtonModel?,
        hashPan: String?,
        isClosed: Boolean,
        ref: String? = null,
        currency: String? = null,
        isDeposit: Boolean = false
    )
    /**
     * The multi-product variant passes parallel lists of pans and refs instead of a single hash
     * pan.
     */
    abstract fun goToCreateStatements(model: ButtonModel?, pans: ArrayList<String>, refs: ArrayList<String>)

    abstract fun goToPdfPreView(url: String, title: String?, isExcel: Boolean)
}
