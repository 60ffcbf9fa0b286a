/*
 * Opens SuccessAccessFragment with the link in a bundle under LINK and a slide animation; it does
 * nothing once the activity reference held by the base navigator is cleared.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import androidx.core.os.bundleOf
import ua.com.welnolor.apcore.CoreManager

class SignatureClientNavigatorImpl : SignatureClientNavigator() {

    override fun goToSuccess(link: String) {
        val bundle = bundleOf(
            "LINK" to link
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SuccessAccessFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
