/*
 * Declares the navigation contract for the installment credit flow on top of the base confirm
 * navigator. Each goTo method names a screen and takes the models that screen needs, and the
 * concrete navigator packs them into a Bundle. The companion constants are the Bundle keys for
 * those arguments, so the code that writes and the code that reads a screen's arguments must use
 * the same constant. exitToInstallmentScheme returns to an existing scheme screen instead of
 * opening a new one.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.tools.models.ToolsInfoUrls
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class CreditInstallmentNavigator : BaseConfirmNavigatorImpl() {

    /**
     * A null partner sends the implementation to the old scheme screen, and idsTran is then
     * dropped.
     */
    abstract fun goToInstallmentScheme(model: InstallmentLimitModel, idsTran: List<String>?, partner: PartnerType?)
    abstract fun goToConfirmInstallment(model: InstallmentLimitModel, idsTran: List<String>?, partner: PartnerType?)
    abstract fun goToInstallmentOldScheme(model: InstallmentLimitModel)
    abstract fun goToInstallmentInfo(model: InstallmentInfoModel)
    abstract fun goToSuccessInstallment(model: InstallmentLimitModel)
    abstract fun goToAboutInfo(toolsInfoUrls: ToolsInfoUrls)
    abstract fun goToPdfPreView(url: String)
    abstract fun goToTransactionWaiting(model: InstallmentLimitModel, partner: PartnerType?)
    abstract fun goToInstallmentLimitZero(model: InstallmentLimitModel)
    /**
     * shCode is stored under INSTALLMENT_SCHEME_CODE, apart from the model.
     */
    abstract fun goToStartConfirmInstallment(data: StartConfirmInstallmentModel, shCode: String)
    /**
     * count and totalSum are passed as already formatted strings, not numbers.
     */
    abstract fun goToSchemes(model: SendTransactionsModel, count: String, totalSum: String)
    abstract fun goToInstallmentSucces(model: ConfirmInstallmentTransModel, ref: String?)
    abstract fun goToPartPartnersAbout(url: String)

    /**
     * Unlike the goTo methods, this hands the new limit model to a scheme screen already on the
     * back stack and pops back to it.
     */
    abstract fun exitToInstallmentScheme(model: InstallmentLimitModel)

    /**
     * Key values differ from constant names in some cases (INSTALLMENT_SCHEME is "SCHEME"), so a
     * lookup by a literal string must use the value, not the constant's name.
     */
    companion object {
        // Despite its name, this key holds a SendTransactionsModel in goToSchemes; the scheme code
        // goes under INSTALLMENT_SCHEME_CODE.
        const val INSTALLMENT_SCHEME = "SCHEME"
        const val INSTALLMENT_PARTNER = "INSTALLMENT_PARTNER"
        const val INSTALLMENT_LIMIT = "INSTALLMENT_LIMIT"
        const val INSTALLMENT_ABANK_AVAILABLE = "INSTALLMENT_ABANK_AVAILABLE"
        const val NEW_INSTALLMENT_ABANK_AVAILABLE = "NEW_INSTALLMENT_ABANK_AVAILABLE"
        const val INSTALLMENT_VYGODA_AVAILABLE = "INSTALLMENT_VYGODA_AVAILABLE"
        const val INSTALLMENT_REQUIRE_VYGODA = "INSTALLMENT_REQUIRE_VYGODA"
        // Holds a ConfirmInstallmentTransModel for the success screen of the from-transaction
        // flow.
        const val INSTALLMENT_SUCCESS = "SUCCESS"
        const val INSTALLMENT_START_CONFIRM = "START_CONFIRM"
        const val INSTALLMENT_TRANSACTIONS_COUNT = "COUNT_TRANSACTIONS"
        const val INSTALLMENT_TRANSACTIONS_AMOUNT = "AMOUNT_TRANSACTIONS"
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val INSTALLMENT_SCHEME_CODE = "SCHEME_CODE"
        const val INSTALLMENT_REF = "INSTALLMENT_REF"
        const val INSTALLMENT_IDS = "INSTALLMENT_IDS"
        const val INSTALLMENT_STACK = "INSTALLMENT_STACK"
    }
}
