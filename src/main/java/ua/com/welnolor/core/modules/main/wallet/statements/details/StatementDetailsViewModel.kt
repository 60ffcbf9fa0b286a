/*
 * Defines the contract between the statement-details screen and its logic. Request methods such as
 * getCheck, paymentRepeat or checkReissue return nothing, and their results are exposed through
 * the LiveData properties. The screen must observe the matching LiveData to see a result. The
 * function wrappers in this package forward several of those types, such as paymentRepeatLiveData
 * and reissueCheckLiveData, into fragment or navigator methods. Nothing here is implemented, so
 * ordering and threading are left to subclasses.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.CheckCancelPaymentModel
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.PercentEmailData
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.info.model.InfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.utils.SingleLiveEvent

abstract class StatementDetailsViewModel : BaseViewModel() {

    abstract val infoModelLD: LiveData<InfoModel>

    /**
     * Returns nothing, and getCheckModel and checkError are the outputs whose names match this
     * request.
     */
    abstract fun getCheck(idRef: String, transactionId: String)

    abstract val getCheckModel: LiveData<GetCheckModel>

    abstract val checkError: LiveData<Unit>

    abstract fun getTransaction(id: String)

    /**
     * Both arguments are nullable, unlike getTransaction, which takes a non-null id.
     */
    abstract fun getTransactionById(hashPan: String?, transitionId: Long?)

    abstract fun stopFetchingTransaction()

    abstract val transactionLiveData: LiveData<TransactionModel>

    abstract val reissueCheckLiveData: LiveData<CardReissueCheck>

    /**
     * Takes the Card to check, and CardReissueCheck is the type that reissueCheckLiveData carries
     * and the fragment's checkReissue accepts.
     */
    abstract fun checkReissue(
        card: Card
    )

    /**
     * Callers may omit partnerType, and overriding implementations inherit this null default
     * without being able to declare a different one.
     */
    abstract fun confirmRM(
        transactionId: String?,
        partnerType: PartnerType? = null
    )

    abstract fun getReceipt(archiveRef: String?)

    abstract val receiptLiveData: LiveData<String>

    abstract val acquiringReceiptLinkLiveData: LiveData<String>

    abstract fun acquiringTransactionsReceipt(
        transferId: String?,
        cardHashPan: String?
    )

    /**
     * isFromArchive is nullable but isRegularCommunal is not. paymentRepeatLiveData and
     * mobileRepeatLiveData carry the pair and triple types that the fragment's paymentRepeat and
     * goToMob wrappers accept.
     */
    abstract fun paymentRepeat(
        transaction: TransactionModel?,
        isRegularCommunal: Boolean,
        isFromArchive: Boolean?
    )

    abstract val paymentRepeatLiveData: LiveData<Pair<RepeatPaymentModel, Boolean>>

    abstract val mobileRepeatLiveData: LiveData<Triple<String, CheckPhoneModel, String>>

    abstract fun checkVygodaCashback()

    abstract val checkVygodaLiveData: LiveData<LoyaltyProgram>

    abstract val installmentLiveData: LiveData<InstalmentTransactionModel>

    abstract fun getInstallmentLimit()

    abstract val createNewRMLiveData: LiveData<InstallmentLimitModel>

    abstract fun getChannels(transaction: TransactionModel?)

    abstract fun sendPercentToEmail(
        hashPan: String?,
        cardStatement: TransactionModel?,
        email: String
    )

    /**
     * The element type matches the contents parameter of the navigator's goToAddresses.
     */
    abstract val onGoAddressLiveData: LiveData<@kotlin.jvm.JvmSuppressWildcards List<AddressContent>>

    abstract val onGoTemplates: LiveData<Triple<AddressContent, HouseholdInfo, RegularPaymentsCalendarModel>>

    /**
     * Unlike the outputs around it, this is declared as the concrete SingleLiveEvent type, so
     * implementations must supply that class.
     */
    abstract val goToFindCompanyLiveData: SingleLiveEvent<AddressContent>

    abstract val channelsLiveData: LiveData<ChannelsData>

    abstract val successLiveData: LiveData<PercentEmailData>

    abstract val contentLiveData: LiveData<UkrainianPaymentTemplateNew>

    abstract val contentBudgetLiveData: LiveData<UkrainianPaymentTemplateNew>

    abstract fun getTemplatesBugdet(templateId: String?)

    abstract fun getTemplates(templateId: String?)

    abstract val onGoTemplatesLiveData: LiveData<AddressContent>

    abstract val showRegularCashbackLiveData: LiveData<Double>

    abstract fun isCashbackCategoriesSelected(
        showMccCashbackButton: Boolean,
        cashBack: Double
    )

    abstract fun loadInfoDb()

    /**
     * The second element is nullable, matching the optional InfoModel parameter of the navigator's
     * goToCashBack.
     */
    abstract val cashbackLiveData: LiveData<Pair<LoyaltyProgram, InfoModel?>>

    abstract fun getCashbackModel()

    /**
     * The element type is nullable, unlike transactionLiveData, so observers must handle a null
     * transaction.
     */
    abstract val transactionModelLiveData: LiveData<TransactionModel?>

    abstract val showAdCashbackLiveData: LiveData<Unit>

    abstract val goToLoyaltyPrograms: LiveData<Unit>

    abstract val goToAtbLoyaltyProgram: LiveData<AtbDataContainer>

    abstract fun getAtbLoyaltyModel()

    /**
     * The calendar model is nullable, as is the second element of onGoAddressRegularLiveData.
     */
    abstract fun getAddresses(repeatPayment: RepeatPaymentModel, isRegularCommunal: Boolean, regularPaymentsCalendarModel: RegularPaymentsCalendarModel?)

    abstract fun cancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?)

    abstract fun checkCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?)

    abstract val checkCancelModel: LiveData<CheckCancelPaymentModel>

    /**
     * The elements are typed Any, so consumers must check each item's type before using it.
     */
    abstract val buttonsLiveData: LiveData<List<Any>>

    /**
     * Accepts a null CheckCancelPaymentModel, which is the type checkCancelModel publishes, and
     * also needs a Context.
     */
    abstract fun initButtons(context: Context, cardStatement: TransactionModel?, checkCancelModel: CheckCancelPaymentModel?, isFromArchive: Boolean)

    abstract val getHouseHoldInfoServices: LiveData<AddressContent?>

    abstract fun createRegularCommunal(paymentId: String?)

    abstract val onGoAddressRegularLiveData: LiveData<Pair<@kotlin.jvm.JvmSuppressWildcards List<AddressContent>,@JvmSuppressWildcards RegularPaymentsCalendarModel?>>

    abstract fun createRegularPayment(paymentId: String?)

    /**
     * Carries the same pair type as the parameter of the navigator's goToCreateRegularP2P, so the
     * wrapper bound to that method can consume its values directly.
     */
    abstract val createRegularP2pLiveData: LiveData<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>>

    /**
     * Mirrors createRegularP2pLiveData for the navigator's goToCreateRegularMob.
     */
    abstract val createRegularMobLiveData: LiveData<Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>>

}
