/*
 * Opens a PreviewContractDialog for a given URL on the activity held by BaseNavigator, passing the
 * URL and a false NEXT_BUTTON flag in its arguments.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNew

import android.os.Bundle
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.PreviewContractDialog

class QuickCashNavigatorImpl : QuickCashNavigator() {


    companion object {
        const val QUICK_CASH_INFO = "QUICK_CASH_INFO"
    }

    override fun goToPdfPreView(url: String) {
        // Does nothing if activity.get() returns null, so a call after the activity is gone shows
        // no dialog.
        val activity = activity.get() ?: return
        val fragmentManager = activity.supportFragmentManager
        val dialog = PreviewContractDialog()
        val bundle = Bundle()
        bundle.putString("URL_PDF", url)
        bundle.putBoolean("NEXT_BUTTON", false)
        dialog.arguments = bundle
        dialog.show(fragmentManager, "PreviewContractDialog")
    }
}
