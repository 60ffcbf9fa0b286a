/*
 * Opens the credit section's screens and shares payment details with other apps. Each navigation
 * method packs its arguments into a Bundle under string keys. It then calls
 * CoreManager.showFragment with a fragment class and a slide animation, using the activity
 * returned by activity.get(). The keys must match the names the receiving fragment reads, so a key
 * renamed here has to be renamed there too. When activity.get() yields null, the request is
 * dropped without an error. The two sharing methods build Intents instead: one targets mail apps,
 * the other opens a share chooser.
 */
package ua.com.welnolor.core.modules.main.credits

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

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

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.CoreManager.TypeAnim
import ua.com.welnolor.core.modules.main.credits.archive.CreditsArchiveFragment
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditDetailsFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentLimitZeroFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.VygodaInstallmentTransactionsFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.CreditLimitsFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.TransferLimitFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.TransferLimitsSuccessFragment
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentFragment
import ua.com.welnolor.core.modules.main.credits.paySuccess.PayCreditSuccessFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashConfirmFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNew.CreditQuickCashSchemesFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmLimitZeroFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV1and2
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV3
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FastCashAboutFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FastCashSuccessFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FragmentQuickCashToCard
import ua.com.welnolor.core.modules.main.credits.statement.CreditStatementFragment
import ua.com.welnolor.core.modules.main.credits.statement.details.CreditStatementDetailsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.CarForMoneyVariantsFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.SelectCarForMoneyFragment

import unnamed.FastCashToPUpFragment

/**
 * Every showFragment call here uses TypeAnim.slide and ends with true, false. In methods that take
 * addToStack, that value goes in the fourth position. The activity is fetched through
 * activity.get() at each call rather than stored.
 */
class CreditsNavigatorImpl : CreditsNavigator() {
    override fun openArchive(archives: List<ArchiveLoanModel>,isMsb:Boolean) {
        // putParcelableArrayList requires an ArrayList, so the incoming List is copied into one
        // before it is stored under "loans".
        val bundle = Bundle().apply { putParcelableArrayList("loans", ArrayList(archives)) }
        val animType = TypeAnim.slide
         // If activity.get() returns null, the Bundle is built but never shown, and the caller
         // gets no signal that nothing happened.
         activity.get()?.let {
             CoreManager.showFragment(it, CreditsArchiveFragment::class.java, bundle, true, animType, false, true, false)
        }
    }

    /**
     * info is nullable, and putParcelable stores a null under "limit_data" without complaint.
     * Handling a missing limit is therefore left to CreditQuickCashFragment.
     */
    override  fun goToLimitFragment(info : QuickCashLimit?, addToStack: Boolean) {
        val bundle=  Bundle()
        bundle.putParcelable("limit_data",info)
        val animType = TypeAnim.slide
        activity.get()?.let {
            // The fourth argument is the caller's addToStack value, so the same screen can be
            // opened either way depending on the caller.
            CoreManager.showFragment(it, CreditQuickCashFragment::class.java, bundle, addToStack, animType, false, true, false)
        }
    }
    /**
     * The LoansLimitsModel travels as a Parcelable under "loans_limits". It is always shown with
     * true in the fourth position, unlike goToLimitFragment, which lets the caller choose.
     */
    override fun goToManageLimits(limits: LoansLimitsModel) {

        val bundle=  Bundle()
        bundle.putParcelable("loans_limits",limits)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, CreditLimitsFragment::class.java, bundle, true, animType, false, true, false)
        }    }

    /**
     * The transfer data is stored under "transfer_data" for TransferLimitFragment, which is opened
     * with true in the fourth position.
     */
    override fun goToTransferLimits(limits: TransferLimitsDataModel) {
        val bundle=  Bundle()
        bundle.putParcelable("transfer_data",limits)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, TransferLimitFragment::class.java, bundle, true, animType, false, true, false)
        }
    }

    /**
     * This is the only route here that passes false in the fourth position and true in the sixth;
     * every other call passes false in the sixth. Changing either flag changes how this success
     * screen is shown compared with the others.
     */
    override fun goToLimitTransferSucces(applyLimitsModel: ApplyLimitsModel) {
        val bundle =  Bundle()
        bundle.putParcelable("transfer_success_data",applyLimitsModel)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, TransferLimitsSuccessFragment::class.java, bundle, false, animType, true, true, false)
        }
    }

    override fun goToReferencesAndStatementsOfAccountDetailsFragment(model: ButtonModel) {
        val bundle=  Bundle()
        // The key "model" is generic. It is read by
        // ReferencesAndStatementsOfAccountDetailsFragment, which may also be opened from other
        // places.
        bundle.putParcelable("model",model)

        // This route always marks the document as belonging to a closed credit; no caller can pass
        // false here.
        bundle.putBoolean("is_closed_credit",true)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, ReferencesAndStatementsOfAccountDetailsFragment::class.java, bundle, true, animType, false, true, false)
        }
    }

    /**
     * schemes and wallet may be null, and putParcelableArrayList stores them as null. requestId
     * and choice are stored under "request_id" and "quick_cash_text", the same keys
     * goToQuickCashConfirm uses for the next step.
     */
    override fun goToQuickCashSchemes(schemes:java.util.ArrayList<SchemeItem>?, wallet:java.util.ArrayList<QuickCashWallet>?, choice: QuickCashChoiceTxt?, requestId:String?,addToStack: Boolean ) {
        val bundle=  Bundle()
        bundle.putParcelableArrayList("quick_cash_scheme",schemes)
        bundle.putParcelableArrayList("quick_cash_wallet",wallet)
        bundle.putString("request_id",requestId)
        bundle.putParcelable("quick_cash_text",choice)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, CreditQuickCashSchemesFragment::class.java, bundle, addToStack, animType, false, true, false)
        }
    }

    override fun goToFastCashLoanV1AndV2(fastCash: FastCashModelResponseModel,addToStack:Boolean) {
        // initBundle's result is handled as nullable. If it is null, both puts are skipped by the
        // safe calls and showFragment receives a null bundle.
        val bundle = initBundle()
        // "GET_LOANS_KEY" carries the same FastCashModelResponseModel for three different screens:
        // V1and2, V3 and FragmentQuickCashToCard. Which screen opens depends only on which method
        // the caller picks.
        bundle?.putParcelable("GET_LOANS_KEY",fastCash)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CreditQuickCashStartConfirmV1and2::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    /**
     * Same payload as goToFastCashLoanV1AndV2, plus the isTopUp flag under "IS_TOPUP", and a
     * different destination, CreditQuickCashStartConfirmV3.
     */
    override fun goToFastCashLoanV3(fastCash : FastCashModelResponseModel, isTopUp: Boolean, addToStack: Boolean) {
        val bundle = initBundle()
        bundle?.putParcelable("GET_LOANS_KEY",fastCash)
        bundle?.putBoolean("IS_TOPUP",isTopUp)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CreditQuickCashStartConfirmV3::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    /**
     * The limit is passed as a String under "GET_LIMIT_FC", unparsed. Formatting and conversion
     * are left to FastCashToPUpFragment.
     */
    override fun goToChooseFastCash( limit: String,addToStack: Boolean) {
        val bundle = initBundle()
        // As in the other fast-cash routes, a null from initBundle silently drops this key.
        bundle?.putString("GET_LIMIT_FC",limit)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FastCashToPUpFragment::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    /**
     * This uses the same key and payload as the V1and2 and V3 routes but opens
     * FragmentQuickCashToCard.
     */
    override fun goToFastCashPredConfirmLoan(fastCash: FastCashModelResponseModel,addToStack: Boolean) {
        val bundle = initBundle()
        bundle?.putParcelable("GET_LOANS_KEY",fastCash)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FragmentQuickCashToCard::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    /**
     * message is stored whole under "ERROR_MESSAGE_KEY", and showAnimation is passed through as an
     * arbitrary String under "SHOW_ANIMATION"; nothing here validates either. This method uses a
     * plain Bundle(), not initBundle.
     */
    override fun goToLomitZeroLoan(message: BaseMessageModel, showAnimation: String, addToStack: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("ERROR_MESSAGE_KEY",message)
        bundle.putString("SHOW_ANIMATION",showAnimation)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CreditQuickCashStartConfirmLimitZeroFragment::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    /**
     * The confirmation response is stored under "SUCCESS_LOANS_KEY", a different key from the
     * "GET_LOANS_KEY" used by the steps before it.
     */
    override fun goToSuccessFastCashLoan(model : ConfirmLoanModelResponseModel, addToStack:Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("SUCCESS_LOANS_KEY",model)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FastCashSuccessFragment::class.java,
                bundle, addToStack, animType, false, true, false)
        }
    }

    override fun goToFastCashAbout(url: String) {
        // bundleOf builds the Bundle from a key-value pair, storing url as a String under
        // "ABOUT_URL".
        val bundle = bundleOf("ABOUT_URL" to  url)
        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, FastCashAboutFragment::class.java, bundle, true, animType, false, true, false)
        }
    }

    /**
     * A single scheme is stored under "quick_cash_scheme_one", while the wallet list uses
     * "wallet_item" rather than the "quick_cash_wallet" key used by goToQuickCashSchemes. Each
     * fragment must read its own key names.
     */
    override  fun goToQuickCashConfirm(scheme: SchemeItem?, wallet: java.util.ArrayList<QuickCashWallet>?, choice: QuickCashChoiceTxt?, requestId: String?, confirmData: BaseConfirm?, addToStack: Boolean){
        val bundle=  Bundle()
        bundle.putParcelable("quick_cash_scheme_one",scheme)
        bundle.putParcelableArrayList("wallet_item",wallet)
        bundle.putString("request_id",requestId)
        bundle.putParcelable("quick_cash_text",choice)
        // confirmData is nullable and is stored as is under "confirm_data".
        bundle.putParcelable("confirm_data",confirmData)

        val animType = TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, CreditQuickCashConfirmFragment::class.java, bundle, addToStack, animType, false, true, false)
        }    }

    /**
     * A single LoansStatementModel goes under "statement". goToStatement uses the same key for a
     * whole list, but each feeds a different fragment, so the two must not be swapped.
     */
    override fun goToStatementDetails(item: LoansStatementModel) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditStatementDetailsFragment::class.java,
                bundleOf("statement" to item),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * All three values may be null; bundleOf stores null entries as nulls under their keys. Only
     * the model key separates this route from goToMainPartsPayment.
     */
    override fun goToPartsPayment(
        abankInstallmentAvailable: Boolean?,
        newInstallment: Boolean?,
        model: PartsPaymentModel?,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditPartsPaymentFragment::class.java,
                bundleOf("INSTALLMENT_ABANK_AVAILABLE" to  abankInstallmentAvailable,
                    "PartsPaymentModel" to  model,
                    "NEW_INSTALLMENT_ABANK_AVAILABLE" to  newInstallment),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This opens the same CreditPartsPaymentFragment as goToPartsPayment, but with a
     * MainPagePartPaymentsModel under "MainPartsPaymentModel". The two availability flags use
     * identical keys in both routes.
     */
    override fun goToMainPartsPayment(
        abankInstallmentAvailable: Boolean?,
        newInstallment: Boolean?,
        model: MainPagePartPaymentsModel?,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditPartsPaymentFragment::class.java,
                bundleOf("INSTALLMENT_ABANK_AVAILABLE" to  abankInstallmentAvailable,
                    "MainPartsPaymentModel" to  model,
                    "NEW_INSTALLMENT_ABANK_AVAILABLE" to  newInstallment),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * Despite the method name, the destination is VygodaInstallmentTransactionsFragment. The flags
     * and the limit model go under "INSTALLMENT_ABANK_AVAILABLE", "INSTALLMENT_VYGODA_AVAILABLE"
     * and "INSTALLMENT_LIMIT".
     */
    override fun goToInstallmentLimit(
        abankInstallmentAvailable: Boolean?,
        vygodaInstallmentAvailable: Boolean?,
        model: InstallmentLimitModel,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                VygodaInstallmentTransactionsFragment::class.java,
                bundleOf("INSTALLMENT_ABANK_AVAILABLE" to  abankInstallmentAvailable,
                    "INSTALLMENT_VYGODA_AVAILABLE" to  vygodaInstallmentAvailable,
                    "INSTALLMENT_LIMIT" to  model),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This uses the same "INSTALLMENT_LIMIT" key as goToInstallmentLimit and
     * goToInstallmentLimitZero, so one InstallmentLimitModel can be routed to any of the three
     * screens.
     */
    override fun goToTransactionWaiting(model: InstallmentLimitModel) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditTransactionWaitingFragment::class.java,
                bundleOf(Pair("INSTALLMENT_LIMIT", model)),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * cards and hashCards are not stored separately. They are wrapped with credit into a single
     * CreditModelNew, and isMsb and isTopUpFc travel alongside it.
     */
    override fun goToCreditDetailsNew(
        credit: ActiveLoanModel,
        isMsb: Boolean,
        isTopUpFc: Boolean?,
        cards: java.util.ArrayList<Int>?,
        hashCards: List<String>,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditDetailsFragment::class.java,
                bundleOf("credit" to CreditModelNew(credit, cards, hashCards),
                    "is_from_business" to isMsb,
                    "IS_TOP_UP_FC" to isTopUpFc
                ),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * credit is already a CreditModelNew, as built in goToCreditDetailsNew, so payment receives
     * the wrapped model rather than the raw ActiveLoanModel.
     */
    override fun goToCreditPayment(
        credit: CreditModelNew,
        constructorLoanModel: GetConstructorLoanModel?,
        selectedCard: Card?,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_ ,
                PayCreditNewFragment::class.java,
                bundleOf("credit" to  credit,
                    "selected_card" to  selectedCard,
                    "constructor" to  constructorLoanModel),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * amount and commission are passed as already formatted Strings under "SUM" and "COMMISSION";
     * no arithmetic happens here.
     */
    override fun goToPaymentSuccess(
        payData: SendLoanPayModel,
        construcor: GetConstructorLoanModel?,
        amount: String,
        commission: String,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_, PayCreditSuccessFragment::class.java,
                bundleOf("data" to payData,
                    "constructor_data" to construcor,
                    "SUM" to amount,
                    "COMMISSION" to commission),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This uses the Activity passed in, not activity.get(), so it works even where the navigator's
     * activity is not set. ACTION_SENDTO with a "mailto:" URI limits the handlers to apps
     * registered for that scheme.
     */
    override fun sendToEmail(activity: Activity, requisiteContent: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, requisiteContent)
        }.let {
            try {
                // startActivity throws ActivityNotFoundException when no app handles the Intent.
                // That exception is caught below, so the call simply does nothing.
                activity.startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // No mail app is installed, so nothing is opened.
            }
        }
    }

    /**
     * This shares plain text through the system chooser. Unlike sendToEmail, it checks for a
     * handler with resolveActivity before starting, so no exception path is needed.
     */
    override fun forwardRequisite(requisiteContent: String) {
        activity.get()?.also {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, requisiteContent)
            }.also { intent ->
                if (intent.resolveActivity(it.packageManager) != null) {
                    // The Intent is wrapped with createChooser, so the user picks the target app
                    // each time rather than a default being used.
                    it.startActivity(Intent.createChooser(intent, ""))
                }
            }
        }
    }

    /**
     * credit may be null while statement is always a list. isFromBusiness is stored under
     * "is_from_business", the same key goToCreditDetailsNew uses for its isMsb value.
     */
    override fun goToStatement(
        credit: ActiveLoanModel?,
        statement: List<LoansStatementModel>,
        isFromBusiness: Boolean,
    ) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_, CreditStatementFragment::class.java,
                bundleOf("credit" to  credit,
                    "statement" to  statement,
                    "is_from_business" to  isFromBusiness),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This opens the zero-limit screen with the same "INSTALLMENT_LIMIT" payload that
     * goToTransactionWaiting sends.
     */
    override fun goToInstallmentLimitZero(model: InstallmentLimitModel) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CreditInstallmentLimitZeroFragment::class.java,
                bundleOf(
                    "INSTALLMENT_LIMIT" to  model
                ),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The InstalmentTransactionModel is stored under "limit_model", a different key from the
     * "INSTALLMENT_LIMIT" used by the other installment routes.
     */
    override fun goToInstallment(instalmentTransactionModel: InstalmentTransactionModel) {
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                TransactionsListForInstallmentFragment::class.java,
                bundleOf(
                    Pair("limit_model", instalmentTransactionModel)
                    ),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * The whole car list is stored under "cars_list" for SelectCarForMoneyFragment to present.
     */
    override fun goToSelectCarForMoney(cars: List<MyCarModel>) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                SelectCarForMoneyFragment::class.java,
                bundleOf("cars_list" to cars),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * The chosen car and its loan or sale info travel together under "car_model" and
     * "money_variants"; both are required here.
     */
    override fun goToCarForMoneyVariants(carModel: MyCarModel, info: InfoLoansOrSaleModel) {
        activity.get()?.let { activity_ ->
            CoreManager.showFragment(
                activity_,
                CarForMoneyVariantsFragment::class.java,
                bundleOf("car_model" to carModel, "money_variants" to info),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
