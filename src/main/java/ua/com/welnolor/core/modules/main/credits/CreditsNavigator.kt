/*
 * Declares the navigation contract for the credits area: an abstract navigator, built on the base
 * confirm navigator, whose methods each take the data a destination needs and leave to a subclass
 * how the screen is opened. Several fast-cash, quick-cash and limit methods carry an addToStack
 * flag that defaults to true. A companion object holds string key constants and two integer state
 * values.
 */
package ua.com.welnolor.core.modules.main.credits

import android.app.Activity

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.base.BaseMessageModel
import com.example.domain.cardList.model.Card
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ApplyLimitsModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.LoansStatementModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartsPaymentModel
import com.example.domain.loans.model.SendLoanPayModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.quickcash.QuickCashChoiceTxt
import com.example.domain.quickcash.QuickCashWallet
import com.example.domain.quickcash.SchemeItem
import com.example.domain.quickcash.model.QuickCashLimit

import java.util.ArrayList

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew

abstract class CreditsNavigator : BaseConfirmNavigatorImpl() {
    /**
     * The Boolean? flags are nullable, so an implementation has three cases to handle (true, false
     * and null) and must decide what null means; goToInstallmentLimit and goToMainPartsPayment
     * follow the same pattern.
     */
    abstract fun goToPartsPayment(abankInstallmentAvailable: Boolean?, newInstallment: Boolean?, model: PartsPaymentModel?)
    abstract fun goToManageLimits(limits: LoansLimitsModel)
    abstract fun goToTransferLimits(limits: TransferLimitsDataModel)
    abstract fun goToCreditPayment(credit: CreditModelNew, constructorLoanModel: GetConstructorLoanModel?, selectedCard: Card?)
    abstract fun openArchive(archives: List<ArchiveLoanModel>,isMsb: Boolean)
    abstract fun goToCarForMoneyVariants(carModel: MyCarModel, info: InfoLoansOrSaleModel)
    abstract fun goToSelectCarForMoney(cars: List<MyCarModel>)
    /**
     * Default values written on these abstract methods, such as addToStack = true, are the only
     * defaults: Kotlin forbids an override from restating them, so every implementation receives
     * true whenever a caller omits the argument.
     */
    abstract fun goToLimitFragment(info: QuickCashLimit?, addToStack: Boolean = true)
    abstract fun goToInstallmentLimit(abankInstallmentAvailable: Boolean?, vygodaInstallmentAvailable: Boolean?, model: InstallmentLimitModel)
    abstract fun goToMainPartsPayment(abankInstallmentAvailable: Boolean?, newInstallment: Boolean?, model: MainPagePartPaymentsModel?)
    abstract fun goToInstallmentLimitZero(model: InstallmentLimitModel)
    abstract fun goToInstallment(instalmentTransactionModel: InstalmentTransactionModel)
    abstract fun goToReferencesAndStatementsOfAccountDetailsFragment(model: ButtonModel)
    abstract fun goToFastCashAbout(url: String)
    abstract fun goToTransactionWaiting(model: InstallmentLimitModel)
    abstract fun goToSuccessFastCashLoan(model: ConfirmLoanModelResponseModel, addToStack: Boolean = true)
    abstract fun goToFastCashLoanV1AndV2(fastCash: FastCashModelResponseModel, addToStack: Boolean = true)
    /**
     * Two defaults sit side by side here, and positional passing fills isTopUp first, so a caller
     * that wants addToStack = false while keeping isTopUp false must name the argument.
     */
    abstract fun goToFastCashLoanV3(fastCash: FastCashModelResponseModel, isTopUp: Boolean = false, addToStack:Boolean = true)
    abstract fun goToPaymentSuccess(
        payData: SendLoanPayModel,
        construcor: GetConstructorLoanModel?,
        amount: String,
        commission: String
    )


    /**
     * isTopUpFc has a default but is followed by cards and hashCards, which have none, so a caller
     * can only skip it by passing the later arguments by name; cards may be null while hashCards
     * may not.
     */
    abstract fun goToCreditDetailsNew(
        credit: ActiveLoanModel,
        isMsb: Boolean,
        isTopUpFc: Boolean? = false,
        cards: ArrayList<Int>?,
        hashCards: List<String>
    )

    abstract fun goToStatement(credit: ActiveLoanModel?,statement: List<LoansStatementModel>, isFromBusiness:Boolean)
    abstract fun goToStatementDetails(item: LoansStatementModel)

    /**
     * This is the only method here that takes an Activity, so the caller must supply a live
     * screen, while forwardRequisite gets only the text.
     */
    abstract fun sendToEmail(activity: Activity, requisiteContent: String)

    abstract fun forwardRequisite(requisiteContent: String)

    abstract fun goToChooseFastCash(
        limit: String,
        addToStack: Boolean = true
    )
    abstract fun goToFastCashPredConfirmLoan(
        fastCash: FastCashModelResponseModel,
        addToStack: Boolean = true
    )

    /**
     * The list parameters are typed as ArrayList rather than List, so callers must hand over that
     * concrete mutable type; all four data arguments may be null, and goToQuickCashConfirm below
     * adds a nullable confirmData as well.
     */
    abstract fun goToQuickCashSchemes(schemes: ArrayList<SchemeItem>?, wallet:ArrayList<QuickCashWallet>?, choice: QuickCashChoiceTxt?, requestId: String?, addToStack: Boolean = true)
    abstract fun goToQuickCashConfirm(scheme: SchemeItem?, wallet:ArrayList<QuickCashWallet>?, choice: QuickCashChoiceTxt?, requestId: String?, confirmData: BaseConfirm?, addToStack: Boolean = true)
    abstract fun goToLomitZeroLoan(message: BaseMessageModel,showAnimation : String, addToStack: Boolean = true)
    abstract fun goToLimitTransferSucces(model: ApplyLimitsModel)

    companion object{
        const val CONFIRM_DATA = "confirm_data"
        const val REQUEST_ID = "request_id"
        const val SCHEMES = "quick_cash_scheme"
        const val WALLET = "quick_cash_wallet"
        const val WALLET_ITEM = "wallet_item"
        const val SUCCESS = "success"
        const val TEXT = "quick_cash_text"
        const val AMOUNT = "amount"
        const val LIMIT_DATA = "limit_data"
        const val SCHEME ="quick_cash_scheme_one"
        // STATE_ALL_SCHEMES is 0 and STATE_ONE_SCHEMES is 1, and any comparison against them
        // relies on these two values staying distinct.
        const val STATE_ALL_SCHEMES = 0
        const val STATE_ONE_SCHEMES =1
    }
}
