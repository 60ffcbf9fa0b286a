/*
 * Defines the navigation contract for the fragment environment: an abstract navigator that extends
 * BaseActivityNavigator and declares one abstract method per destination screen. Each method takes
 * the domain models or plain values that its screen needs. No state or logic lives here, so every
 * call is resolved by a concrete subclass, and callers depend only on these signatures. Adding a
 * destination means declaring it here and overriding it in every non-abstract subclass, or those
 * subclasses stop compiling. Many parameters are nullable, so implementations receive null as a
 * normal input and must decide how to treat it.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.os.Bundle

import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.branches.model.BankPointType
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.PartnersItem
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.commonwallet.model.VipCardService
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.info.model.InfoModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair

import ua.com.welnolor.core.modules.base.navigator.BaseActivityNavigator
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement

/**
 * Holds no fields and no bodies, so a non-abstract subclass must override every method below.
 * Members inherited from BaseActivityNavigator pass through unchanged.
 */
abstract class FragmentEnvironmentNavigator : BaseActivityNavigator() {
    /**
     * Method names, including spellings such as this one, are the keys that overrides and callers
     * bind to. Renaming one means renaming it in every subclass and at every call site.
     */
    abstract fun gotToLimits(infoModel: InfoModel)
    abstract fun goToCredits()
    /**
     * The contract number travels separately from the loan models, so the override must pick the
     * matching loan out of LoansModelNew itself.
     */
    abstract fun openLoanDetails(loanModels: LoansModelNew, contractNumber: String)
    /**
     * InstallmentLimitModel also feeds goToInstallmentLimit, goToInstallmentSchemeVygoda and
     * goToInstallmentLimitZero. Which screen opens is chosen by the caller through the method it
     * calls, not by the model.
     */
    abstract fun goToTransactionWaiting(model: InstallmentLimitModel)
    abstract fun goToSepa()
    abstract fun goToMap(preselectedType: BankPointType)
    abstract fun goToEnergyIndependent()
    abstract fun goToPremiumService(cardSetting: VipCardService?)
    abstract fun goToRegularPayments()
    abstract fun goToEnemyLossesSettings(card: EnemyLossesModel)
    abstract fun goToCardTariff(title: String, url: String?)
    abstract fun goToOpenAcc(openAcc: OpenAccountModel)
    abstract fun goToTransactionFragment(transaction: TransactionModel)
    /**
     * Both availability flags are Boolean?, so each can be true, false or null, and the override
     * has to decide what null means.
     */
    abstract fun goToInstallmentLimit(
        abankInstallmentAvailable: Boolean?,
        vygodaInstallmentAvailable: Boolean?,
        model: InstallmentLimitModel
    )

    abstract fun goToPartnerInfo(company: PartPaymentCompany?, screen: UniversalScreenModel)
    abstract fun goToAbroad()
    abstract fun goToPenalties()
    abstract fun goToCashBack(info: LoyaltyProgram, infoModel: InfoModel?)
    abstract fun goToVygodaCashback(info: LoyaltyProgram)
    abstract fun goToOpenCurrencyDeposit()
    abstract fun goToNewSupport(channelsData: ChannelsData, isChooseSupport: Boolean)
    abstract fun goToOpenDeposit(conditions: List<DepositConditions>, type: String)
    /**
     * Overloads the declaration above, and the two differ only in the second parameter (String
     * type versus Boolean hasPromo). Kotlin picks one at compile time from the argument type:
     * goToOpenDeposit(list, "x") and goToOpenDeposit(list, true) reach different overrides, and
     * subclasses must implement both.
     */
    abstract fun goToOpenDeposit(conditions: List<DepositConditions>, hasPromo: Boolean)
    abstract fun goToDeposits()
    /**
     * Only deposit and depositInfo are required; the card, conditions and grandDocId may each be
     * null.
     */
    abstract fun goToDepositDetails(
        deposit: DepositDetails,
        depositInfo: DepositInfo,
        currentCard: Card?,
        conditions: DepositConditions?,
        grandDocId: String?
    )

    abstract fun goToAtb(atbData: AtbDataContainer)
    abstract fun goToMoneybox(conditions: DepositConditions?, type: String)
    /**
     * Both count and totalSum are Strings, so any number formatting happens before the call and
     * the override gets display-ready text.
     */
    abstract fun goToSchemes(model: SendTransactionsModel, count: String, totalSum: String)
    /**
     * Has exactly the same parameter list as goToSchemes, so mixing up the two names still
     * compiles but opens a different screen.
     */
    abstract fun goToSchemesInstallment(model: SendTransactionsModel, count: String, totalSum: String)
    abstract fun goToSmartCashback(item: SmartCashbackMainPageModel)
    abstract fun goToGreenCard(model: CreateGreenCard)
    abstract fun goToGreenCardNew(model: SearchGreenCardModel)
    abstract fun goToCardSettingsNew(card: Card, smartStatement: SmartStatement?)
    abstract fun goToNewSafeLimit(model: SafeLimit)
    /**
     * The parameter list is identical to doToDetailOfInsurance, so the compiler cannot catch a
     * call to the wrong method. Only the method name separates the two destinations.
     */
    abstract fun goToSafeLimit(model: DealResponseModel,page: String,buttons: ArrayList<OsagoButton>)
    /**
     * The default sum = null is declared on the abstract method. Kotlin forbids overrides from
     * restating a default, so every subclass inherits this one, and callers may omit sum when
     * calling through any subclass type.
     */
    abstract fun goToSkl(model: CreateSklModel,sum: String? = null)
    abstract fun goToParking()
    abstract fun goToInsurance()
    abstract fun goToMinikasko(title:String, model: FieldsMiniCaskoModel)
    abstract fun goToOsago()
    abstract fun goToNewCardDesign(cardSkinsModel: CardDesignModel, card: Card)

    abstract fun doToDetailOfInsurance(
        model: DealResponseModel,
        page: String,
        buttons: ArrayList<OsagoButton>
    )

    abstract fun goToCaskoNew(model: CreateOsagoModel)
    abstract fun goToOsagoPayment(program: OsagoPaymentModel)
    abstract fun goToPersonalData()
    abstract fun goToProfileSecuritySettings()
    abstract fun goToProfileSettings()
    abstract fun goToFeedbackInProfile()
    abstract fun goToSepaFopRequisites(requisitesData: AccountRequisitesDataModel)
    abstract fun goToUkrainianPaymentNew()
    /**
     * The map is keyed by String and may itself be null, so an override must handle a missing map
     * as well as missing keys.
     */
    abstract fun goToInfo(model: HashMap<String, QuickCashInfoResponseDataModel>?)
    abstract fun goToInfoScan(cardId: String?, numb: String?)
    abstract fun goToCreateAcquiringInvoice(invoiceModel: InvoiceModel)
    abstract fun goToAcquiringRegistration(acquiringInfo: AcquiringInfoModel)
    abstract fun goToAcquiringMerchants(merchantsModel: MerchantsModel)
    abstract fun goToCurrencyExchange(model: CurrencyExchangeModel)
    abstract fun goToNewCurrencyExchange()
    /**
     * The identification and text models may be null, but the buttons model is always required.
     */
    abstract fun goToVideoCallDetails(
        videoCallObj: Identification?,
        videoCallText: VideoCallTextModel?,
        buttons: CardErrorDescriptionButtonsModel
    )

    /**
     * Takes the blocked card together with a separate error description model; neither may be
     * null.
     */
    abstract fun goToCardBlocked(card: Card,descriptionModel: CardErrorDescriptionModel)
    abstract fun goToLockedTransactions(model: LockedTransactionsModel)
    abstract fun goToFinStatus(list: List<FinanceStatusButtonModel>)
    abstract fun goToFamilyConnection(model: TiesModel)
    abstract fun goToEmptyFamilyConnection()
    abstract fun goToMarket()
    abstract fun goToActualizeUserData(model: ActualizationNextStepModel)
    abstract fun goToTariffWithHeaderDetails(data: TariffDetailsData)
    abstract fun goToTariffs()
    abstract fun goToNewPayByParts(
        abankInstallmentAvailable: Boolean?,
        model: MainPagePartPaymentsModel,
        showHowToUse: Boolean
    )

    abstract fun goToPayPartsPartners(category: String?, partnersGroups: PartPaymentGroups)
    abstract fun goToPartnersNew(allGroups: PartPaymentGroups?, slectedCategory: PartPaymentGroup?)
    abstract fun goToSmartCashbackPartners(groups: List<PartPaymentGroup>, groupsId: String?)
    /**
     * Uses kotlin.Pair: first is a String and second is a nullable list of companies. An override
     * must handle second == null separately from an empty list.
     */
    abstract fun goToInstantPayments(companies: Pair<String, List<SearchCompanyModel>?>)
    abstract fun goToPenaltiesCar(fines: List<Fine>, car: CarInfo)
    /**
     * The isMsb flag is passed next to the archive list, so one override serves both kinds of
     * archive.
     */
    abstract fun goToArchiveLoans(archives: List<ArchiveLoanModel>,isMsb:Boolean)
    abstract fun goToRefillCardTemplates(card: Card)
    abstract fun openESimMenu()
    /**
     * The activate Boolean goes with the archive item, so the override decides between activation
     * and plain viewing without extra calls.
     */
    abstract fun goToESimArchiveItem(item: ESimArchiveItemModel,activate:Boolean)
    abstract fun goToCommunalTemplates(address: AddressContent, card: Card?)
    abstract fun showPartnerDetails(partnersDetails: PartnersItem)
    abstract fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel)
    abstract fun goMobPay(card: Card?)
    abstract fun goToTransferLimits(limits: TransferLimitsDataModel)
    abstract fun goToAddExternalOsago()
    /**
     * The only destination that takes a raw Android Bundle. The caller chooses the keys, so the
     * caller and the override must agree on them outside this contract.
     */
    abstract fun goToNewPolicy(bundle: Bundle)
    abstract fun goNewArchive()
    /**
     * Receives the target only as a String link. This contract does not check its format.
     */
    abstract fun goOutside(link: String)
    /**
     * Both parameters may be null, and sum defaults to null. As with goToSkl, overrides inherit
     * that default and cannot change it.
     */
    abstract fun goHelpArmy(flag: String?, sum: String? = null)
    abstract fun goToCarSettings(car: MyCarModel)
    abstract fun goToAddMyAuto()
    abstract fun goToSelectCarForMoney(cars: List<MyCarModel>)
    abstract fun goToReferralFop(referralInfo: ReferralInfo)
    /**
     * The credit is required, while the loan constructor data and the selected card may be null.
     */
    abstract fun goToCreditPayment(
        credit: CreditModelNew,
        constructorLoanModel: GetConstructorLoanModel?,
        selectedCard: Card?
    )

    abstract fun goManualOsago(model:CarSearchOsagoModel)
    abstract fun goToMyFundraiser(model: PersonalFundCard)
    abstract fun goToAddCar()
    abstract fun goToAddMsbAccountant()
    abstract fun goToPayHelp(fund: FundsModel)
    abstract fun goToNewInvite()
    abstract fun goToNewMore()
    abstract fun goToR2p(r2p: GetR2pModel)
    abstract fun gotoIndependenceDay(model: IndependenceDayModel)
    /**
     * The confirmation text is nullable, so the override must cope with a call that carries no
     * text.
     */
    abstract fun goToJoinMadeUaProgram(confirmText: String?)
    abstract fun goToTransfersNew()
    abstract fun goToTransfersArchive()
    abstract fun goToNewTransferToCard(card: Card?)
    abstract fun goToTaxesNew(card: Card?)
    abstract fun goToSubscriptions()
    abstract fun goToDiiaProgramDetails(programData: DiiaProgramDetailsData)
    abstract fun goToInstallmentTransactions(instalmentTransactionModel: InstalmentTransactionModel)
    /**
     * Takes the model plus a separate String, and both are required.
     */
    abstract fun goToStartConfirmInstallment(data: StartConfirmInstallmentModel, shCode: String)
    abstract fun goToCommunicationsList(id: String?)
    abstract fun openVygoda(openVgodaModel: OpenVygodaModel)
    /**
     * idsTran may be null, which is distinct from an empty list, while partner is a required
     * PartnerType.
     */
    abstract fun goToInstallmentSchemeVygoda(model: InstallmentLimitModel, idsTran: List<String>?, partner: PartnerType)
    abstract fun goToAddresses(card: Card?)
    /**
     * Both the reissue check and the card id string are required here, unlike the nullable card
     * arguments elsewhere.
     */
    abstract fun goToInfoVirtual(data: CardReissueCheck, cardId: String)
    abstract fun goToOpenFopAccountOrCard(cardAccount: CardAndAccountModel)
    abstract fun goToPlatinumInfo(info: VirtualCardInfo)
    /**
     * Shares its model type with goToInstallmentLimit but takes no availability flags. The caller
     * chooses this variant by name rather than by passing a value.
     */
    abstract fun goToInstallmentLimitZero(model: InstallmentLimitModel)
    abstract fun goToNewFastCash(quickCashLimit: FastCashModelResponseModel)
    abstract fun goToOpenKidCard()
    abstract fun goToActualization()
    /**
     * Needs both the child's card and its settings model. Neither is nullable, so both must be
     * loaded before navigating.
     */
    abstract fun goToChildSettings(card: Card, data: ChildSettingsModel)
    abstract fun goToSalary(card: Card?)
    abstract fun goToScreenInfo(screenInfo: ScreenInfo)
    /**
     * Takes no arguments, so the override must find everything its screen needs on its own.
     */
    abstract fun goToLoyaltyProgram()
}
