/*
 * Implements the menu navigation by packing arguments into a Bundle and handing them to
 * CoreManager.showFragment or to the PDF/XLS preview dialog. Each route first calls
 * activity.get(), and when that yields null the call does nothing.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import android.os.Bundle
import com.example.domain.certificates.model.ButtonModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference.DeclarationReferenceFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog.PreviewPdfOrXlsDialog
import ua.com.welnolor.core.utils.extensions.orZero

class ReferencesAndStatementsOfAccountNavigatorImpl: ReferencesAndStatementsOfAccountNavigator() {
    override fun goToReferencesAndStatementsOfAccountDetailsFragment(model: ButtonModel) {
        val bundle = Bundle()
        // The details screen receives the pressed button under the MODEL key and must read it back
        // with the same key.
        bundle.putParcelable(ReferencesAndStatementsOfAccountFragment.MODEL, model)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ReferencesAndStatementsOfAccountDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToPdfPreView(url: String, title: String?, isExcel: Boolean) {
        activity.get()?.let {
            // The url and title are wrapped in ContractInfo together with the references_send
            // string resource. isExcel is passed through unchanged.
            PreviewPdfOrXlsDialog.show(
                it.supportFragmentManager,
                PreviewContractBottomSheetDialog.ContractInfo(
                    url, R.string.references_send, null, title
                ),
                isExcel
            )
        }
    }

    override fun showDeclarationReferenceFragment(time: Long?, model: ButtonModel) {
        val bundle = Bundle()
        bundle.putParcelable(ReferencesAndStatementsOfAccountFragment.MODEL, model)
        // putLong stores a primitive long, so the nullable time goes through orZero before it is
        // stored under TIME_IN_MLS.
        bundle.putLong(ReferencesAndStatementsOfAccountFragment.TIME_IN_MLS, time.orZero())

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                DeclarationReferenceFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
