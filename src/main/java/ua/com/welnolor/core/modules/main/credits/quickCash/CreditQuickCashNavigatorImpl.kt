/*
 * Implements quick-cash navigation by showing dialogs on the current activity's support fragment
 * manager. Both methods do nothing when activity.get() returns null, so a call made after the
 * activity is gone is silently dropped.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import android.os.Bundle

import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel

import java.util.HashMap

import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.PreviewContractDialog
import ua.com.welnolor.core.modules.main.credits.quickCash.dialog.HowToUseQuickCashDialog

class CreditQuickCashNavigatorImpl : CreditQuickCashNavigator() {
    override fun goToInfo(model: HashMap<String, QuickCashInfoResponseDataModel>) {
        activity.get()?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                HowToUseQuickCashDialog.showDialog(fm, model)
            }
        }
    }

    /**
     * The preview dialog gets the URL under "URL_PDF" and NEXT_BUTTON set to false. It is shown
     * under a fixed tag, so repeated calls add another instance with the same tag.
     */
    override fun goToPdfPreView(url: String) {
        activity.get()?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                val dialog = PreviewContractDialog()
                val bundle = Bundle().apply {
                    putString("URL_PDF", url)
                    putBoolean("NEXT_BUTTON", false)
                }
                dialog.arguments = bundle
                dialog.show(fm, "PreviewContractDialog")
            }
        }
    }
}
