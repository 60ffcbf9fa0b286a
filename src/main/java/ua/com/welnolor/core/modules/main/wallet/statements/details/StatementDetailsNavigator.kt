/*
 * Declares the destinations that the statement-details screen can open as abstract methods on top
 * of BaseNavigator, without implementing any of them. Many parameter types mirror outputs of
 * StatementDetailsViewModel. A value observed there can be passed on directly or through a
 * function wrapper, such as the one bound to goToCreateRegularP2P. Implementations decide how each
 * destination is shown, and nothing here keeps state or requires an order of calls.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.app.Activity

import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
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

import java.util.ArrayList

import kotlin.Pair

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

abstract class StatementDetailsNavigator : BaseNavigator() {

    abstract fun goToReplenishCard()

    /**
     * Takes the reissue check together with the card id, but the card number and the card may be
     * null, so implementations must handle a missing card.
     */
    abstract fun goToCardTypeCheck(
        data: CardReissueCheck,
        cardId: String,
        cardNumb: String?,
        card: Card?
    )

    abstract fun goToInfoVirtual(
        data: CardReissueCheck,
        cardId: String
    )

    abstract fun goToInfo(
        text: String?
    )

    abstract fun goToHashtagDetails(transaction: TransactionModel?)

    /**
     * Its ChannelsData parameter matches the view model's channelsLiveData output.
     */
    abstract fun goToSupport(
        channelsData: ChannelsData,
        transaction: TransactionModel?
    )

    abstract fun goToUkrainianPayment()

    /**
     * goByTemplate and goByTemplateBudget take the template types that contentLiveData and
     * contentBudgetLiveData publish, and the budget variant adds a nullable header.
     */
    abstract fun goByTemplate(
        template: UkrainianPaymentTemplateNew,
        queryString: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    )

    abstract fun goByTemplateBudget(
        template: UkrainianPaymentTemplateNew,
        queryString: String?,
        header: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    )

    abstract fun goToTransfers(
        isFirst: Boolean
    )

    abstract fun chargeCard()

    abstract fun goToCurrencyExchange()

    abstract fun goToP2P(
        paymentRepeat: RepeatPaymentModel
    )

    /**
     * Pairs with cashbackLiveData, whose second element is also nullable.
     */
    abstract fun goToCashBack(
        info: LoyaltyProgram,
        infoModel: InfoModel?
    )

    abstract fun goToVygodaCashback(
        info: LoyaltyProgram
    )

    abstract fun goToLoyaltyProgram()

    abstract fun goToSubscriptions()

    abstract fun goToSender(
        card: Card?,
        transaction: TransactionModel?,
        activity: Activity
    )

    abstract fun goToDepartments()

    /**
     * Takes a non-null InfoModel, the type that the view model publishes through infoModelLD.
     */
    abstract fun gotToLimits(
        infoModel: InfoModel
    )

    /**
     * Unlike the fragment's one-argument goToInstallment, this also takes a nullable transaction
     * id.
     */
    abstract fun goToInstallment(
        instalmentTransactionModel: InstalmentTransactionModel,
        transactionId: String?
    )

    abstract fun goToCardSettingsNew(
        card: Card,
        smartStatement: SmartStatement?
    )

    abstract fun goToTransactionWaiting(
        model: InstallmentLimitModel
    )

    abstract fun goToPaymentByDetails()

    /**
     * JvmSuppressWildcards keeps the JVM parameter type as ArrayList<AddressContent> rather than a
     * wildcard type. The view model publishes a List in onGoAddressRegularLiveData, so that List
     * must be turned into an ArrayList before it is passed here.
     */
    abstract fun goToCommunalAddresses(
        addresesList: @kotlin.jvm.JvmSuppressWildcards ArrayList<AddressContent>,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    /**
     * Takes the InstallmentLimitModel type that createNewRMLiveData publishes, and both extra
     * parameters are nullable.
     */
    abstract fun goToInstallmentLimit(
        model: InstallmentLimitModel,
        vygodaInstallmentAvailable: Boolean?,
        transactionId: String?
    )

    abstract fun goToInviteFriend()

    abstract fun goToMobPay(
        phone: String?,
        amount: String?,
        checkPhoneModel: CheckPhoneModel?,
        paymentId: String?,
        card: Card?
    )

    abstract fun goToProfileSettings()

    /**
     * The calendar model is nullable here, though onGoTemplates delivers it as non-null.
     */
    abstract fun goToTemplates(
        addreses: AddressContent,
        householdInfo: HouseholdInfo,
        regularPaymentsList: RegularPaymentsCalendarModel?,
        templateId: String?
    )

    abstract fun goToSafeSettings()

    abstract fun goToAddresses(
        card: Card?,
        contents: @kotlin.jvm.JvmSuppressWildcards List<AddressContent>
    )

    abstract fun goToPatterns(
        address: AddressContent,
        templateId: String?
    )

    abstract fun goToAtb(atbData: AtbDataContainer)

    /**
     * Both regular-payment methods take the same pair type that the view model emits through
     * createRegularMobLiveData and createRegularP2pLiveData.
     */
    abstract fun goToCreateRegularMob(regularPaymentsList: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>)

    abstract fun goToCreateRegularP2P(regularPaymentsList: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>)

}
