/*
 * Declares the abstract contract for a fragment-hosting view model as a long set of observable
 * LiveData streams plus request methods, nearly all of which return Unit. The constructor takes
 * nine dependencies and passes every one straight to BaseActivityViewModel in the same order,
 * keeping none of them itself. A concrete subclass must supply every stream and every request, and
 * it alone decides which request feeds which stream. The class holds no state and enforces no call
 * order; it only fixes names, parameter types and payload types so fragments can observe and
 * trigger against the base type.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.ShortFlowModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffType
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseActivityViewModel
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.fragment_environment.model.PartnersPartPayment
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Being abstract, this is never instantiated directly. The constructor parameters are plain
 * parameters, not val or var, so they exist only for the superclass call; a subclass that needs
 * one of them must keep its own reference.
 */
abstract class FragmentEnvironmentViewModel(
    signingScreenUseCase: SigningScreenUseCase,
    clientCabinetUseCase: ClientCabinetUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    infoUseCase: InfoUseCase,
    virtualCardUseCase: VirtualCardUseCase,
    qrUseCase: QrUseCase,
    businessRepository: BusinessRepository,
    analyticsRepository: AnalyticsRepository,
    deeplinkRepository: DeeplinkRepository
) : BaseActivityViewModel(
    signingScreenUseCase,
    clientCabinetUseCase,
    sharedPreferencesProvider,
    infoUseCase, virtualCardUseCase,
    qrUseCase, businessRepository, analyticsRepository, deeplinkRepository
) {

    /**
     * Streams typed LiveData<Unit> carry no payload, so the only information they give an observer
     * is that a value was emitted; goToCredits, goToLoyaltyPrograms, activityFinish,
     * openESimMenuLiveData, goToEmptyFamilyConnection, communalAddressLiveData and goBack all work
     * this way.
     */
    abstract val goToCredits: LiveData<Unit>
    abstract val vygodaCardLiveData: LiveData<OpenVygodaModel>
    abstract val checkVygodaLiveData: LiveData<LoyaltyProgram>
    /**
     * This holds the same two types as anotherCardInfoLiveData but in the opposite order, so an
     * observer reads first as VirtualCardInfo here and as CardData there; mixing them up is a type
     * error, not a silent bug.
     */
    abstract val virtualCardInfoLiveData: LiveData<Pair<VirtualCardInfo, CardData>>
    abstract val goToLoyaltyPrograms: LiveData<Unit>
    /**
     * The payload is an untyped Android Bundle, so its keys and values are agreed between the
     * subclass and the observer and are not checked by the compiler.
     */
    abstract val newPolicyFragmentLiveData: LiveData<Bundle>
    abstract val finesLD: LiveData<Pair<CarInfo, List<Fine>>>
    abstract val getPersonalFundLiveData: LiveData<PersonalFundCard>
    abstract val creditsLiveData: LiveData<LoanModelResponseModel>
    abstract val infoModelLD: LiveData<InfoModel>
    abstract val goToSelectCarForMoney: LiveData<List<MyCarModel>>

    abstract val transactionModel: LiveData<TransactionModel>
    abstract val activityFinish: LiveData<Unit>
    abstract val vipCardService: LiveData<CardSettingsModel>
    abstract val goToAtbLoyaltyProgram: LiveData<AtbDataContainer>
    abstract val goToESimArchiveItemLiveData: LiveData<Pair<ESimArchiveItemModel, Boolean>>
    abstract val openESimMenuLiveData: LiveData<Unit>
    /**
     * The List<String> in this pair has the same type as the idsTran argument of
     * sendTransactionsVygoda, while sendTransactions below takes an ArrayList instead.
     */
    abstract val sendTransactionVygodaModelLiveData: LiveData<Pair<List<String>, InstallmentLimitModel>>
    abstract val sendTransactionsDeeplinkLiveData: LiveData<SendTransactionsModel>
    abstract val getR2pLiveData: LiveData<GetR2pModel>
    /**
     * The first element is nullable, matching the nullable groupId accepted by
     * getPartPaymentPartners, so observers must handle a null key alongside the groups.
     */
    abstract val partnersPartPaymentLiveData: LiveData<Pair<String?, PartPaymentGroups>>
    abstract val creditDetailsLiveData: LiveData<Pair<LoansModelNew, String>>
    abstract val creditPayLiveData: LiveData<Pair<LoansModelNew, String>>
    abstract val independenceDayLiveData: LiveData<IndependenceDayModel>
    abstract val childSecuritySettingButtons: LiveData<Pair<Card, ChildSettingsModel>>
    abstract val paymentInInstallmentsLiveData: LiveData<Pair<PartnersPartPayment, Boolean>>
    abstract val loansArchiveLiveData: LiveData<List<ArchiveLoanModel>>
    /**
     * Declared as SingleLiveEvent rather than LiveData, so an override must use that exact type,
     * and observers can rely on whatever that class adds on top of LiveData.
     */
    abstract val dataInfoEnvLiveData: SingleLiveEvent<Pair<String, OpenSigningScreen>>
    abstract val showErrorLiveData: LiveData<String>
    /**
     * This and createOsagoLiveData are exposed as MutableLiveData, unlike the read-only streams
     * around them, so any holder of the base type can set their values, not only the subclass.
     */
    abstract val carSearchOsagoLiveData: MutableLiveData<CarSearchOsagoModel>
    abstract val createOsagoLiveData: MutableLiveData<CreateOsagoModel>
    abstract val acquiringInvoiceLiveData: LiveData<InvoiceModel>
    abstract val acquiringMerchantsLiveData: LiveData<MerchantsModel>

    abstract val cardSkinLiveData: LiveData<Pair<CardDesignModel, Card>>
    /**
     * The design model may be null while the Card is always present, so an observer of this older
     * design stream must handle a pair such as (null, card).
     */
    abstract val cardSkinOldLiveData: LiveData<Pair<CardDesignModelOld?, Card>>
    abstract val anotherCardInfoLiveData: LiveData<Pair<CardData, VirtualCardInfo>>

    abstract val personalFundData: LiveData<PreparePersonalFundModel>

    abstract val goToSepaRequisitesLiveData: LiveData<AccountRequisitesDataModel>

    abstract val lockedTransactionLiveData: LiveData<LockedTransactionsModel>
    abstract val financeStatusButtonsLiveData: LiveData<List<FinanceStatusButtonModel>>
    abstract val familyConnectionLiveData: LiveData<TiesModel>

    /**
     * The LiveData value type itself is nullable here, so a null emission is a legal value that
     * observers must handle, not just an absence of data.
     */
    abstract val cardTariffLiveData: LiveData<PlainInnerButton.CardButton?>
    abstract val tariffByTypeLiveData: LiveData<TariffDetailsData>
    abstract val tariffMsbCreditsLiveData: LiveData<TariffDetailsData>
    abstract val createSklLiveData: LiveData<CreateSklModel>
    abstract val goToEmptyFamilyConnection: LiveData<Unit>

    abstract val conditionsLiveData: LiveData<Pair<List<DepositConditions>, Boolean>>

    abstract val installmentLimitLiveData: LiveData<InstallmentLimitModel>

    abstract val installmentShortFlowLiveData: LiveData<ShortFlowModel>

    abstract val diiaProgramDetailsLiveData: LiveData<DiiaProgramDetailsData>

    /**
     * The payload is nested, so observers read value.first.first for DepositDetails,
     * value.first.second for DepositInfo, value.first.third for the nullable DepositConditions and
     * value.second for a nullable String; for example a pair of (details, info, null) and null is
     * valid.
     */
    abstract val depositInfoLiveData: LiveData<Pair<Triple<DepositDetails, DepositInfo, DepositConditions?>, String?>>
    /**
     * The Card here and the InfoModel in cashbackLiveData are nullable, so either pair may arrive
     * with its second element missing.
     */
    abstract val communalServicesLiveData: LiveData<Pair<AddressContent, Card?>>
    abstract val cashbackLiveData: LiveData<Pair<LoyaltyProgram, InfoModel?>>
    abstract val errorPrepareData: LiveData<PreparePersonalFundModel>

    abstract val cardReissueLiveData: LiveData<Pair<CardReissueCheck, String>>
    abstract val getFundsLiveData: LiveData<GetFundsModel>

    /**
     * The three parts always arrive together as one Triple, so an observer gets the
     * identification, its texts and its buttons in a single emission.
     */
    abstract val videoCallObjModelLiveData: LiveData<Triple<Identification, VideoCallTextModel, CardErrorDescriptionButtonsModel>>

    abstract val newOsagoDealsLiveData: LiveData<OsagoNewDealsResponseModel>
    abstract val createGreenCardLiveData: LiveData<CreateGreenCard>
    abstract val carBrandLiveData: LiveData<SearchGreenCardModel>
    abstract val createMiniCaskoLiveData: LiveData<FieldsMiniCaskoModel>
    abstract val osagoErrorLiveData: LiveData<ErrorOsago>
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>
    abstract val additionalCardLD: LiveData<AdditionalCard>
    abstract val searchCompanyLiveData: LiveData<Pair<String, List<SearchCompanyModel>>>
    abstract val channelLiveData: LiveData<Pair<ChannelsData, Boolean>>
    abstract val getConstructorLiveData: LiveData<CreditModelNew>
    abstract val errorDescriptionModelLiveData: LiveData<Pair<Card, CardErrorDescriptionModel>>

    abstract val getOsagoPaymentLiveData: LiveData<OsagoPaymentModel>

    abstract val getFastCashLoansLiveData: LiveData<FastCashModelResponseModel>

    abstract val transferDataLiveData: LiveData<TransferLimitsDataModel>

    abstract val communalAddressLiveData: LiveData<Unit>

    abstract val partPaymentGroupForShowAllPartners: LiveData<List<PartPaymentGroup>>

    abstract val partnerInfoLiveData: LiveData<Pair<PartPaymentCompany?, UniversalScreenModel>>

    abstract val openNewDepositLiveData: LiveData<Pair<String, List<DepositConditions>>>
    abstract val goBack: LiveData<Unit>
    /**
     * The payload is a bare Int whose meaning is set by the subclass and its observer.
     */
    abstract val openCardIsNotAvailableLiveData: LiveData<Int>
    abstract val smartCashbackPartners: LiveData<Pair<List<PartPaymentGroup>, String>>
    abstract val smartCashBackMainPage: LiveData<SmartCashbackMainPageModel>
    abstract val goCardRequisites: LiveData<Card>
    /**
     * Like cardTariffLiveData, this stream's value type is nullable, so null is a valid emission.
     */
    abstract val smartStatementLiveData: LiveData<SmartStatement?>
    abstract val openGreetingFlyer: LiveData<GreetingFlyer>
    abstract val goToAcquiringRegistrationLiveData: LiveData<AcquiringInfoModel>
    abstract val screenInfoLiveData: LiveData<ScreenInfo>
    abstract val goToActualizeUserDataLiveData: LiveData<ActualizationNextStepModel>
    /**
     * Returns Unit, like most requests here; any result reaches the UI through one of the streams
     * above, and which stream that is depends on the subclass.
     */
    abstract fun getInfoSigningEnvoriment(ref: String)

    abstract fun cardTariffs(type: TariffType)

    abstract fun availableCardsAndAccounts()

    abstract fun getFamilyTies()


    /**
     * Several requests take the raw Uri instead of parsed values, leaving query parsing to each
     * override; getCard and getIdKey are the only members here that return a value from a Uri.
     */
    abstract fun showCardRequisites(data: Uri)

    abstract fun searchCompanies(query: String)

    abstract fun loadCashback()

    abstract fun loadInfoDb()

    /**
     * All three arguments are plain Strings, so a swapped order still compiles; named arguments
     * make calls unambiguous.
     */
    abstract fun searchFines(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    )

    /**
     * The defaults of null on currencyCode and product are inherited by every override, and an
     * override may not redeclare them. Because checkAvailable has no default and follows them, a
     * caller that skips the optional ones must pass it by name, for example openVirtual("x",
     * checkAvailable = true).
     */
    abstract fun openVirtual(
        cardType: String,
        currencyCode: Int? = null,
        product: String? = null,
        checkAvailable: Boolean
    )

    abstract fun openInsuranceGreenCardNew(number: String)

    /**
     * idPrivilege defaults to null, so callers without a privilege pass only the first three
     * values.
     */
    abstract fun openInsuranceOsagoNew(
        govnum: String,
        cityCode: String,
        regionId: String,
        idPrivilege: String? = null
    )

    abstract fun createOsagoNew()

    abstract fun createSkl()

    abstract fun getFastCash()

    abstract fun checkOsagoData()

    abstract fun checkVygodaCashback()
    /**
     * Thirteen parameters. Only mfoB, okpoB, card and credit are nullable; every other value must
     * be supplied as a non-null String even when empty.
     */
    abstract fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String,
        mfoB: String?,
        okpoB: String?,
        codeTech: String,
        contractDateStart: String,
        card: Card?,
        credit: ActiveLoanModel?
    )

    abstract fun getR2pReqest(reference: String)
    abstract fun createGreenCard()
    abstract fun checkIsContainsCar(vinNumber: String)
    abstract fun createMinikasko()
    abstract fun getTariffsByType(type: TariffType, isNightMode: Boolean)
    /**
     * Both type and promo are nullable, while the list of ids is not; an empty list is still a
     * valid argument.
     */
    abstract fun sendTransactionsVygoda(type: String?, idsTran: List<String>, promo: PartnerType?)


    abstract fun sendDeepLinkAction(link: String?)

    /**
     * This takes the concrete ArrayList type, so a caller holding a read-only List must copy it
     * first, for example ArrayList(ids).
     */
    abstract fun sendTransactions(transIds: ArrayList<String>)

    abstract fun getScreenInfo(type: String?, hashPan: String?)


    /**
     * One of only two members with a return value, and it is synchronous: the Card comes back
     * directly from the Uri, and callers must handle null.
     */
    abstract fun getCard(data: Uri): Card?
    abstract fun getCardDesigns(card: Card, theme: String?)
    abstract fun getVirtualCardInfo(productType: String, currency: Int)
    abstract fun getCardReissue(card: Card)


    abstract fun getOsagoPayment(contractRef: String)

    abstract fun getDepositDetails(data: Uri)

    abstract fun getLoansSellCar()
    abstract fun getLoansMoneyForCar(vinNumber: String)
    /**
     * Both loan requests accept a null contract number, so a caller can forward a missing value
     * without checking it first.
     */
    abstract fun getLoansDetails(contractNumber: String?)
    abstract fun getLoansPayDetails(contractNumber: String?)

    /**
     * The Boolean taken here has the same type as the Boolean in goToESimArchiveItemLiveData's
     * pair.
     */
    abstract fun getESimArchive(itemId: Long, activate: Boolean)

    abstract fun openVygoda()

    abstract fun getDiiaProgramDetails(data: Uri)
    /**
     * A stream declared among the request methods; its InfoLoansOrSaleModel half is nullable, so
     * an emission may carry only the car.
     */
    abstract val carMoneyVariantsLiveData: LiveData<Pair<MyCarModel, InfoLoansOrSaleModel?>>
    /**
     * All three filters are nullable and the list ends with a trailing comma, which Kotlin allows;
     * a caller may pass null for any of them.
     */
    abstract fun getTransactionById(
        hashPan: String?,
        transitionId: Long?,
        typePeriod: String?,
    )

    abstract fun getChannelsInfo(isChooseSupport: Boolean, deeplink: String?)

    abstract fun getDepositConditions()

    abstract fun getTransferData()

    abstract fun getChildSecuritySettings(card: Card)
    /**
     * This defaults to false, and overrides inherit that default, so getPaymentInInstallments()
     * equals getPaymentInInstallments(false).
     */
    abstract fun getPaymentInInstallments(showHowToUse: Boolean = false)
    abstract fun loadLoansArchive()
    abstract fun getDataToErrorDescriptionScreen(data: Uri)
    abstract fun getSmartCashbackPrograms()
    /**
     * Overloaded: the no-argument form and the form taking an id are separate abstract members,
     * and a subclass must implement both.
     */
    abstract fun getAllStoreSmartCashback()
    abstract fun getAllStoreSmartCashback(id: String)
    abstract fun getActualizationFinanceStatusButtons()
    abstract fun requestSepaFopRequisites()
    abstract fun getLockedTransaction()
    abstract fun preparePersonalFund()
    abstract fun getVipCardService(card: Card)
    abstract fun getInstallmentLimit()
    /**
     * Overloaded with the no-argument form above. A call with only a type, such as
     * getInstallmentLimit("t"), resolves here with promo set to null, while getInstallmentLimit()
     * always picks the other overload.
     */
    abstract fun getInstallmentLimit(type: String, promo: PartnerType? = null)
    abstract fun getInstallmentShortFlow(ref: String)
    abstract fun getMsbReferralInfo()
    abstract fun getUserPersonalDataQuestionnaire()
    abstract fun getMsbCurrencyInfo()
    abstract fun getCommunalServicesData(
        address: String?,
        card: Card?
    )

    /**
     * Another stream declared between methods. Its value type matches the CurrencyExchangeModel
     * import, and no request here returns it directly.
     */
    abstract val msbCurrencyExchangeLiveData: LiveData<CurrencyExchangeModel>

    abstract fun getAcquiringMerchants()

    abstract fun getPersonalFund(reference: String)
    abstract fun getAcquiringInfo()

    abstract fun openFOP()

    abstract fun getMadeUaConfirmText()
    abstract val madeUaConfirmTextLiveData: LiveData<String>
    /**
     * Both this and getGroupById take a Context per call instead of the view model holding one, so
     * the caller supplies it each time.
     */
    abstract fun getPartPaymentPartners(groupId: String?, context: Context)
    abstract fun getGroupById(groupId: String, context: Context)

    abstract val referralInfoLiveData: LiveData<ReferralInfo>
    abstract fun openAtb()
    abstract fun getAtbLoyaltyProgram()
    abstract fun getChallengesScreen()
    /**
     * The caller passes a SmartStatementService value to choose which deposits are requested.
     */
    abstract fun getDeposits(smartType: SmartStatementService)
    abstract fun openErecovery()
    abstract fun getGreetingFlyer(flyerId: String)
    abstract fun getAdditionalCard(hashPan: String)
    abstract fun getFunds()
    /**
     * param defaults to "flag", and overrides inherit that default. The return is nullable, so
     * callers must handle a Uri that yields no value for the key.
     */
    abstract fun getIdKey(data: Uri, param: String = "flag"): String?

}
