/*
 * Lists the fixed document links a consumer button can open. Each object in the sealed OpenDoc
 * hierarchy carries one URL, so a handler can read link from any action without a when over the
 * cases.
 */
package ua.com.welnolor.core.modules.main.for_consumers.model

import ua.com.welnolor.core.models.ButtonAction

@Suppress("PropertyName")
sealed class OpenDoc(val link: String) : ButtonAction {
    object POpenRepaymentProcedure : OpenDoc(REPAYMENT_PROCEDURE)
    object OpenLenderNotice : OpenDoc(LENDER_NOTICE)
    object OpenAssignmentProcedure : OpenDoc(ASSIGNMENT_PROCEDURE)
    object OpenCollectionCompanyInfo : OpenDoc(COLLECTION_COMPANY_INFO)
    object OpenOperationProcedure : OpenDoc(OPERATION_PROCEDURE)
    object OpenTerms : OpenDoc(TERMS)
    object OpenTermsAndCondition : OpenDoc(TERMS_AND_CONDITIONS)

    /**
     * These are const vals, inlined at compile time, so the nested objects can use them in their
     * constructors without relying on the order in which the companion is initialized.
     */
    companion object {
        private const val REPAYMENT_PROCEDURE =
            "https://conditions-and-rules.bankapp.example/media/uploads/Collect/Pog_prosroch_ua.pdf"
        private const val LENDER_NOTICE =
            "https://conditions-and-rules.bankapp.example/media/uploads/Collect/Povidom_pred_ua.pdf"
        private const val ASSIGNMENT_PROCEDURE =
            "https://conditions-and-rules.bankapp.example/media/uploads/Collect/Ustupka_ua.pdf"
        private const val COLLECTION_COMPANY_INFO =
            "https://conditions-and-rules.bankapp.example/media/uploads/Collect/Collect_ua.pdf"
        private const val OPERATION_PROCEDURE =
            "https://conditions-and-rules.bankapp.example/media/uploads/prosroch_borg.pdf"
        private const val TERMS =
            "https://conditions-and-rules.bankapp.example/media/uploads/Collect/New_credit_ua.pdf"
        private const val TERMS_AND_CONDITIONS = "https://bankapp.example/terms"
    }
}
