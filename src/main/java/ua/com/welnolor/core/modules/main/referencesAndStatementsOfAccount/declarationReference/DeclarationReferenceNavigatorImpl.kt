/*
 * Opens SuccessFragment with the given title, text and button label passed in a bundle under the
 * keys TITLE, TEXT and SUCCESS_BTN_TEXT.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference

import androidx.core.os.bundleOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.SuccessFragment

class DeclarationReferenceNavigatorImpl : DeclarationReferenceNavigator() {

    override fun goToSuccess(title: String, text: String, successBtnText: String) {
        val bundle = bundleOf(
            "TITLE" to title,
            "TEXT" to text,
            "SUCCESS_BTN_TEXT" to successBtnText
        )
        // If the activity reference is empty, nothing is shown.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            SuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
