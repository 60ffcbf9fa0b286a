/*
 * Turns screen and deep-link requests into backend calls and publishes each result to a dedicated
 * observable field. Most public methods launch a coroutine in viewModelScope and hand the work to
 * a request helper or request object, passing this instance twice. The rest route a use-case
 * result through consumeOn, getInfo, subscribeToInfo or executeRequest. Deep-link entry points
 * first read query parameters from a Uri and return quietly when a required one is missing.
 * Callers get results only by observing the fields; getCard and getIdKey are the only methods that
 * return a value. The loan flow runs getLoanAmount, then getLoanConstructor, then getConstructor,
 * and ends in getConstructorLiveData.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.referral.usecase.FopReferralUseCase
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.cardService.usecase.CardServiceUseCase
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.useCase.DiiaProgramDetailsUseCase
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.fines.usecase.FinesUseCase
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.help_army.use_case.HelpArmyUseCase
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.independenceDay.repository.IndependenceDayRepository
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
import com.example.domain.insurance.usecase.GreenCardUseCase
import com.example.domain.insurance.usecase.MiniCaskoUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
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
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.more.model.CategoryInnerButton
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffKey
import com.example.domain.more.model.TariffType
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.usecase.P2pUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.usecase.SafeLimitUseCase
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import io.reactivex.Single

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getActiveCards
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getPayAvailableCardsLoansPay
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.fragment_environment.model.PartnersPartPayment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase.OpenFopUseCase
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.safeLet

/**
 * The class is open, so subclasses can override its behaviour. The first 35 constructor parameters
 * are stored as public properties. The last four are not stored here and go only to the superclass
 * constructor, along with five of the stored ones. Methods below still call signingScreenUseCase
 * and compositeDisposable, which this class does not declare. The superclass argument order
 * differs from the parameter order, so changing either list means checking the positions on both
 * sides.
 */
open class FragmentEnvironmentViewModelImpl(
    val commonWalletUseCase: CommonWalletUseCase,
    val loansUseCase: LoansUseCase,
    val moreUseCase: MoreUseCase,
    val helpUseCase: HelpArmyUseCase,
    val infoUseCase: InfoUseCase,
    val fopReferralUseCase: FopReferralUseCase,
    val businessRepository: BusinessRepository,
    val installmentUseCase: InstallmentUseCase,
    val communalUseCase: CommunalUseCase,
    val reissueUseCase: CardReissueUseCase,
    val finesUseCase: FinesUseCase,
    val virtualCardUseCase: VirtualCardUseCase,
    val osagoUseCase: OsagoUseCase,
    val miniCaskoUseCase: MiniCaskoUseCase,
    val newDepositUseCase: NewDepositUseCase,
    val safeLimitUseCase: SafeLimitUseCase,
    val openFopUseCase: OpenFopUseCase,
    val sharedPreferencesProvider: SharedPreferencesProvider,
    val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    val cardDesignRepository: CardDesignRepository,
    val p2pUseCase: P2pUseCase,
    val greetingFlyerRepository: GreetingFlyerRepository,
    val analyticsRepository: AnalyticsRepository,
    val eSimRepository: ESimRepository,
    val coreProvider: CoreProvider,
    val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase,
    val actualizationUseCase: ActualizationDocumentsUseCase,
    val diiaProgramDetails: DiiaProgramDetailsUseCase,
    val cardServiceUseCase: CardServiceUseCase,
    val myAutoRepository: MyAutoRepository,
    val greenCardUseCase: GreenCardUseCase,
    val smartCashbackUseCase: SmartCashbackUseCase,
    val additionalCardsRepository: AdditionalCardsRepository,
    val independenceDay: IndependenceDayRepository,
    val cardStatementUseCase: CardStatementUseCase,

    qrUseCase: QrUseCase,
    clientCabinetUseCase: ClientCabinetUseCase,
    signingScreenUseCase: SigningScreenUseCase,
    deeplinkRepository: DeeplinkRepository

) : FragmentEnvironmentViewModel(
    signingScreenUseCase,
    clientCabinetUseCase,
    sharedPreferencesProvider,
    infoUseCase,
    virtualCardUseCase,
    qrUseCase,
    businessRepository,
    analyticsRepository,
    deeplinkRepository
) {
    // Only showCardRequisites writes this field, and it uses .value, not postValue. LiveData
    // setValue must run on the main thread, so that method must be called from the main thread.
    override val activityFinish: SingleLiveEvent<Unit> = SingleLiveEvent()
    // The fields from here down override superclass declarations and are each created once with
    // the instance. Fields written with postValue can be filled from any thread. If several posts
    // happen before the main thread runs, observers see only the last value.
    override val cashbackLiveData: MutableLiveData<Pair<LoyaltyProgram, InfoModel?>> = MutableLiveData()
    override val paymentInInstallmentsLiveData: MutableLiveData<Pair<PartnersPartPayment, Boolean>> = MutableLiveData()
    override val cardSkinLiveData: MutableLiveData<Pair<CardDesignModel, Card>> = MutableLiveData()
    override val communalServicesLiveData: MutableLiveData<Pair<AddressContent, Card?>> = MutableLiveData()
    override val communalAddressLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val channelLiveData: MutableLiveData<Pair<ChannelsData, Boolean>> = MutableLiveData()
    // Holds a CarInfo built from the search input, paired with the fines found. An empty result is
    // still posted, with a blank brand.
    override val finesLD: MutableLiveData<Pair<CarInfo, List<Fine>>> = MutableLiveData()
    override val transferDataLiveData: MutableLiveData<TransferLimitsDataModel> = MutableLiveData()
    override val getR2pLiveData: MutableLiveData<GetR2pModel> = MutableLiveData()
    override val sendTransactionsDeeplinkLiveData: MutableLiveData<SendTransactionsModel> = MutableLiveData()
    override val getFastCashLoansLiveData: MutableLiveData<FastCashModelResponseModel> = MutableLiveData()
    override val goCardRequisites: SingleLiveEvent<Card> = SingleLiveEvent()
    override val creditDetailsLiveData: MutableLiveData<Pair<LoansModelNew, String>> = MutableLiveData()
    override val creditPayLiveData: MutableLiveData<Pair<LoansModelNew, String>> = MutableLiveData()
    // The second value is the id of the card that was checked, so the observer can tell which card
    // the reissue answer belongs to.
    override val cardReissueLiveData: MutableLiveData<Pair<CardReissueCheck, String>> = MutableLiveData()
    override val conditionsLiveData: MutableLiveData<Pair<List<DepositConditions>, Boolean>> = MutableLiveData()
    override val newPolicyFragmentLiveData: MutableLiveData<Bundle> = MutableLiveData()
    // Nullable on purpose. cardTariffs posts null when no card tariff button matches, so observers
    // must handle null as "no tariff" and not wait for a value.
    override val cardTariffLiveData: MutableLiveData<PlainInnerButton.CardButton?> = MutableLiveData()
    override val installmentShortFlowLiveData: MutableLiveData<ShortFlowModel> = MutableLiveData()
    override val tariffByTypeLiveData: MutableLiveData<TariffDetailsData> = MutableLiveData()
    // Filled only by the businessService branch of getTariffsByType. Every other tariff type goes
    // to tariffByTypeLiveData.
    override val tariffMsbCreditsLiveData: MutableLiveData<TariffDetailsData> = MutableLiveData()
    override val smartStatementLiveData: MutableLiveData<SmartStatement?> = MutableLiveData()
    override val creditsLiveData: MutableLiveData<LoanModelResponseModel> = MutableLiveData()
    // Pairs the card that was asked about with its error description. The card stays attached even
    // though the request only sends the code and the card's hashPan.
    override val errorDescriptionModelLiveData: MutableLiveData<Pair<Card, CardErrorDescriptionModel>> = MutableLiveData()
    override val videoCallObjModelLiveData: MutableLiveData<Triple<Identification, VideoCallTextModel, CardErrorDescriptionButtonsModel>> = MutableLiveData()
    override val depositInfoLiveData: MutableLiveData<Pair<Triple<DepositDetails, DepositInfo, DepositConditions?>, String?>> = MutableLiveData()
    override val acquiringMerchantsLiveData: MutableLiveData<MerchantsModel> = MutableLiveData()
    override val acquiringInvoiceLiveData: MutableLiveData<InvoiceModel> = MutableLiveData()
    override val getFundsLiveData: MutableLiveData<GetFundsModel> = MutableLiveData()
    // The first value is the groupId the caller passed, possibly null, echoed back unchanged. The
    // second value is the partner list, where each group already has its logo resource resolved.
    override val partnersPartPaymentLiveData: MutableLiveData<Pair<String?, PartPaymentGroups>> = MutableLiveData()
    override val cardAccountLiveData: MutableLiveData<CardAndAccountModel> = MutableLiveData()
    override val openNewDepositLiveData: MutableLiveData<Pair<String, List<DepositConditions>>> = MutableLiveData()
    override val vygodaCardLiveData: MutableLiveData<OpenVygodaModel> = MutableLiveData()
    override val openCardIsNotAvailableLiveData: MutableLiveData<Int> = MutableLiveData()
    override val checkVygodaLiveData: MutableLiveData<LoyaltyProgram> = MutableLiveData()
    override val installmentLimitLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    override val virtualCardInfoLiveData: MutableLiveData<Pair<VirtualCardInfo, CardData>> = MutableLiveData()
    override val msbCurrencyExchangeLiveData: MutableLiveData<CurrencyExchangeModel> = MutableLiveData()
    override val infoModelLD: MutableLiveData<InfoModel> = MutableLiveData()
    override val referralInfoLiveData: MutableLiveData<ReferralInfo> = MutableLiveData()
    override val transactionModel: MutableLiveData<TransactionModel> = MutableLiveData()
    override val anotherCardInfoLiveData: MutableLiveData<Pair<CardData, VirtualCardInfo>> = MutableLiveData()
    override val goBack: MutableLiveData<Unit> = MutableLiveData()
    override val vipCardService: MutableLiveData<CardSettingsModel> = MutableLiveData()
    override val goToSepaRequisitesLiveData: MutableLiveData<AccountRequisitesDataModel> = MutableLiveData()
    override val goToAtbLoyaltyProgram: MutableLiveData<AtbDataContainer> = MutableLiveData()
    override val goToLoyaltyPrograms: MutableLiveData<Unit> = MutableLiveData()
    // Echoes back the transaction ids that were sent, next to the installment limit the server
    // returned.
    override val sendTransactionVygodaModelLiveData: MutableLiveData<Pair<List<String>, InstallmentLimitModel>> = MutableLiveData()
    override val newOsagoDealsLiveData: MutableLiveData<OsagoNewDealsResponseModel> = MutableLiveData()
    override val goToAcquiringRegistrationLiveData: MutableLiveData<AcquiringInfoModel> = MutableLiveData()
    // Pairs the reference that was requested with the signing-screen data, so a late answer can be
    // matched to its request.
    override val dataInfoEnvLiveData: SingleLiveEvent<Pair<String, OpenSigningScreen>> = SingleLiveEvent()
    override val createMiniCaskoLiveData: MutableLiveData<FieldsMiniCaskoModel> = MutableLiveData()
    override val carBrandLiveData: MutableLiveData<SearchGreenCardModel> = MutableLiveData()
    override val childSecuritySettingButtons: MutableLiveData<Pair<Card, ChildSettingsModel>> = MutableLiveData()
    override val openGreetingFlyer: SingleLiveEvent<GreetingFlyer> = SingleLiveEvent()
    override val createOsagoLiveData: MutableLiveData<CreateOsagoModel> = MutableLiveData()
    override val carSearchOsagoLiveData: MutableLiveData<CarSearchOsagoModel> = MutableLiveData()
    override val loansArchiveLiveData: SingleLiveEvent<List<ArchiveLoanModel>> = SingleLiveEvent()
    override val goToESimArchiveItemLiveData: SingleLiveEvent<Pair<ESimArchiveItemModel, Boolean>> = SingleLiveEvent()
    override val openESimMenuLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val osagoErrorLiveData: MutableLiveData<ErrorOsago> = MutableLiveData()
    override val showErrorLiveData: MutableLiveData<String> = MutableLiveData()
    // The design side is nullable, so the observer must cope with a card that has no old-style
    // design.
    override val cardSkinOldLiveData: MutableLiveData<Pair<CardDesignModelOld?, Card>> = MutableLiveData()
    override val madeUaConfirmTextLiveData: MutableLiveData<String> = MutableLiveData()
    override val createSklLiveData: MutableLiveData<CreateSklModel> = MutableLiveData()
    override val searchCompanyLiveData: MutableLiveData<Pair<String, List<SearchCompanyModel>>> = MutableLiveData()
    override val lockedTransactionLiveData: MutableLiveData<LockedTransactionsModel> = MutableLiveData()
    override val financeStatusButtonsLiveData: MutableLiveData<List<FinanceStatusButtonModel>> = MutableLiveData()
    override val goToEmptyFamilyConnection: MutableLiveData<Unit> = MutableLiveData()
    override val familyConnectionLiveData: MutableLiveData<TiesModel> = MutableLiveData()
    override val getOsagoPaymentLiveData: MutableLiveData<OsagoPaymentModel> = MutableLiveData()
    override val diiaProgramDetailsLiveData: SingleLiveEvent<DiiaProgramDetailsData> = SingleLiveEvent()
    override val screenInfoLiveData: SingleLiveEvent<ScreenInfo> = SingleLiveEvent()
    override val goToActualizeUserDataLiveData: SingleLiveEvent<ActualizationNextStepModel> = SingleLiveEvent()
    override val carMoneyVariantsLiveData: MutableLiveData<Pair<MyCarModel, InfoLoansOrSaleModel?>> = MutableLiveData()
    override val goToSelectCarForMoney: MutableLiveData<List<MyCarModel>> = MutableLiveData()
    // Written from two places. When no card can pay, getLoanConstructor posts only the credit.
    // Otherwise getConstructor posts the credit with the selected card and the constructor result.
    override val getConstructorLiveData: MutableLiveData<CreditModelNew> = MutableLiveData()
    override val goToCredits: MutableLiveData<Unit> = MutableLiveData()
    override val createGreenCardLiveData: MutableLiveData<CreateGreenCard> = MutableLiveData()
    override val personalFundData: MutableLiveData<PreparePersonalFundModel> = MutableLiveData()
    override val errorPrepareData: MutableLiveData<PreparePersonalFundModel> = MutableLiveData()
    override val getPersonalFundLiveData: MutableLiveData<PersonalFundCard> = MutableLiveData()
    override val smartCashBackMainPage: MutableLiveData<SmartCashbackMainPageModel> = MutableLiveData()
    override val smartCashbackPartners: MutableLiveData<Pair<List<PartPaymentGroup>, String>> = MutableLiveData()
    override val partnerInfoLiveData: MutableLiveData<Pair<PartPaymentCompany?, UniversalScreenModel>> = MutableLiveData()
    override val partPaymentGroupForShowAllPartners: MutableLiveData<List<PartPaymentGroup>> = MutableLiveData()
    override val additionalCardLD: SingleLiveEvent<AdditionalCard> = SingleLiveEvent()
    override val independenceDayLiveData: MutableLiveData<IndependenceDayModel> = MutableLiveData()

    // Like most methods below, this launches in viewModelScope, so the coroutine is cancelled when
    // the view model is cleared. The helper receives this instance twice, and its result comes
    // back only through the fields above.
    override fun loadCashback() {
        viewModelScope.launch {
            loadCashbackRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    // consumeOn sends the use-case source straight into infoModelLD, with no mapping in between.
    override fun loadInfoDb() {
        consumeOn(infoUseCase.getInfoDB(), infoModelLD)
    }

    override fun getFunds() {
        consumeOn(helpUseCase.getFunds(), getFundsLiveData)
    }

    // Null arguments become empty strings, so the block always gets non-null values. The block is
    // built and then run immediately with ().
    override fun getScreenInfo(type: String?, hashPan: String?) {
        viewModelScope.launch {
            GetScreenInfoBlock(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, type.orEmpty(), hashPan.orEmpty())()
        }
    }

    // Passes the launched coroutine's own scope, not this view model. Work the helper starts in
    // that scope belongs to this launch and is cancelled with it.
    override fun getPaymentInInstallments(showHowToUse: Boolean) {
        viewModelScope.launch {
            loadPaymentInInstallments(this, showHowToUse)
        }
    }

    // executeRequest runs the block, which calls loansUseCase.getFastCash() directly and posts the
    // returned model as-is.
    override fun getFastCash() {
        executeRequest {
            getFastCashLoansLiveData.postValue(loansUseCase.getFastCash())
        }
    }

    // A null contract number is sent as an empty string, not skipped. The helper therefore always
    // runs, even without a contract.
    override fun getLoansDetails(contractNumber: String?) {
        viewModelScope.launch {
            getLoansDetails(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, contractNumber.orEmpty())()
        }
    }

    // The language and session id are read when this method is called, not when the response
    // arrives. On success, each group is copied with logoRes looked up from its iconKey through
    // the given context, and the rest of the response is kept. The result is assigned with .value,
    // so this success callback must run on the main thread. For example, a group with iconKey
    // "food" gets whatever resource CardsUtils.getImageIdRes returns for "food" in that context.
    override fun getPartPaymentPartners(groupId: String?, context: Context) {
        val currentLanguage = CoreManager.getLanguage()
        val sid = SessionData.getSid()
        getInfo(loansUseCase.getPartPaymentsPartners(currentLanguage, sid),
            onSuccess = {
                val groups = it.groups.map { partPaymentGroup ->
                    partPaymentGroup.copy(logoRes = CardsUtils.getImageIdRes(partPaymentGroup.iconKey, context))

                }
                partnersPartPaymentLiveData.value = Pair(groupId, it.copy(groups = groups))
            },
            onError = null,
            true)
    }

    // Same null-to-empty rule for the contract number as getLoansDetails. The helper is called
    // inside the coroutine and is not invoked as an object.
    override fun getLoansPayDetails(contractNumber: String?) {
        viewModelScope.launch {
            loansPayDetailsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, contractNumber.orEmpty())
        }
    }

    // The server model is copied with the caller's reference written in. Observers can then use
    // the posted value's reference even if the response left it out.
    override fun getR2pReqest(reference: String) {
        getInfo(p2pUseCase.getR2P(reference), onSuccess = {
            val getR2pModel = it.copy(reference = reference)
            getR2pLiveData.postValue(getR2pModel)
        }, onError = null)
    }

    // Sends the card's id, branch, cardTypeMsb, and the result of calling partnerProduct. When
    // partnerProduct is null, null is sent instead. No error handler is given, so a failed check
    // posts nothing here.
    override fun getCardReissue(card: Card) {
        getInfo(reissueUseCase.checkCardReissue(card.id, card.branch, card.cardTypeMsb, card.partnerProduct?.invoke()),
            onSuccess = {
                cardReissueLiveData.postValue(it to card.id)
            },
            onError = null
        )
    }

    // The success value is paired with ref before posting, so the observer knows which signing
    // reference the data describes.
    override fun getInfoSigningEnvoriment(ref: String) {
        getInfo(signingScreenUseCase.getInfoDataEnv(ref), onSuccess = { data ->
            dataInfoEnvLiveData.postValue(ref to data)
        }, onError = null)
    }

    // Starts a request only for the two smart-statement types listed in checkOtherDeposits. Any
    // other type does nothing.
    override fun getDeposits(smartType: SmartStatementService) {
        checkOtherDeposits(smartType)
    }

    // This no-argument overload goes through a request object. The (type, promo) overload below
    // posts straight to installmentLimitLiveData through consumeOn.
    override fun getInstallmentLimit() {
        viewModelScope.launch {
            InstallmentLimitRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl).execute()
        }
    }

    override fun getInstallmentShortFlow(ref: String) {
        viewModelScope.launch {
            getShortFlow(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, ref)()
        }
    }

    override fun getTransferData() {
        viewModelScope.launch {
            transferDataRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    // Forwards both the optional deeplink and isChooseSupport unchanged to the request object,
    // which runs inside the launched coroutine.
    override fun getChannelsInfo(isChooseSupport: Boolean, deeplink: String?) {
        viewModelScope.launch {
            ChannelsInfoRequestCoroutine(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, deeplink, isChooseSupport).execute()
        }
    }

    // The car brand comes from the first fine, because the search input has no brand. The plate
    // and tech-passport fields are copied from the arguments. For example, two fines whose first
    // has brand "X" give CarInfo(brand "X", …) with both fines. An empty list gives brand "" with
    // an empty list.
    override fun searchFines(carNumber: String, techPassportSerial: String, techPassportNumber: String) {
        getInfo(finesUseCase.searchFines(carNumber, techPassportSerial, techPassportNumber),
            onSuccess = { list ->
                val brand = if (list.isNotEmpty()) list.first().brand else ""
                val carInfo = CarInfo(
                    brand = brand,
                    carNumber = carNumber,
                    techPassportSerial = techPassportSerial,
                    techPassportNumber = techPassportNumber
                )
                finesLD.postValue(carInfo to list)
            }, onError = null)
    }

    // Runs the conditions helper inside the coroutine. Its result is expected on
    // conditionsLiveData, declared above.
    override fun getDepositConditions() {
        viewModelScope.launch {
            getDepositConditionsRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl)
        }
    }

    // The list of transaction ids is passed on as given, duplicates and an empty list included.
    override fun sendTransactions(transIds: ArrayList<String>) {
        viewModelScope.launch {
            SendTransactionsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, transIds).execute()
        }
    }

    // A null promo sends a null type to the use case, not an empty string.
    override fun getInstallmentLimit(type: String, promo: PartnerType?) {
        consumeOn(installmentUseCase.getLimit(type, promo?.type), installmentLimitLiveData)
    }

    // Its output is expected on vygodaCardLiveData or openCardIsNotAvailableLiveData, the fields
    // declared for it. The choice between them is made in the helper.
    override fun openVygoda() {
        viewModelScope.launch {
            executeVygodaRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    override fun openAtb() {
        viewModelScope.launch {
            OpenAtbRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl).run()
        }
    }

    // Note the argument order differs from its neighbours: this view model comes first, then two
    // flags.
    override fun checkVygodaCashback() {
        viewModelScope.launch {
            checkVygodaCashbackRequest(this@FragmentEnvironmentViewModelImpl, true, false)
        }
    }

    // A null link becomes an empty string before the request object is built, so the request
    // always runs.
    override fun sendDeepLinkAction(link: String?) {
        viewModelScope.launch {
            SendDeepLinkActionRequest(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, link.orEmpty()).execute()
        }
    }

    // Both hash_pan and error_code must be in the Uri. If either is missing, the method returns
    // before launching, and no field changes. For example, "…?hash_pan=a1" alone does nothing.
    override fun getDataToErrorDescriptionScreen(data: Uri) {
        val hashPan = data.getQueryParameter("hash_pan") ?: return
        val errorCode = data.getQueryParameter("error_code") ?: return
        viewModelScope.launch {
            ErrorDescriptionRequest(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, hashPan, errorCode).execute()
        }
    }

    // Not an override, so it is reachable only through this class. The code comes from errorCode
    // if given, otherwise from the card's descriptionStatus. When both are null it returns without
    // a request.
    fun getErrorDescription(card: Card, errorCode: String?) {
        val code = errorCode ?: card.descriptionStatus?.errorCode ?: return
        executeRequest {
            errorDescriptionModelLiveData.postValue(card to commonWalletUseCase.getErrorDescription(code, card.hashPan))
        }
    }

    // First finds the top-level button with key CARDS_TARIFFS_KEY. Among its inner buttons it
    // keeps only CardButton entries and picks the first whose key.key equals the tariff type's
    // name. If any step finds nothing, null is posted.
    override fun cardTariffs(type: TariffType) {
        getInfo(moreUseCase.getTariffs(),
            onSuccess = {
                val button = it.buttons?.firstOrNull { button -> button.key == TariffKey.CARDS_TARIFFS_KEY }
                cardTariffLiveData.postValue(button?.innerButtons?.filterIsInstance<PlainInnerButton.CardButton>()
                    ?.firstOrNull { button -> type?.name == button.key.key })
            },
            onError = null
        )
    }

    // Finds the top-level tariff button whose key.key equals the type name. If none matches, the
    // callback returns and nothing is posted on either field.
    override fun getTariffsByType(type: TariffType, isNightMode: Boolean) {
        getInfo(moreUseCase.getTariffs(),
            onSuccess = { tariffs ->
                val button = tariffs.buttons?.firstOrNull { button -> type?.name == button.key.key }
                    ?: return@getInfo
                when (type) {
                    // For business service, every inner CategoryInnerButton is scanned for a
                    // DefaultButton with BUSINESS_KEY. One post is made per category that has one,
                    // so several categories can each post.
                    TariffType.businessService -> {
                        button.innerButtons?.forEach { innerButton ->
                            val creditButton = (innerButton as? CategoryInnerButton)?.buttons
                                ?.firstOrNull { (it as? PlainInnerButton.DefaultButton)?.key == TariffKey.BUSINESS_KEY }
                                as? PlainInnerButton.DefaultButton
                            if (creditButton != null) {
                                // Night mode picks the dark URL and day mode the light one. A
                                // missing URL object or variant gives an empty string rather than
                                // null.
                                val url = if (isNightMode) creditButton.url?.dark.orEmpty() else creditButton.url?.light.orEmpty()
                                tariffMsbCreditsLiveData.postValue(
                                    TariffDetailsData(
                                        creditButton.buttonName,
                                        url,
                                        R.drawable.ic_msb_credit_statement,
                                        null,
                                        R.string.msb_business_loan_tariff_sub_title
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other tariff type uses the top-level button's own name and URL,
                        // chosen by the same night/light rule.
                        val url = if (isNightMode) button.url?.dark.orEmpty() else button.url?.light.orEmpty()
                        tariffByTypeLiveData.postValue(TariffDetailsData(button.buttonName, url))
                    }
                }
            },
            onError = null
        )
    }

    // The card is passed twice, in two argument positions of the request. A null theme is sent as
    // an empty string.
    override fun getCardDesigns(card: Card, theme: String?) {
        viewModelScope.launch {
            CardDesignsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, card, theme.orEmpty(), card).load()
        }
    }

    // Fetches saved addresses with a null argument. With no address asked for, or no saved
    // addresses, communalAddressLiveData is signalled instead of showing services.
    override fun getCommunalServicesData(address: String?, card: Card?) {
        subscribeToInfo(communalUseCase.getAddresses(null),
            onSuccess = {
                if (address.isNullOrEmpty() || it.isEmpty()) communalAddressLiveData.postValue(Unit)
                else {
                    if (address.isNotEmpty()) {
                        // Matching is on the hos field only. When several saved addresses share
                        // it, the first wins. No match falls back to the address signal, so the
                        // observer always gets exactly one of the two fields per success.
                        val addres = it.firstOrNull { addres -> addres.hos == address }
                        if (addres == null) communalAddressLiveData.postValue(Unit)
                        else communalServicesLiveData.postValue(Pair(addres, card))
                    }
                }
            })
    }

    override fun getChallengesScreen() {
        viewModelScope.launch {
            ChallengesScreenRequestCoroutine(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl).execute()
        }
    }

    // Posts the archive list returned by the use case, and posts an empty list too.
    override fun loadLoansArchive() {
        executeRequest {
            loansArchiveLiveData.postValue(loansUseCase.getLoansArchive())
        }
    }

    // Both the item id and the activate flag go unchanged into the request object.
    override fun getESimArchive(itemId: Long, activate: Boolean) {
        viewModelScope.launch {
            ESimArchiveRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, itemId, activate).execute()
        }
    }

    override fun openErecovery() {
        viewModelScope.launch {
            openErecoveryRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    // Posts whatever getFamilyTies returns to familyConnectionLiveData. Choosing
    // goToEmptyFamilyConnection is left to other code.
    override fun getFamilyTies() {
        executeRequest {
            familyConnectionLiveData.postValue(actualizationUseCase.getFamilyTies())
        }
    }

    override fun showCardRequisites(data: Uri) {
        val hashPan = data.getQueryParameter("hash_pan")
        // A missing or empty hash_pan ends the screen right away through activityFinish, instead
        // of showing empty requisites.
        if (hashPan.isNullOrEmpty()) {
            activityFinish.value = Unit
            return
        }
        viewModelScope.launch {
            ShowCardRequisitesRequest(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, hashPan).execute()
        }
    }

    override fun getDepositDetails(data: Uri) {
        // Without contract_ref the method returns quietly, with no field changed and no finish
        // signal.
        val contractRef = data.getQueryParameter("contract_ref") ?: return
        viewModelScope.launch {
            getDepositDetailsRequest(false, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl, contractRef)
        }
    }

    // Any of the three arguments may be null and is forwarded as null, not turned into an empty
    // string.
    override fun getTransactionById(hashPan: String?, transitionId: Long?, typePeriod: String?) {
        viewModelScope.launch {
            transactionByIdRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, hashPan, transitionId, typePeriod)
        }
    }

    override fun getMsbCurrencyInfo() {
        consumeOn(businessRepository.getCurrencyExchangeInfo(), msbCurrencyExchangeLiveData)
    }

    // The product type and the numeric currency code go unchanged to the request helper.
    override fun getVirtualCardInfo(productType: String, currency: Int) {
        viewModelScope.launch {
            virtualCardInfoRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, productType, currency)
        }
    }

    override fun requestSepaFopRequisites() {
        viewModelScope.launch {
            SepaFopRequisitesRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl).execute()
        }
    }

    override fun getAcquiringInfo() {
        // Reads the card from the static AccountsFragment.msbCard. When that card or its hashPan
        // is null, nothing is requested.
        val hashPan = AccountsFragment.msbCard?.hashPan ?: return
        viewModelScope.launch {
            AcquiringInfoRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, hashPan)()
        }
    }

    override fun openFOP() {
        viewModelScope.launch {
            openFopRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    // Same argument order as checkVygodaCashback: the view model first, then two flags.
    override fun availableCardsAndAccounts() {
        viewModelScope.launch {
            availableCardsAndAccountsRequest(this@FragmentEnvironmentViewModelImpl, true, false)
        }
    }

    override fun getCard(data: Uri): Card? {
        // The hash_pan lookup is tried first. If hash_pan is absent or matches no active card,
        // cardId is tried. For example, a Uri with an unknown hash_pan but a valid cardId still
        // finds the card.
        return getCardByHashPan(data) ?: getCardByCardId(data)
    }

    // Returns the raw, still-encoded-free query value, or null when the parameter is absent. No
    // trimming or empty check is done.
    override fun getIdKey(data: Uri, param: String): String? {
        return data.getQueryParameter(param)
    }

    override fun getAcquiringMerchants() {
        // A single merchant is checked for an open invoice right away
        val request = moreUseCase.getAcquiringMerchants().flatMap<Any> { result ->
            if (result.merchants.size == 1) {
                result.merchants.firstOrNull()?.let { merchant ->
                    moreUseCase.checkOpenMerchantInvoice(merchant.uuid).map { it to merchant }
                } ?: Single.just(result)
            } else {
                // Zero merchants, or two and more, skip the invoice check and pass the list
                // through unchanged.
                Single.just(result)
            }
        }
        // The success value is dispatched by its runtime type. The Pair's elements are recast with
        // as?, because Pair<*, *> keeps no element types. A Pair whose parts are not an
        // OpenInvoiceModel and a MerchantModel posts nothing through safeLet.
        getInfo(request, onSuccess = { response ->
            when (response) {
                is MerchantsModel -> acquiringMerchantsLiveData.postValue(response)
                is Pair<*, *> -> safeLet(
                    response.first as? OpenInvoiceModel,
                    response.second as? MerchantModel
                ) { invoice, merchant ->
                    acquiringInvoiceLiveData.postValue(InvoiceModel.getFromOpenInvoiceAndMerchant(invoice, merchant))
                }
            }
        }, onError = null)
    }

    override fun getAtbLoyaltyProgram() {
        viewModelScope.launch {
            AtbLoyaltyProgramRequest(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl).run()
        }
    }

    override fun checkOsagoData() {
        viewModelScope.launch {
            CheckOsagoDataExecution(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl).execute()
        }
    }

    override fun openVirtual(cardType: String, currencyCode: Int?, product: String?, checkAvailable: Boolean) {
        // Unlike its neighbours, this is not launched in viewModelScope. The request object is
        // built and invoked on the caller's thread. A null product is sent as an empty string.
        VirtualCardRequest(true, this@FragmentEnvironmentViewModelImpl, false, product.orEmpty(), this@FragmentEnvironmentViewModelImpl, cardType, currencyCode, checkAvailable)()
    }

    override fun getChildSecuritySettings(card: Card) {
        viewModelScope.launch {
            // The same card goes into two argument positions of the request object.
            ChildSecuritySettingsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, card, card).execute()
        }
    }

    // This and the next two methods share one shape: one use-case call inside executeRequest, with
    // the result posted as-is.
    override fun createMinikasko() {
        executeRequest {
            createMiniCaskoLiveData.postValue(miniCaskoUseCase.createMiniCasko())
        }
    }

    override fun createGreenCard() {
        executeRequest {
            createGreenCardLiveData.postValue(greenCardUseCase.createGreenCard())
        }
    }

    override fun createOsagoNew() {
        executeRequest {
            createOsagoLiveData.postValue(osagoUseCase.createOsago())
        }
    }

    override fun getDiiaProgramDetails(data: Uri) {
        // Needs both the type and status parameters, and status must be recognised by
        // DiiaProgramDataStatus.get. Any failure returns before launching, with no field changed.
        val diiaType = data.getQueryParameter("type") ?: return
        val statusParam = data.getQueryParameter("status") ?: return
        val status = DiiaProgramDataStatus.get(statusParam)
            ?: return

        viewModelScope.launch {
            DiiaProgramDetailsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, diiaType, status).execute()
        }
    }

    override fun getGreetingFlyer(flyerId: String) {
        viewModelScope.launch {
            GreetingFlyerRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl, flyerId).execute()
        }
    }

    override fun getMsbReferralInfo() {
        viewModelScope.launch {
            MsbReferralInfoRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl).run()
        }
    }

    override fun openInsuranceGreenCardNew(number: String) {
        viewModelScope.launch {
            // The policy number is passed twice, in two argument positions of the request.
            GreenCardPolicyRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, number, number)()
        }
    }

    override fun openInsuranceOsagoNew(govnum: String, cityCode: String, regionId: String, idPrivilege: String?) {
        viewModelScope.launch {
            // cityCode and regionId each appear twice in the argument list, once after govnum and
            // again at the end. idPrivilege may be null.
            OsagoSearchRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, govnum, cityCode, regionId, idPrivilege, cityCode, regionId)()
        }
    }

    override fun getOsagoPayment(contractRef: String) {
        viewModelScope.launch {
            requestOsagoPayment(this@FragmentEnvironmentViewModelImpl, true, false, contractRef)
        }
    }

    override fun getUserPersonalDataQuestionnaire() {
        viewModelScope.launch {
            questionnaireRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    override fun getVipCardService(card: Card) {
        // The wallet id comes from GoogleApiUtils, and the inherited compositeDisposable is handed
        // to the use case. Only a success handler is given, which posts the card settings.
        subscribeToInfo(commonWalletUseCase.getCardSettings(GoogleApiUtils.getWalletId(), card.hashPan, compositeDisposable), { vipCardService.postValue(it) })
    }

    override fun getLockedTransaction() {
        executeRequest {
            lockedTransactionLiveData.postValue(actualizationUseCase.getLockedTransactions())
        }
    }

    // Calls the helper with no second copy of this view model, unlike most others.
    override fun getActualizationFinanceStatusButtons() {
        viewModelScope.launch {
            requestActualizationFinanceStatusButtons(true, this@FragmentEnvironmentViewModelImpl, false)
        }
    }

    override fun getLoansMoneyForCar(vinNumber: String) {
        viewModelScope.launch {
            loansMoneyForCarRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, vinNumber)
        }
    }

    fun getCarMoneyVariants(carModel: MyCarModel) {
        // Not an override. It sends both the car's id and the whole model, and the model is
        // expected back on carMoneyVariantsLiveData.
        viewModelScope.launch {
            CarMoneyVariantsRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, carModel.carId, carModel).load()
        }
    }

    override fun getLoansSellCar() {
        viewModelScope.launch {
            loansSellCarRequest(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl)
        }
    }

    override fun checkIsContainsCar(vinNumber: String) {
        viewModelScope.launch {
            // Both flags are false here, and the VIN is the last argument.
            checkIsContainsCarRequest(this@FragmentEnvironmentViewModelImpl, false, false, vinNumber)
        }
    }

    override fun getSmartCashbackPrograms() {
        // The only executeRequest call here with an explicit false argument. Every other call uses
        // its default.
        executeRequest(false) {
            smartCashBackMainPage.postValue(smartCashbackUseCase.getMainPage())
        }
    }

    override fun getAllStoreSmartCashback() {
        viewModelScope.launch {
            requestAllStoreSmartCashback(false, this@FragmentEnvironmentViewModelImpl, false)
        }
    }

    // This overload, with a group id, goes through a request object. The no-argument one above
    // uses a helper function with different flags.
    override fun getAllStoreSmartCashback(id: String) {
        viewModelScope.launch {
            AllStoreSmartCashbackRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, id).run()
        }
    }

    override fun getGroupById(groupId: String, context: Context) {
        viewModelScope.launch {
            // The context is forwarded to the request, which needs it together with groupId.
            GroupByIdRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl, context, groupId).execute()
        }
    }

    override fun getAdditionalCard(hashPan: String) {
        viewModelScope.launch {
            requestAdditionalCard(true, this@FragmentEnvironmentViewModelImpl, false, hashPan)
        }
    }

    // Picks the amount to suggest as a loan payment. The minus signs are removed only for
    // comparing. If the minimum payment is larger than the debt, the debt is used without its
    // minus sign. Otherwise the raw amountPayMin is used. amountPayMin and loanDebt must be
    // numeric strings when present, because toFloat, not toFloatOrNull, parses them.
    private fun getLoanAmount(credit: ActiveLoanModel?): String {
        val amountPayMin = credit?.amountPayMin?.replace("-", "")?.toFloat().orZero()
        val loanDebt = credit?.loanDebt?.replace("-", "")?.toFloat().orZero()
        // For example, amountPayMin "-150" and loanDebt "-100" give 150 > 100, so the amount is
        // "100". amountPayMin "40" and loanDebt "100" give "40".
        var amount = if (amountPayMin > loanDebt) {
            credit?.loanDebt?.replace("-", "").orEmpty()
        } else {
            credit?.amountPayMin.orEmpty()
        }

        // An empty or zero amount falls back to the planned payment. For example, amountPayMin "0"
        // with amountPayPlan "75" gives "75".
        if (amount.isEmpty() || amount.toFloat().orZero() == 0f) {
            amount = credit?.amountPayPlan.orEmpty()
        }

        // If the plan amount is also missing, unparsable or zero, the result is the literal "0".
        // getLoanConstructor checks for that exact string.
        if (amount.toFloatOrNull().orZero() == 0f) {
            amount = "0"
        }

        return amount
    }

    // Chooses a paying card and an amount for an active loan, then asks for the payment
    // constructor. Cards come from getPayAvailableCardsLoansPay, sorted by balance from highest to
    // lowest.
    fun getLoanConstructor(credit: ActiveLoanModel?) {
        val cardsList = getPayAvailableCardsLoansPay()
            .sortedByDescending { it.balance }
            .toCollection(ArrayList())

        // With no card able to pay, only the credit is posted, and no constructor request is made.
        if (cardsList.isEmpty()) {
            val creditModelNew = CreditModelNew(credit, null, null)
            getConstructorLiveData.postValue(creditModelNew)
            return
        }
        val loanAmount = getLoanAmount(credit)
        // Prefer the first card whose balance covers the amount
        val card = cardsList.find { it.balance >= loanAmount.toFloatOrNull().orZero() } ?: cardsList.firstOrNull()
        // "0" becomes an empty amount so no sum is preset. Any other value loses its minus signs,
        // so a raw "-40" from getLoanAmount is sent as "40".
        val amount = if (loanAmount == "0") "" else loanAmount.replace("-", "")
        // mfoB and okpoB are always null on this path. Missing loan fields are sent as empty
        // strings.
        getConstructor(
            hashPan = card?.hashPan.orEmpty(),
            amount = amount,
            currency = credit?.currency.orEmpty(),
            contractRef = credit?.contractRef.orEmpty(),
            contractNum = credit?.info?.contractNum.orEmpty(),
            loanType = credit?.loanType.orEmpty(),
            accountB = credit?.contractAccount.orEmpty(),
            mfoB = null,
            okpoB = null,
            codeTech = credit?.codeTech.orEmpty(),
            contractDateStart = credit?.contractDateStart.orEmpty(),
            card = card,
            credit = credit
        )
    }


    // Also callable directly with explicit bank details. The card and credit are not sent to the
    // use case; they only travel with the result so the observer can show them next to the
    // constructor.
    override fun getConstructor(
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
    ) {

        executeRequest {
            val constructor = loansUseCase.getConstructor(
                hashPan = hashPan,
                amount = amount,
                currency = currency,
                contractRef = contractRef,
                contractNum = contractNum,
                loanType = loanType,
                accountB = accountB,
                mfoB = mfoB,
                okpoB = okpoB,
                codeTech = codeTech,
                contractDateStart = contractDateStart
            )
            // The second CreditModelNew argument is null here, the same as in the no-card path.
            getConstructorLiveData.postValue(CreditModelNew(credit, null, selectedCard = card, constructorModel = constructor))
        }
    }

    override fun sendTransactionsVygoda(type: String?, idsTran: List<String>, promo: PartnerType?) {
        // A null type is sent as an empty string and a null promo as a null type. The ids sent are
        // echoed back next to the limit model.
        getInfo(installmentUseCase.sendTransactions(type.orEmpty(), idsTran, promo?.type), onSuccess = {
            sendTransactionVygodaModelLiveData.postValue(idsTran to it)
        }, onError = null)
    }

    private fun getCardByHashPan(data: Uri): Card? {
        val hashPan = data.getQueryParameter("hash_pan") ?: return null
        // A card matches when the parameter equals either its hashPan or its hashPanAcc. Only
        // active cards are searched, and the first match wins.
        return getActiveCards().firstOrNull { it.hashPan == hashPan || it.hashPanAcc == hashPan }
    }

    private fun getCardByCardId(data: Uri): Card? {
        val cardId = data.getQueryParameter("cardId") ?: return null
        // Looks only among active cards. A cardId for a card that is not active returns null.
        return getActiveCards().firstOrNull { it.id == cardId }
    }

    private fun checkOtherDeposits(smartType: SmartStatementService) {
        // CHECKING_TAX_FREE and CHECKING_SKARBNYCHKA share one request path. Every other
        // smart-statement type falls into the empty branch and starts nothing.
        when(smartType) {
            SmartStatementService.CHECKING_TAX_FREE,
            SmartStatementService.CHECKING_SKARBNYCHKA -> {
                viewModelScope.launch {
                    CheckOtherDepositsExecution(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, smartType).execute()
                }
            }
            else -> { }
        }
    }

    override fun getMadeUaConfirmText() {
        viewModelScope.launch {
            MadeUaConfirmTextRequest(true, false, this@FragmentEnvironmentViewModelImpl, this@FragmentEnvironmentViewModelImpl).run()
        }
    }

    // The result of createSkl is posted unchanged to createSklLiveData.
    override fun createSkl() {
        executeRequest {
            createSklLiveData.postValue(safeLimitUseCase.createSkl())
        }
    }

    override fun getPersonalFund(reference: String) {
        viewModelScope.launch {
            // Like GetScreenInfoBlock, this block is built and then run immediately with ().
            GetPersonalFundBlock(false, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, reference)()
        }
    }

    override fun preparePersonalFund() {
        // Only success is posted. With onError null, a failure leaves personalFundData unchanged.
        getInfo(helpUseCase.preparePersonalFund(), onSuccess = {
            personalFundData.postValue(it)
        }, onError = null)
    }

    override fun searchCompanies(query: String) {
        viewModelScope.launch {
            // The search query appears twice in the argument list of the request object.
            CompanySearchRequest(true, this@FragmentEnvironmentViewModelImpl, false, this@FragmentEnvironmentViewModelImpl, query, query).execute()
        }
    }

    // Constants reachable without an instance, such as
    // FragmentEnvironmentViewModelImpl.FLAG_PARAM.
    companion object {
        const val FLAG_PARAM = "flag"
        const val SUM_PARAM = "sum"
    }

}
