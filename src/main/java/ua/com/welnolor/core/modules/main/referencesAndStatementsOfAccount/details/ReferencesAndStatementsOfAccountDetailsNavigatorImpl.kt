/*
 * Carries out the details-screen navigation. Each create-statements call packs its arguments into
 * a Bundle and opens CreateStatementsFragment with a slide animation and the same flags in both
 * overloads. The preview call shows PreviewPdfOrXlsDialog on the activity's support fragment
 * manager. Every call does nothing when activity.get() returns null.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import android.os.Bundle
import com.example.domain.certificates.model.ButtonModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog.PreviewPdfOrXlsDialog

class ReferencesAndStatementsOfAccountDetailsNavigatorImpl : ReferencesAndStatementsOfAccountDetailsNavigator() {
    override fun goToCreateStatements(
        model: ButtonModel?,
        hashPan: String?,
        isClosed: Boolean,
        ref: String?,
        currency: String?,
        isDeposit: Boolean
    ) {
        // Null arguments are stored as null entries under their keys, so the receiver sees the key
        // present with no value.
        val data = Bundle().apply {
            putParcelable("model", model)
            putString("hash_pan", hashPan)
            putBoolean("is_close", isClosed)
            putString("ref", ref)
            putString("currency", currency)
            putBoolean("is_deposit", isDeposit)
        }

        val slide: CoreManager.TypeAnim = CoreManager.TypeAnim.slide
        // With no activity available, nothing is shown and no error is raised.
        activity.get()?.let {
            CoreManager.showFragment(it, CreateStatementsFragment::class.java, data, true, slide, false, true, false)
        }
    }

    /**
     * This opens the same fragment with the same display flags; only the Bundle contents differ,
     * holding the pans and refs lists instead of a single hash pan.
     */
    override fun goToCreateStatements(model: ButtonModel?, pans: ArrayList<String>, refs: ArrayList<String>) {
        val data = Bundle().apply {
            putParcelable("model", model)
            putStringArrayList("pans", pans)
            putStringArrayList("refs", refs)
        }

        val slide: CoreManager.TypeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, CreateStatementsFragment::class.java, data, true, slide, false, true, false)
        }
    }

    /**
     * The dialog's title resource is always references_send and its button name is left null; the
     * optional title text and the isExcel flag are passed through.
     */
    override fun goToPdfPreView(url: String, title: String?, isExcel: Boolean) {
        activity.get()?.supportFragmentManager?.let {
            PreviewPdfOrXlsDialog.show(
                fragmentManager = it,
                contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                    contractUrl = url,
                    btnNameRes = null,
                    titleRes = R.string.references_send,
                    title = title
                ),
                isExcel = isExcel
            )
        }
    }
}
