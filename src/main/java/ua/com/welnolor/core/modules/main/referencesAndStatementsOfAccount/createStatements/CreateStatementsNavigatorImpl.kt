/*
 * Opens the document preview as a dialog on the current activity's fragment manager. It packs the
 * URL, the references_send string, null and the title into ContractInfo, and passes the Excel flag
 * through.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog.PreviewPdfOrXlsDialog

class CreateStatementsNavigatorImpl : CreateStatementsNavigator() {
    override fun goToPdfPreView(url: String, title: String?, isExcel: Boolean) {
        // If get() yields null or there is no fragment manager, no dialog is shown and the call
        // returns silently.
        activity.get()?.supportFragmentManager?.also {
            PreviewPdfOrXlsDialog.show(
                fragmentManager = it,
                contractInfo = PreviewContractBottomSheetDialog.ContractInfo(url, R.string.references_send, null, title),
                isExcel = isExcel
            )
        }
    }
}
