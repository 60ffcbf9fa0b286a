/*
 * Hosts one fragment-based screen at a time and opens it either from a fragment class name in the
 * intent extras or from a deep-link URI. For a deep link, onCreate or onNewIntent calls
 * prepareFragment, and prepareSmartBundle picks a SmartStatementService from the URI authority.
 * Depending on that service it either calls the navigator directly, asks the view model for data,
 * or closes the activity. Results requested from the view model come back through the LiveData
 * observers set up in subscribeViewModel, and each observer forwards its data to a navigator
 * method. The sendRequest flag ties the two launch paths together: once a deep link has been
 * dispatched, onResume no longer calls showFragment for the "fragment" extra. The class also sizes
 * the stories area with a guideline driven by the gesture view model, and it sends back presses to
 * a registered listener before the back stack.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.data.convertions.toBaseModelExternal
import com.example.data.convertions.toBaseModelGreenCard
import com.example.data.convertions.toBaseModelMiniKasko
import com.example.data.convertions.toBaseModelOsago
import com.example.data.convertions.toBaseModelSkl
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.cardList.model.Card
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.help_army.model.FundsModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.TransactionsInstallmentModel
import com.example.domain.more.model.TariffType
import com.example.domain.signing_screen.OpenSigningScreen
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.backPressed.BackPressable
import ua.com.welnolor.core.modules.base.backPressed.BackPressedListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.deepLink.HandleDeepLinkBaseActivity
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.DialogGreetingFlyer
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.DialogPostcardStNicholas
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.profileSettings.stories.GestureAnimationViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.listeners.MainNavigateListener
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.analytics.models.OnboardingAnalytics
import ua.com.welnolor.core.utils.extensions.isSmallScreen
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.ActivityFragmentEnvironmentBinding
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setViewExpandedOfStories
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Serves as both a MainNavigateListener and a BackPressable, so hosted fragments can ask it to
 * switch main tabs, refresh communications or take over the back button. The static starters in
 * the companion object are the usual way to open it.
 */
class FragmentEnvironment : HandleDeepLinkBaseActivity<ActivityFragmentEnvironmentBinding>(),
    MainNavigateListener, BackPressable {

    /**
     * This layout must contain the guidelineHorizontal, rootContainer and stories_content_frame
     * ids, because onCreate looks them up without null checks.
     */
    override val layoutRes: Int = R.layout.activity_fragment_environment
    /**
     * Created lazily by the Koin viewModel delegate on first access. Most of its request methods
     * are called from prepareSmartBundle, and their LiveData results are observed in
     * subscribeViewModel.
     */
    override val viewModel: FragmentEnvironmentViewModel by viewModel()
    /**
     * Provides the scale and expand events that onScaleGesture and onExpandGesture apply to the
     * stories guideline.
     */
    private val gestureViewModel: GestureAnimationViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the property initialiser runs at object construction, not
     * lazily. All deep-link destinations and LiveData results are routed through it.
     */
    override val navigator: FragmentEnvironmentNavigator = getKoinScope().get()

    /**
     * Set by a hosted fragment through setBackListener, asked first in onBackPressed, and cleared
     * in onDestroy so the activity drops its reference to the fragment.
     */
    private var backPressedListener: BackPressedListener? = null
    /**
     * Reused on every expand or collapse of the stories area, so no new ConstraintSet is allocated
     * on each gesture.
     */
    private val constraintSet = ConstraintSet()

    /**
     * The lateinit view fields below are assigned in onCreate, so the gesture handlers that use
     * them only work once onCreate has finished.
     */
    private lateinit var storiesContentFrame: FrameLayout
    private lateinit var rootContainer: ConstraintLayout
    private lateinit var guidelineHorizontal: Guideline
    /**
     * These are the guideline's own layout params, cached once. onScaleGesture changes
     * guidePercent on them and then assigns them back to the guideline so the new value takes
     * effect.
     */
    private lateinit var paramsGlHorizontal: ConstraintLayout.LayoutParams

    /**
     * prepareSmartBundle sets this to true for every deep link, and it tells onResume to skip
     * showFragment. The MOBILE branch turns it back to false. No other code in this class clears
     * it, so it stays set for the rest of the activity's life.
     */
    private var sendRequest = false
    /**
     * Holds the fund identifier from an AID_FUND link. The getFundsLiveData observer reads it
     * later to choose the matching fund.
     */
    private var idKey: String? = null
    /**
     * Holds the contract_ref from an INSURANCE_UNIVERSAL link until the insurance deals arrive in
     * goTodoDetailOfInsurance.
     */
    private var insuranceRef: String? = null
    /**
     * Holds the "sum" parameter from a KZ link. It is passed along with the createSkl result, and
     * it stays null for a plain SAFELIMIT link.
     */
    private var sumKz: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Clears the static card hash the prepay screens read, so a value from an earlier visit
        // does not carry over. The TAXES and UKRAINIAN_PAYMENTS branches set it again for the
        // current card.
        PrePayInfoFragment.currentCardHashPan = null
        // Only VIEW intents that carry a URI count as deep links. Intents from startInNewTask have
        // no action, so they skip this block and their fragment is shown later in onResume.
        // Analytics default to being sent when the extra is missing.
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.apply { prepareFragment(this, intent.getBooleanExtra(NEED_TO_SEND_ANALYTICS, true)) }
        }
        // These lookups come after super.onCreate, so the layout is already in place when the
        // views are fetched.
        guidelineHorizontal = findViewById(R.id.guidelineHorizontal)
        rootContainer = findViewById(R.id.rootContainer)
        storiesContentFrame = findViewById(R.id.stories_content_frame)
        // This cast assumes the guideline sits directly inside a ConstraintLayout, which the
        // layout has to keep true.
        paramsGlHorizontal = guidelineHorizontal.layoutParams as ConstraintLayout.LayoutParams
        LogUtils.logt("CURRENT_ACTIVITY ", this::class.java.name)
    }

    override fun onNewIntent(intent: Intent) {
        // super.onNewIntent does not replace getIntent(). prepareFragment therefore edits the
        // intent the activity was first started with, while the flags below are read from this new
        // intent.
        super.onNewIntent(intent)
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.let {
                // Replenishment callbacks go to the ReplenishmentFrameFragment that is already
                // open, found by its class-name tag. If no such fragment exists, the URI is
                // dropped and no deep-link routing happens.
                if (it.scheme == "replanish-scheme") {
                    (navigator.activity.get() as? FragmentActivity)
                        ?.supportFragmentManager
                        ?.findFragmentByTag(ReplenishmentFrameFragment::class.java.name)
                        ?.let { fr -> (fr as? ReplenishmentFrameFragment)?.handleUrl(it) }
                } else {
                    // Sets the navigator's back-stack behaviour for the screen about to open. A
                    // missing ADD_TO_STACK extra means false.
                    navigator.addToStack = intent.extras?.getBoolean(ADD_TO_STACK) ?: false
                    prepareFragment(it, intent.getBooleanExtra(NEED_TO_SEND_ANALYTICS, true))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first one, so the emitters are set up again each time
        // the activity comes back to the foreground.
        initWebSocketEmitters()
    }

    override fun onResume() {
        super.onResume()
        // Opens the fragment named in the extras only when no deep link has been dispatched. For
        // example, a start through startInNewTask leaves sendRequest false, so the named fragment
        // is shown here. A start with a deep link sets it true, so this is skipped.
        if (!sendRequest) showFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow uses the same back handling as the hardware button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back presses are handled in three steps. First the registered listener may consume the
        // press by returning true. If it does not, a non-empty fragment back stack is popped. Only
        // when nothing is stacked does the activity finish, so the first screen inside it never
        // leaves an empty container behind.
        if (backPressedListener != null && backPressedListener?.onBackPressed() == true) return
        if (supportFragmentManager.backStackEntryCount > 0) super.onBackPressed()
        else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also forwards the result to the fragment CoreManager reports as current, so a fragment
        // that started the request receives it even if it is not the one the framework would pass
        // it to.
        CoreManager.getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the activity no longer points at a fragment that is
        // being torn down.
        backPressedListener = null
        super.onDestroy()
    }

    /**
     * Looks up the CommunicationsListFragment by its class-name tag in the activity held by the
     * navigator and tells it to refresh. If no such fragment is open, nothing happens.
     */
    override fun updateCommunications() {
        (navigator.activity.get() as? FragmentActivity)
            ?.supportFragmentManager
            ?.findFragmentByTag(CommunicationsListFragment::class.java.name)
            ?.let { (it as? CommunicationsListFragment)?.updateCommunications() }
    }

    override fun goToScreen(item: NavigationItem) {
        // Tab switching is handled by the main screen through its static listener. When that
        // listener is null the call does nothing, which is why callers here that close this
        // activity afterwards may simply land on the previous screen.
        MainActivity.listener?.goTabScreen(item)
    }

    fun removeBadgeFromItem(navItem: NavigationItem) {
        MainActivity.listener?.removeBadgeFromItem(navItem)
    }

    /**
     * This is the second half of every deep link that needs data. prepareSmartBundle starts a
     * view-model request, and the matching observer below turns the result into a navigator call.
     * Each observer reacts only to its own LiveData, so the order of bindDataTo calls does not
     * decide which screen opens.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.paymentInInstallmentsLiveData) { (paymentModel, isLight) ->
            navigator.goToNewPayByParts(paymentModel.abankInstallmentAvailable, paymentModel.model, isLight)
        }
        bindDataTo(viewModel.installmentLimitLiveData, ::setInstallmentLimit)
        bindDataTo(viewModel.cardSkinLiveData) { (card, designs) ->
            navigator.goToNewCardDesign(card, designs)
        }
        bindDataTo(viewModel.getR2pLiveData, navigator::goToR2p)
        bindDataTo(viewModel.communalServicesLiveData) { navigator.goToCommunalTemplates(it.first, it.second) }
        bindDataTo(viewModel.communalAddressLiveData) { navigator.goToAddresses(null) }
        bindDataTo(viewModel.sendTransactionsDeeplinkLiveData) {
            // The transaction model is passed to the navigator together with its amount, and a
            // null amount becomes an empty string.
            navigator.goToSchemesInstallment(it, "1", it?.amountTrans.orEmpty())
        }
        bindDataTo(viewModel.getFastCashLoansLiveData, FragmentEnvironmentGoToNewFastCash(navigator))
        bindDataTo(viewModel.sendTransactionVygodaModelLiveData) {
            navigator.goToInstallmentSchemeVygoda(it.second, it.first, PartnerType.EPICENTR)
        }
        bindDataTo(viewModel.dataInfoEnvLiveData, ::checkSigningOpen)
        bindDataTo(viewModel.channelLiveData) { navigator.goToNewSupport(it.first, it.second) }
        // Bank funds are added before charity funds, so if both lists contain the same flag, the
        // bank entry wins. For example, with idKey "7" and a bank fund flagged "7", that bank fund
        // opens. If idKey is null or no flag matches, no screen opens.
        bindDataTo(viewModel.getFundsLiveData) { details ->
            val l = mutableListOf<FundsModel>()
            idKey?.let { id ->
                details.bankFounds?.let { l.addAll(it) }
                details.charityFounds?.let { l.addAll(it) }

                l.firstOrNull { it.flag == id }?.let { navigator.goToPayHelp(it) }
            }
        }
        bindDataTo(viewModel.transferDataLiveData) { navigator.goToTransferLimits(it) }
        // When the second value of the pair is empty, the general fines screen opens. Otherwise
        // the car-specific fines screen gets both values.
        bindDataTo(viewModel.finesLD) {
            if (it.second.isEmpty()) navigator.goToPenalties()
            else navigator.goToPenaltiesCar(it.second, it.first)
        }
        bindDataTo(viewModel.creditDetailsLiveData) { navigator.openLoanDetails(it.first, it.second) }
        bindDataTo(viewModel.getConstructorLiveData) {
            navigator.goToCreditPayment(it, it.constructorModel, it.selectedCard)
        }
        bindDataTo(viewModel.cardReissueLiveData) { navigator.goToInfoVirtual(it.first, it.second) }
        bindDataTo(viewModel.conditionsLiveData) { navigator.goToOpenDeposit(it.first, it.second) }
        bindDataTo(viewModel.newPolicyFragmentLiveData, navigator::goToNewPolicy)
        // Picks the dark or light tariff URL based on the current night mode. If the button or its
        // url object is null, nothing opens.
        bindDataTo(viewModel.cardTariffLiveData) { button ->
            button?.url?.let { url ->
                navigator.goToCardTariff(button.buttonName, if (isNightMode()) url.dark else url.light)
            }
        }
        bindDataTo(viewModel.tariffByTypeLiveData) {
            navigator.goToCardTariff(it.title, it.url)
        }
        bindDataTo(viewModel.tariffMsbCreditsLiveData, navigator::goToTariffWithHeaderDetails)
        // The short installment flow chooses one of three screens in priority order. A confirmLoan
        // opens confirmation first. If there is none, startConfirm opens the schemes. Only if both
        // are null does sendTrans open the transaction list.
        bindDataTo(viewModel.installmentShortFlowLiveData) {
            it.confirmLoan
                ?.let { confirmLoan ->
                    it.confirmLoan?.also { model ->
                        navigator.goToStartConfirmInstallment(confirmLoan, model.shCode.orEmpty())
                    }
                } ?: run {
                    it.startConfirm?.let { startConfirm ->
                        navigator.goToSchemes(
                            startConfirm,
                            "",
                            it.startConfirm?.amountTrans.orEmpty()
                        )
                    } ?: run {
                        if (it.sendTrans != null) {
                            val transactions = it.sendTrans?.transactions
                            val updatedList = mutableListOf<TransactionsInstallmentModel>()
                            val selectedTransactions = it.sendTrans?.selectedTransactions

                            // Ids are compared as strings, so a selected value 42 matches idTrans
                            // "42" whatever their types. If at least one id is selected, every
                            // transaction is copied with its flag set or cleared. So even a
                            // selection that matches nothing replaces the list with all items
                            // unselected.
                            if (!selectedTransactions.isNullOrEmpty() && transactions != null) {
                                updatedList.addAll(transactions.map { item ->
                                    item.copy(isSelected = selectedTransactions.any { sel -> "$sel" == "${item.idTrans}" })
                                })
                            }
                            // An empty list here means nothing was preselected or the server sent
                            // no transactions, so the server model is passed on unchanged.
                            if (updatedList.isEmpty()) {
                                it.sendTrans?.let { trans -> navigator.goToInstallmentTransactions(trans) }
                            } else {
                                it.sendTrans?.let { trans ->
                                    navigator.goToInstallmentTransactions(
                                        trans.copy(
                                            transactions = updatedList
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
        // sumKz is non-null only when the request came from a KZ link.
        bindDataTo(viewModel.createSklLiveData) { navigator.goToSkl(it, sumKz) }
        bindDataTo(viewModel.errorDescriptionModelLiveData) {
            navigator.goToCardBlocked(it.first, it.second)
        }
        bindDataTo(viewModel.videoCallObjModelLiveData) {
            navigator.goToVideoCallDetails(it.first, it.second, it.third)
        }
        // The group passed on is the one whose id equals the first value converted to Int. It is
        // null when the first value is null or no group matches, and the partners screen still
        // opens with the full model.
        bindDataTo(viewModel.partnersPartPaymentLiveData) {
            navigator.goToPartnersNew(
                it.second,
                it.second.groups.find { group -> group.id == it.first?.toInt() })
        }
        bindDataTo(viewModel.cardAccountLiveData, navigator::goToOpenFopAccountOrCard)
        bindDataTo(viewModel.openNewDepositLiveData) {
            // The "AB02" product code opens the moneybox screen for the model with that code, and
            // nothing opens if the list has no such model. Any other code opens the general
            // deposit list with that code.
            if (it.first == "AB02") {
                it.second.find { model -> model.productCode == "AB02" }?.let { model ->
                    navigator.goToMoneybox(model, model.productCode)
                }
            } else {
                navigator.goToOpenDeposit(it.second, it.first)
            }
        }
        // The first value of the pair is itself a triple whose parts are spread across the
        // arguments, and the second value goes last.
        bindDataTo(viewModel.depositInfoLiveData) {
            navigator.goToDepositDetails(
                it.first.first,
                it.first.second,
                null,
                it.first.third,
                it.second
            )
        }
        bindDataTo(viewModel.acquiringMerchantsLiveData, navigator::goToAcquiringMerchants)
        bindDataTo(viewModel.acquiringInvoiceLiveData, navigator::goToCreateAcquiringInvoice)
        bindDataTo(viewModel.vygodaCardLiveData, navigator::openVygoda)
        bindDataTo(viewModel.openCardIsNotAvailableLiveData, ::openCardIsNotAvailable)
        bindDataTo(viewModel.checkVygodaLiveData, navigator::goToVygodaCashback)
        bindDataTo(viewModel.virtualCardInfoLiveData) { navigator.goToOpenCard(it.second, it.first) }
        bindDataTo(viewModel.msbCurrencyExchangeLiveData, navigator::goToCurrencyExchange)
        bindDataTo(viewModel.infoModelLD, navigator::gotToLimits)
        bindDataTo(viewModel.referralInfoLiveData, navigator::goToReferralFop)
        bindDataTo(viewModel.cashbackLiveData) { navigator.goToCashBack(it.first, it.second) }
        bindDataTo(viewModel.anotherCardInfoLiveData) {
            // The "platinum" product opens its own info screen. Every other product uses the
            // general open-card screen.
            if (it.first.product == "platinum") {
                navigator.goToPlatinumInfo(it.second)
            } else {
                navigator.goToOpenCard(it.first, it.second)
            }
        }
        bindDataTo(gestureViewModel.gestureScaleLiveData, ::onScaleGesture)
        bindDataTo(viewModel.hiddenPartsPaymentLiveData) { navigator.goToHiddenPartsPayment(it!!) }
        bindDataTo(gestureViewModel.gestureOnExpandLiveData, ::onExpandGesture)
        // If a CommunicationsListFragment is open, the elvis takes the fragment and no navigation
        // happens. Only when none is found does the navigator go back.
        bindDataTo(viewModel.goBack) {
            (navigator.activity.get() as? FragmentActivity)
                ?.supportFragmentManager
                ?.findFragmentByTag(CommunicationsListFragment::class.java.name)
                .let { model ->
                    (model as? CommunicationsListFragment) ?: navigator.back()
                }
        }
        bindDataTo(viewModel.vipCardService) {
            // Without a VIP service description the user is sent back instead of being shown an
            // empty screen.
            val vipCardService = it.vipCardService
            if (vipCardService != null) navigator.goToPremiumService(vipCardService)
            else navigator.back()
        }
        bindDataTo(viewModel.goToSepaRequisitesLiveData, navigator::goToSepaFopRequisites)
        bindDataTo(viewModel.goToAtbLoyaltyProgram) { navigator.goToAtb(it) }
        bindDataTo(viewModel.goToLoyaltyPrograms) {
            // Small screens open the loyalty program inside this activity. Larger ones switch the
            // main screen to its fifth tab and close this activity, the same rule the
            // LOYALTY_PROGRAM_MAIN link uses.
            if (isSmallScreen) navigator.goToLoyaltyProgram()
            else {
                goToScreen(NavigationItem.FIFTH_ITEM)
                finish()
            }
        }
        bindDataTo(viewModel.goToAcquiringRegistrationLiveData, navigator::goToAcquiringRegistration)
        bindDataTo(viewModel.createMiniCaskoLiveData) {
            navigator.goToMinikasko(getString(R.string.mini_kasko), it)
        }
        bindDataTo(viewModel.carBrandLiveData, navigator::goToGreenCardNew)
        bindDataTo(viewModel.childSecuritySettingButtons) {
            navigator.goToChildSettings(it.first, it.second)
        }
        bindDataTo(viewModel.openGreetingFlyer, ::showGreetingFlyer)
        bindDataTo(viewModel.carSearchOsagoLiveData) {
            navigator.goManualOsago(it!!)
        }
        bindDataTo(viewModel.loansArchiveLiveData, ::archiveData)
        bindDataTo(viewModel.goToESimArchiveItemLiveData) {
            navigator.goToESimArchiveItem(it.first, it.second)
        }
        bindDataTo(viewModel.openESimMenuLiveData) {
            navigator.openESimMenu()
        }
        bindDataTo(viewModel.osagoErrorLiveData, ::showErrorOsago)
        bindDataTo(viewModel.showErrorLiveData, ::showError)
        bindDataTo(viewModel.createOsagoLiveData, ::goToCaskoNew)
        bindDataTo(viewModel.madeUaConfirmTextLiveData, FragmentEnvironmentGoToJoinMadeUaProgram(navigator))
        bindDataTo(viewModel.searchCompanyLiveData, navigator::goToInstantPayments)
        bindDataTo(viewModel.lockedTransactionLiveData, FragmentEnvironmentGoToLockedTransactions(navigator))
        bindDataTo(viewModel.financeStatusButtonsLiveData, FragmentEnvironmentGoToFinStatus(navigator))
        bindDataTo(viewModel.getOsagoPaymentLiveData) { navigator.goToOsagoPayment(it) }
        bindDataTo(viewModel.newOsagoDealsLiveData, ::goTodoDetailOfInsurance)
        bindDataTo(viewModel.carMoneyVariantsLiveData) {
            navigator.goToCarForMoneyVariants(it.first, it.second)
        }
        bindDataTo(viewModel.goToSelectCarForMoney, navigator::goToSelectCarForMoney)
        bindDataTo(viewModel.goToCredits) { navigator.goToCredits() }
        bindDataTo(viewModel.diiaProgramDetailsLiveData, navigator::goToDiiaProgramDetails)
        bindDataTo(viewModel.screenInfoLiveData, navigator::goToScreenInfo)
        bindDataTo(viewModel.goToActualizeUserDataLiveData, navigator::goToActualizeUserData)
        bindDataTo(viewModel.familyConnectionLiveData, navigator::goToFamilyConnection)
        bindDataTo(viewModel.goToEmptyFamilyConnection) { navigator.goToEmptyFamilyConnection() }
        bindDataTo(viewModel.createGreenCardLiveData, ::goToGreenCard)
        bindDataTo(viewModel.personalFundData, FragmentEnvironmentGoToOpenFundraiser(navigator))
        bindDataTo(viewModel.getPersonalFundLiveData, FragmentEnvironmentGoToMyFundraiser(navigator))
        bindDataTo(viewModel.activityFinish) { finish() }
        bindDataTo(viewModel.smartCashBackMainPage) { navigator.goToSmartCashback(it) }
        bindDataTo(viewModel.smartCashbackPartners) { navigator.goToSmartCashbackPartners(it.first, it.second) }
        bindDataTo(viewModel.partPaymentGroupForShowAllPartners){
            navigator.goToSmartCashbackPartners(it, null)
        }
        bindDataTo(viewModel.partnerInfoLiveData) { navigator.goToPartnerInfo(it.first, it.second) }
        bindDataTo(viewModel.independenceDayLiveData) { navigator.gotoIndependenceDay(it) }
        // Only these two additional-card types open a screen, and any other type is ignored.
        bindDataTo(viewModel.additionalCardLD) {
            if (it is EnemyLossesModel) {
                navigator.goToEnemyLossesSettings(it)
            } else if (it is MyCarModel) {
                navigator.goToCarSettings(it)
            }
        }
        bindDataTo(viewModel.goCardRequisites) {
            // Card requisites open as the card settings screen with the Requisites section
            // preselected.
            goToCardSettings(it, SmartStatement.Requisites)
        }
        bindDataTo(viewModel.transactionModel, FragmentEnvironmentGoToTransactionFragment(navigator))
    }

    internal fun goToGreenCard(model: CreateGreenCard) {
        navigator.goToGreenCard(model)
    }

    private fun goTodoDetailOfInsurance(deals: OsagoNewDealsResponseModel) {
        // Looks for the deal whose details mention the stored contract reference. If none matches,
        // or the matching deal has no type, the general insurance screen opens instead.
        val dealWithContractRef = findDealByContractRef(deals, insuranceRef.orEmpty())
        if (dealWithContractRef != null) {
            dealWithContractRef.type?.let { goToDetails(deals, it, dealWithContractRef) }
                ?: navigator.goToInsurance()
        } else {
            navigator.goToInsurance()
        }
    }

    /**
     * Every known deal type needs both its catalog button and its page header. If either is
     * missing, nothing opens, unlike the fallback in the caller. The skl type goes to the
     * safe-limit screen, and other types are ignored.
     */
    private fun goToDetails(deals: OsagoNewDealsResponseModel, type: DealsTypeEnum, deal: DealResponseModel) {
        when (type) {
            DealsTypeEnum.osago -> {
                val osagoButton = deals.catalog?.buttons?.osago
                val osagoPage = deals.catalog?.page?.osago
                val headerPage = osagoPage?.headerPage
                if (osagoButton != null && headerPage != null) {
                    navigator.doToDetailOfInsurance(deal, headerPage, osagoButton.toBaseModelOsago())
                }
            }
            DealsTypeEnum.mini_kasko -> {
                val miniKasko = deals.catalog?.buttons?.miniKasko
                val miniKaskoPage = deals.catalog?.page?.miniKasko
                val headerPage = miniKaskoPage?.headerPage
                if (miniKasko != null && headerPage != null) {
                    navigator.doToDetailOfInsurance(deal, headerPage, miniKasko.toBaseModelMiniKasko())
                }
            }
            DealsTypeEnum.external -> {
                val external = deals.catalog?.buttons?.external
                val externalPage = deals.catalog?.page?.external
                val headerPage = externalPage?.headerPage
                if (external != null && headerPage != null) {
                    navigator.doToDetailOfInsurance(deal, headerPage, external.toBaseModelExternal())
                }
            }
            DealsTypeEnum.skl -> {
                val skl = deals.catalog?.buttons?.skl
                val sklPage = deals.catalog?.page?.skl
                val headerPage = sklPage?.headerPage
                if (skl != null && headerPage != null) {
                    navigator.goToSafeLimit(deal, headerPage, skl.toBaseModelSkl())
                }
            }
            DealsTypeEnum.green_card -> {
                val greenCards = deals.catalog?.buttons?.greenCards
                val greenCardPage = deals.catalog?.page?.greenCard
                val headerPage = greenCardPage?.headerPage
                if (greenCards != null && headerPage != null) {
                    navigator.doToDetailOfInsurance(deal, headerPage, greenCards.toBaseModelGreenCard())
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the first deal that has any detail field with exactly this contractRef. It returns
     * null when the response has no deals or none match.
     */
    private fun findDealByContractRef(
        osagoResponse: OsagoNewDealsResponseModel,
        targetContractRef: String
    ): DealResponseModel? {
        return osagoResponse.deals?.find { deal ->
            deal.details?.fields?.any { field -> field.contractRef == targetContractRef } == true
        }
    }

    internal fun showErrorOsago(model: ErrorOsago) {
        // The dialog is shown on CoreManager's current activity, not necessarily this one, and is
        // skipped when CoreManager has none.
        CoreManager.activity?.let { InAppFragmentDialog.showError(model.message, it) }
    }

    internal fun showError(error: String) {
        CoreManager.activity?.let { InAppFragmentDialog.showError(error, it) }
    }

    internal fun goToCaskoNew(model: CreateOsagoModel) {
        navigator.goToCaskoNew(model)
    }

    internal fun archiveData(archives: List<ArchiveLoanModel>) {
        // The archive list is always opened with false as the second argument.
        navigator.goToArchiveLoans(archives, false)
    }

    internal fun showGreetingFlyer(greetingFlyer: GreetingFlyer) {
        // Both flyer types pass the model under the "GREETING_FLYER" argument key and share the
        // DialogGreetingFlyer tag. Any other typeFlyer value shows nothing.
        when (greetingFlyer.typeFlyer) {
            "default" -> {
                DialogGreetingFlyer().also { dialog ->
                    dialog.arguments = bundleOf("GREETING_FLYER" to greetingFlyer)
                }.show(supportFragmentManager, DialogGreetingFlyer::class.java.name)
            }
            "child" -> {
                DialogPostcardStNicholas().also { dialog ->
                    dialog.arguments = bundleOf("GREETING_FLYER" to greetingFlyer)
                }.show(supportFragmentManager, DialogGreetingFlyer::class.java.name)
            }
        }

    }

    internal fun onExpandGesture(isExpanded: Boolean) {
        setViewExpanded(isExpanded)
    }

    internal fun onScaleGesture(percentScrollUp: Float) {
        // The guide percent is clamped to the range 0 to MIN_VERTICAL_LIMIT. For example, 1.2
        // becomes 0.98 and -0.1 becomes 0, so the guideline never leaves the screen. Reassigning
        // layoutParams is what makes the change apply.
        paramsGlHorizontal.guidePercent = max(0f, min(MIN_VERTICAL_LIMIT, percentScrollUp))
        guidelineHorizontal.layoutParams = paramsGlHorizontal
    }

    private fun setViewExpanded(isExpanded: Boolean) {
        // The shared constraintSet and the guideline id let the helper rebuild the root
        // constraints. Whatever value its callback returns is passed to the gesture view model's
        // dissmiss.
        setViewExpandedOfStories(
            rootContainer,
            isExpanded,
            constraintSet,
            guidelineHorizontal.id
        ) {
            gestureViewModel.dissmiss(it)
        }
    }

    override fun setBackListener(backPressedListener: BackPressedListener?) {
        this.backPressedListener = backPressedListener
    }

    /**
     * The "fragment" extra is removed first so a later showFragment cannot open a screen left from
     * an earlier launch. The bundle built from the deep link is then merged into the activity's
     * intent.
     */
    private fun prepareFragment(data: Uri, needToSendAnalytics: Boolean) {
        intent.removeExtra("fragment")
        val bundle = prepareSmartBundle(data ,needToSendAnalytics)
        this.intent.putExtras(bundle)
    }

    private fun prepareSmartBundle(data: Uri, needToSendAnalytics: Boolean): Bundle {
        // The card comes from the link itself when the view model can resolve one, otherwise from
        // the card currently selected in the app. It can still be null, which is why checkCard and
        // null-safe calls guard its uses.
        var cardTemp: Card? = null
        val bundle = Bundle().apply {
            cardTemp = viewModel.getCard(data)
            if (cardTemp == null) {
                cardTemp = CurrentCardInApp.card
            }
            val smartStatementService = SmartStatementService.getService(data.authority)

            if (needToSendAnalytics)
                // The whole URI string is reported, query parameters included.
                viewModel.sendDeepLinkAction(data.toString())

            // Set before dispatch so onResume will not also open a fragment named in the extras
            // while this link is being handled.
            sendRequest = true

            // Inside this apply block, this refers to the Bundle, which is why the activity is
            // passed as this@FragmentEnvironment. Any service not listed, including an unknown
            // authority, closes the activity.
            when (smartStatementService) {
                SmartStatementService.SHORT_INSTALLMENT -> {
                    // Without a "ref" parameter no request is made and no screen opens for this
                    // link.
                    data.getQueryParameter("ref")?.let {
                        viewModel.getInstallmentShortFlow(it)
                    }
                }

                SmartStatementService.INSTALLMENT_TERM -> {
                    data.getQueryParameter(TRANSACTION_ID)?.let {
                        viewModel.sendTransactions(arrayListOf(it))
                    }
                }

                SmartStatementService.INSTALLMENT_TRANSACTIONS -> viewModel.getInstallmentLimit()
                // A null id asks for partners across all categories, while CATEGORIES_PAY_PARTS
                // passes the "Id" query value.
                SmartStatementService.ALL_CATEGORIES_PAY_PARTS -> viewModel.getPartPaymentPartners(null, this@FragmentEnvironment)

                SmartStatementService.CATEGORIES_PAY_PARTS -> {
                    val id = data.getQueryParameter("Id")
                    viewModel.getPartPaymentPartners(id, this@FragmentEnvironment)
                }

                SmartStatementService.FRESHCASH -> viewModel.getFastCash()
                SmartStatementService.DEPOSITS -> viewModel.getDepositConditions()
                SmartStatementService.RASSROCHKA -> viewModel.getTariffsByType(TariffType.instantly, isNightMode())
                SmartStatementService.PAYBYPARTS, SmartStatementService.PAYPART -> viewModel.getTariffsByType(
                    TariffType.payPart,
                    isNightMode()
                )

                SmartStatementService.BIPLAN -> {
                    analytics.onbarding.logEvent(OnboardingAnalytics.EventType.UV_TAP_BIPLAN)
                    navigator.goToAddresses(cardTemp)
                }

                SmartStatementService.FASTCASH -> viewModel.getTariffsByType(TariffType.fastCash, isNightMode())
                SmartStatementService.DEPOSIT -> {
                    analytics.onbarding.logEvent(OnboardingAnalytics.EventType.UV_TAP_DEPOSIT)
                    viewModel.getTariffsByType(TariffType.deposit, isNightMode())
                }

                SmartStatementService.MOBILE -> {
                    // This branch opens its screen directly and clears sendRequest, so onResume
                    // may still show a fragment named in the extras.
                    sendRequest = false
                    navigator.goMobPay(cardTemp)
                }

                SmartStatementService.REPLENISH_CARD -> {
                    // checkCard opens refill templates only when a card was resolved. Without a
                    // card the activity closes.
                    checkCard(cardTemp) { navigator.goToRefillCardTemplates(it) }
                }

                SmartStatementService.SAFELIMIT -> viewModel.createSkl()
                SmartStatementService.REGULAR_PAYMENTS -> navigator.goToRegularPayments()

                SmartStatementService.REPLENISH_CARD_SALARY -> {
                    navigator.goToSalary(cardTemp)
                }
                SmartStatementService.ENERGY_INDEPENDENT -> {
                    navigator.goToEnergyIndependent()
                }
                SmartStatementService.TRANSFERS -> {
                    analytics.onbarding.logEvent(OnboardingAnalytics.EventType.UV_TAP_TRANSFERS)
                    navigator.goToNewTransferToCard(cardTemp)
                }
                SmartStatementService.SUBSCRIPTION_SERVICE -> navigator.goToSubscriptions()
                SmartStatementService.NFC -> {
                    checkCard(cardTemp) { navigator.goToAddGPay(it) }
                }
                SmartStatementService.CREDIT -> navigator.goToCredits()
                SmartStatementService.CASHBACK -> {
                    analytics.onbarding.logEvent(OnboardingAnalytics.EventType.UV_TAP_CASHBACK)
                    viewModel.loadCashback()
                }
                SmartStatementService.FINES -> navigator.goToPenalties()
                SmartStatementService.CURRENCYEXCHANGE -> {
                    sendRequest = true
                    navigator.goToNewCurrencyExchange()
                }
                SmartStatementService.INVITEFRIEND -> navigator.goToNewInvite()
                SmartStatementService.TAXES -> {
                    // The card's hash is stored on PrePayInfoFragment before the screen opens, and
                    // it is null when no card was resolved.
                    PrePayInfoFragment.currentCardHashPan = cardTemp?.hashPan
                    navigator.goToTaxesNew(cardTemp)
                }

                SmartStatementService.CREDITLIMIT -> {
                    checkCard(cardTemp) { goToCardSettings(it, SmartStatement.CreditLimit) }
                }
                SmartStatementService.PAY_BY_PARTS_LIMIT -> viewModel.getPaymentInInstallments()
                SmartStatementService.ARCHIVE -> navigator.goNewArchive()
                SmartStatementService.ARCHIVE_LOANS -> viewModel.loadLoansArchive()
                SmartStatementService.INTERNETLIMIT -> {
                    checkCard(cardTemp) { goToCardSettings(it, SmartStatement.InternetLimit) }
                }
                SmartStatementService.CHANGE_PIN -> {
                    checkCard(cardTemp) { goToCardSettings(it, SmartStatement.ChangePin()) }
                }

                SmartStatementService.BLOCK_CARD -> {
                    checkCard(cardTemp) { goToCardSettings(it, SmartStatement.BlockCard) }
                }

                SmartStatementService.VIRTUAL_CARD -> viewModel.availableCardsAndAccounts()
                SmartStatementService.CREDIT_LIMIT_CORPCARD -> {
                    checkCard(cardTemp) { goToCardSettings(it, SmartStatement.CreditLimit) }
                }

                SmartStatementService.DIGITAL_SKINS -> {
                    checkCard(cardTemp) {
                        // The theme argument follows the current night mode at the moment the link
                        // is handled.
                        viewModel.getCardDesigns(
                            it,
                            if (isNightMode()) ThemeClientSettingType.DARK.invoke() else ThemeClientSettingType.LIGHT.invoke()
                        )
                    }
                }
                 SmartStatementService.RASSROCHKAFQ -> {
                     viewModel.getTariffsByType(TariffType.rasrerPrePaid, isNightMode())
                 }

                SmartStatementService.ESIM -> {
                    // An archive id opens that eSIM archive entry, with "activate" defaulting to
                    // false. For example, "archive_id=12&activate=true" requests archive 12 with
                    // activation. A missing or non-numeric id opens the eSIM menu instead.
                    val archiveId = data.getQueryParameter("archive_id")
                    if (archiveId != null) {
                        val activate = data.getBooleanQueryParameter("activate", false)
                        val id = archiveId.toLongOrNull()
                        if (id != null) viewModel.getESimArchive(id, activate)
                        else navigator.openESimMenu()
                    } else {
                        navigator.openESimMenu()
                    }
                }
                // The arguments here are fixed, so this link always requests the same product and
                // ignores the resolved card.
                SmartStatementService.NATIONAL_CASHBACK -> viewModel.openVirtual("KDV", Consts.UAH_CODE.toInt(), "made_ua", false)
                SmartStatementService.JOIN_NATIONAL_CASHBACK -> viewModel.getMadeUaConfirmText()
                SmartStatementService.UNIP_MAP -> navigator.goToParking()
                SmartStatementService.INSTANT_PAYMENTS -> {
                    // With an "iban" parameter the matching companies are searched first. Without
                    // one, instant payments open with an empty query and no company.
                    data.getQueryParameter("iban")?.let {
                        viewModel.searchCompanies(it)
                    } ?: navigator.goToInstantPayments(Pair("", null))
                }

                SmartStatementService.DEPOSIT_REPLENISH -> navigator.goToDeposits()
                SmartStatementService.DEPOSIT_CONTRIBUTIONS -> navigator.goToDeposits()
                SmartStatementService.REALLOCATE_LIMITS -> viewModel.getTransferData()
                SmartStatementService.USER_PROFILE_PERSONAL_DATA -> navigator.goToPersonalData()
                SmartStatementService.USER_PROFILE -> navigator.goToProfileSettings()
                SmartStatementService.ACTUALIZATION -> navigator.goToActualization()
                SmartStatementService.TOP_UP_SEPA -> navigator.goToSepa()
                // The full link string is passed along with false. The SUPPORT branch passes true
                // and no link.
                SmartStatementService.ASK_QUESTION -> viewModel.getChannelsInfo(false, data.toString())
                SmartStatementService.GREETING_FLYER -> {
                    data.getQueryParameter(ID)?.let {
                        viewModel.getGreetingFlyer(it)
                    }
                }

                SmartStatementService.UKRAINIAN_PAYMENTS -> {
                    PrePayInfoFragment.currentCardHashPan = cardTemp?.hashPan
                    navigator.goToUkrainianPaymentNew()
                }

                SmartStatementService.COMMUNAL_ADDRESS -> {
                    val hos = data.getQueryParameter("hos")
                    val cardId = data.getQueryParameter("cardId")
                    // The card is found by the hash given in the link's "cardId" parameter, not by
                    // the card resolved above.
                    viewModel.getCommunalServicesData(hos, CardFilterUtilsKt.getCardByHashPan(cardId))
                }

                SmartStatementService.R2P -> {
                    data.getQueryParameter("ref")?.let {
                        viewModel.getR2pReqest(it)
                    }
                }
                SmartStatementService.OSAGO -> {
                    analytics.insurance.logEvent(InsuranceAnalytics.EventType.CONTRACT_DEEP_LINK)

                    viewModel.createOsagoNew()
                }
                SmartStatementService.OSAGO_NEW -> {
                    val govnum = data.getQueryParameter("govnum") ?: ""
                    val cityCode = data.getQueryParameter("cityCode") ?: ""
                    val regionId = data.getQueryParameter("regionId") ?: ""
                    // dateFrom and id are optional and are not part of the check below.
                    val dateFrom = data.getQueryParameter("dateFrom") ?: ""
                    val idPrivilege = data.getQueryParameter("id")

                    // All three values must be non-blank, or this link does nothing. The shared
                    // OsagoModelObject fields are written before the request is made. A
                    // non-numeric id is stored as null.
                    if (govnum.isNotBlank() && cityCode.isNotBlank() && regionId.isNotBlank()) {
                        OsagoModelObject.cityCodeDeepLink = cityCode
                        OsagoModelObject.regionIdDeepLink = regionId
                        OsagoModelObject.dateFrom = dateFrom
                        OsagoModelObject.idPrivilege = idPrivilege?.toIntOrNull()

                        viewModel.openInsuranceOsagoNew(
                            govnum = govnum,
                            cityCode = cityCode,
                            regionId = regionId,
                            idPrivilege = idPrivilege
                        )
                    }
                }
                SmartStatementService.ADD_EXTERNAL_OSAGO -> {
                    analytics.insurance.logEvent(InsuranceAnalytics.EventType.ADD_EXERNAL_OSAGO)

                    navigator.goToAddExternalOsago()
                }
                SmartStatementService.OPEN_MINIKASKO -> {
                    analytics.insurance.logEvent(InsuranceAnalytics.EventType.OPEN_MINIKASKO)

                    viewModel.createMinikasko()
                }
                SmartStatementService.OPEN_INSURANCE_GREENCARD -> {
                    analytics.insurance.logEvent(InsuranceAnalytics.EventType.OPEN_INSURANCE_GREENCARD)

                    viewModel.createGreenCard()
                }
                SmartStatementService.OPEN_INSURANCE_GREENCARD_NEW -> {
                    // This variable holds the "govnum" parameter. A blank or missing value means
                    // no request is made.
                    val idPrivilege = data.getQueryParameter("govnum") ?: ""
                    if (idPrivilege.isNotBlank()) {
                        viewModel.openInsuranceGreenCardNew(idPrivilege)
                    }
                }
                SmartStatementService.MORE -> navigator.goToNewMore()
                SmartStatementService.CARD_PLATINUM -> viewModel.cardTariffs(TariffType.cardPlatinum)
                SmartStatementService.CARD_YELLOW -> viewModel.cardTariffs(TariffType.cardYellow)
                SmartStatementService.TARIFF_CARDS -> navigator.goToTariffs()
                SmartStatementService.ZELENA -> viewModel.cardTariffs(TariffType.cardGreen)
                SmartStatementService.VYGODA_TERM -> {
                    data.getQueryParameter("transaction_id")?.let {
                        // The id is the RASSROCHKA loan type id in lower case with a fixed locale,
                        // so the result does not depend on the device language.
                        val id = LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH)
                        viewModel.sendTransactionsVygoda(id, listOf(it), PartnerType.EPICENTR)
                    }
                }
                SmartStatementService.ACTIVE_CORPCARD -> {
                    // Settings open for the first card getNotActivatedMsbCard finds. If there is
                    // none, nothing opens.
                    getNotActivatedMsbCard()?.let { card ->
                        goToCardSettings(card, SmartStatement.MsbCardActivation)
                    }
                }
                SmartStatementService.OPEN_ACCOUNT_PEP -> viewModel.availableCardsAndAccounts()
                SmartStatementService.SUPPORT -> viewModel.getChannelsInfo(true, null)
                SmartStatementService.PENALTIES -> navigator.goToPenalties()
                SmartStatementService.PENALTIES_CAR -> {
                    // The three query values are passed in this order to viewModel::searchFines,
                    // and the result comes back through finesLD.
                    safeLet(
                        data.getQueryParameter("car_number"),
                        data.getQueryParameter("tech_passport_serial"),
                        data.getQueryParameter("tech_passport_number"),
                        viewModel::searchFines
                    )
                }
                SmartStatementService.OUTSIDE -> {
                    data.getQueryParameter(LINK)?.let {
                        goOutside(it)
                    }
                }
                SmartStatementService.INTERNATIONAL_TRANSFERS -> navigator.goToTransfersNew()
                SmartStatementService.CREDIT_DETAIL -> {
                    data.getQueryParameter("contractNumber")?.let {
                        viewModel.getLoansDetails(it)
                    }
                }
                SmartStatementService.CREDIT_PAY -> {
                    data.getQueryParameter("contractNumber")?.let {
                        viewModel.getLoansPayDetails(it)
                    }
                }
                SmartStatementService.CARD_REISSUE -> {
                    checkCard(cardTemp) { viewModel.getCardReissue(it) }
                }
                SmartStatementService.TARIFF_MSB_CREDITS -> {
                    viewModel.getTariffsByType(TariffType.businessService, isNightMode())
                }
                SmartStatementService.CARD_SCAN -> {
                    // This needs both the stored old PAN and the resolved card's id.
                    safeLet(sharedPrefsProvider.getPanOldReopen(), cardTemp?.id) { panOld, id ->
                        navigator.goToInfoScan(id, panOld)
                    }
                }
                SmartStatementService.MSB_REFERRAL_LINK -> viewModel.getMsbReferralInfo()
                SmartStatementService.ADD_CAR -> navigator.goToAddCar()
                SmartStatementService.MY_AUTO_OPEN_WALLET -> navigator.goToAddMyAuto()
                SmartStatementService.ABROAD_BUTTON -> navigator.goToAbroad()
                SmartStatementService.CHECKING_SKARBNYCHKA -> viewModel.getDeposits(SmartStatementService.CHECKING_SKARBNYCHKA)
                SmartStatementService.CHECKING_TAX_FREE -> viewModel.getDeposits(SmartStatementService.CHECKING_TAX_FREE)
                SmartStatementService.VALYUTA_NA_VKLAD -> navigator.goToOpenCurrencyDeposit()
                SmartStatementService.CHARITY_FOUNDATIONS -> {
                    // The fund id and the "sum" value are both read from the link through
                    // getIdKey.
                    navigator.goHelpArmy(
                        viewModel.getIdKey(data),
                        viewModel.getIdKey(data, "sum")
                    )
                }
                SmartStatementService.AID_FUND -> {
                    // The id is kept until getFunds finishes, and then the getFundsLiveData
                    // observer uses it to pick the fund.
                    idKey = viewModel.getIdKey(data)
                    viewModel.getFunds()
                }
                SmartStatementService.MSB_QR_ACQUIRING -> {
                    viewModel.getAcquiringMerchants()
                }
                SmartStatementService.OPEN_CARD_IN_WALLET -> viewModel.availableCardsAndAccounts()
                SmartStatementService.OPEN_CARD_VYGODA -> {
                    viewModel.openVygoda()
                }
                //Відкрити Картку АТБ
                SmartStatementService.OPEN_CARD_ATB -> {
                    viewModel.openAtb()
                }
                SmartStatementService.CASHBACK_VYGODA -> {
                    viewModel.checkVygodaCashback()
                }
                SmartStatementService.RASSROCHKA_VYGODA -> {
                    val id = LoanModelType.RASSROCHKA.id.lowercase(Locale.ROOT)
                    viewModel.getInstallmentLimit(
                        id,
                        promo = PartnerType.EPICENTR
                    )
                }
                SmartStatementService.INTERNATIONAL_TRANSFERS_ARCHIVE -> navigator.goToTransfersArchive()
                SmartStatementService.CARD_SETTINGS -> {
                    cardTemp?.let {
                        goToCardSettings(it, null)
                    }
                }
                SmartStatementService.CAR_SETTINGS -> {
                    // The "hash_pan" value is passed even when it is null. The result goes to
                    // additionalCardLD, whose observer picks the car or enemy-losses screen by
                    // model type, so this and the next branch share one handler.
                    data.getQueryParameter("hash_pan").let {
                        viewModel.getAdditionalCard(it)
                    }
                }
                SmartStatementService.ENEMY_LOSSES_SETTINGS -> {
                    data.getQueryParameter("hash_pan").let {
                        viewModel.getAdditionalCard(it)
                    }
                }
                SmartStatementService.OPEN_CARD_ZHOVTA_GRN -> viewModel.getVirtualCardInfo("KDV", Consts.UAH_CURRENCY_CODE)
                SmartStatementService.STORIES -> navigator.goToCommunicationsList(data.getQueryParameter(ID))
                // The key is requested here, and the answer is handled by checkSigningOpen through
                // dataInfoEnvLiveData.
                SmartStatementService.SIGNING_SCREEN -> data.getQueryParameter(KEY)?.let {
                    viewModel.getInfoSigningEnvoriment(it)
                }

                SmartStatementService.ECQUIRING_MSB -> viewModel.getAcquiringInfo()
                SmartStatementService.CURRENCY_EXCHANGE_MSB -> viewModel.getMsbCurrencyInfo()
                SmartStatementService.ADDING_ACCOUNTANT_MSB -> navigator.goToAddMsbAccountant()
                SmartStatementService.OPEN_ACCOUNT_FOP -> viewModel.openFOP()
                SmartStatementService.LIMITS_AND_RESTRICTIONS -> viewModel.loadInfoDb()
                SmartStatementService.OPEN_CARD_ERECOVERY -> viewModel.openErecovery()
                SmartStatementService.OPEN_CARD -> {
                    val product = data.getQueryParameter("product")
                    // A non-numeric currency_code becomes null. check_available is true only for
                    // the text "true" in any case, and a missing value gives false. For example,
                    // "check_available=TRUE" passes true and "yes" passes false.
                    val currencyCode = data.getQueryParameter("currency_code")?.toIntOrNull()
                    val isActivated = data.getQueryParameter("card_type") ?: ""
                    val checkAvailable = data.getQueryParameter("check_available")?.toBoolean().orFalse()
                    viewModel.openVirtual(isActivated, currencyCode, product, checkAvailable)
                }

                SmartStatementService.BRANCHES_LIST ->  navigator.goToMap(BankPointType.BRANCH)
                SmartStatementService.ATM_LIST ->  navigator.goToMap(BankPointType.ATM)
                SmartStatementService.TSO_LIST ->  navigator.goToMap(BankPointType.TERMINAL)
                SmartStatementService.PREMIUM_SERVICE_CONDITIONS ->  {
                    checkCard(cardTemp) { viewModel.getVipCardService(it) }
                }
                SmartStatementService.MAIN_MENU -> {
                    // These branches switch the main screen's tab and close this activity instead
                    // of opening a screen inside it.
                    goToScreen(NavigationItem.FIRST_ITEM)
                    finish()
                }
                SmartStatementService.SEPA_FOP -> viewModel.requestSepaFopRequisites()
                SmartStatementService.MAIN_SCREEN_PAYMENTS -> {
                    goToScreen(NavigationItem.FOURTH_ITEM)
                    finish()
                }
                SmartStatementService.COMMUNICATIONS_MENU -> {
                    navigator.goToCommunicationsList(null)
                }
                SmartStatementService.CASHBACK_ATB -> viewModel.getAtbLoyaltyProgram()
                SmartStatementService.LOYALTY_PROGRAM_MAIN -> {
                    if (isSmallScreen) {
                        navigator.goToLoyaltyProgram()
                    } else {
                        goToScreen(NavigationItem.FIFTH_ITEM)
                        finish()
                    }
                }
                SmartStatementService.PARENT_CONTROL -> {
                    // Parental settings are requested only when a card was resolved. Otherwise
                    // nothing opens and the activity stays.
                    cardTemp?.let { viewModel.getChildSecuritySettings(it) }
                }
                SmartStatementService.OPEN_CHILD_CARD -> navigator.goToOpenKidCard()
                SmartStatementService.PROFILE_SECURITY -> navigator.goToProfileSecuritySettings()
                SmartStatementService.FEEDBACK_IN_PROFILE -> navigator.goToFeedbackInProfile()
                SmartStatementService.OSAGO_PAYMENT -> {
                     data.getQueryParameter("contract_ref")?.let { viewModel.getOsagoPayment(it) }
                }
                SmartStatementService.INSURANCE_UNIVERSAL -> {
                    // Only a non-empty reference is stored and checked. goTodoDetailOfInsurance
                    // reads it back once the insurance deals arrive.
                    data.getQueryParameter("contract_ref")?.let {
                        if (it.isNotEmpty()) {
                            insuranceRef = it
                            viewModel.checkOsagoData()
                        }
                    }
                }
                SmartStatementService.ACTUALIZATION_PERSONAL_DATA -> viewModel.getUserPersonalDataQuestionnaire()
                SmartStatementService.ACTUALIZATION_CARD_RESTRICTIONS -> viewModel.getLockedTransaction()
                SmartStatementService.ACTUALIZATION_FINANCIAL_STATUS -> viewModel.getActualizationFinanceStatusButtons()
                SmartStatementService.ACTION_REVIEW -> navigator.goToMarket()
                SmartStatementService.KZ -> {
                    // The sum is stored before createSkl so the createSklLiveData observer can
                    // pass it on. Without "sum" nothing is requested.
                    data.getQueryParameter("sum")?.let {
                        sumKz = it
                        viewModel.createSkl()
                    }
                }
                SmartStatementService.ACTUALIZATION_FAMILY_RELATIONSHIP -> viewModel.getFamilyTies()
                SmartStatementService.NEW_PERSONAL_FUND -> viewModel.preparePersonalFund()
                SmartStatementService.FUND_DETAIL -> {
                    // A fund detail link without a "reference" closes the activity.
                    data.getQueryParameter("reference")?.let { viewModel.getPersonalFund(it) } ?: finish()
                }

                SmartStatementService.MY_AUTO_MAIN_SCREEN -> {
                    data.getQueryParameter("hash_pan")?.let {
                        viewModel.checkIsContainsCar(it)
                    }
                }

                SmartStatementService.DEPOSIT_DETAIL -> viewModel.getDepositDetails(data)

                SmartStatementService.LOANS_MONEY_FOR_CAR -> {
                    // With "hash_pan" the loans for that car are loaded, otherwise the sell-car
                    // loans.
                    data.getQueryParameter("hash_pan")?.let {
                        viewModel.getLoansMoneyForCar(it)
                    } ?: viewModel.getLoansSellCar()
                }
                SmartStatementService.SMART_CASHBACK -> {
                    // The parameters are checked in order. group_id wins. Otherwise store_id "all"
                    // loads every store and any other store_id loads that one store. With neither
                    // parameter the program list loads.
                    val groupId = data.getQueryParameter("group_id")

                    if (groupId != null) {
                        viewModel.getGroupById(groupId, CoreManager.activity)
                    } else {
                        val storeId = data.getQueryParameter("store_id")
                        if (storeId != null) {
                            if (storeId == "all") {
                                viewModel.getAllStoreSmartCashback()
                            } else {
                                viewModel.getAllStoreSmartCashback(storeId)
                            }
                        } else {
                            viewModel.getSmartCashbackPrograms()
                        }
                    }
                }

                SmartStatementService.PROGRAMM_DIIA -> navigator.goToDiiaPrograms(cardTemp)
                SmartStatementService.PROGRAMM_DIIA_ACTIVATE -> viewModel.getDiiaProgramDetails(data)
                SmartStatementService.CHALLENGES -> {
                    // Only this exact type value triggers a request. Any other type leaves the
                    // activity open with nothing shown.
                    if (data.getQueryParameter("type") == "independent2025") {
                        viewModel.getChallengesScreen()
                    }
                }
                SmartStatementService.SCREEN_INFO -> {
                    viewModel.getScreenInfo(data.getQueryParameter("type").orEmpty(), cardTemp?.hashPan)
                }
                SmartStatementService.INSURANCE -> navigator.goToInsurance()
                SmartStatementService.NEW_WALLET -> {
                    MainActivity.listener?.goToWalletSettings()
                    finish()
                }
                SmartStatementService.ERROR_DESCRIPTION -> viewModel.getDataToErrorDescriptionScreen(data)
                SmartStatementService.REQUISITES -> viewModel.showCardRequisites(data)
                SmartStatementService.INSTALLMENT_DETAIL -> {
                    // Uses the resolved card's hash, or the current app card's hash if the
                    // resolved card has none. A non-numeric transaction_id is sent as null.
                    val accountId = cardTemp?.hashPan ?: CurrentCardInApp.card?.hashPan
                    val transactionId = data.getQueryParameter(TRANSACTION_ID)?.toLongOrNull()
                    viewModel.getTransactionById(
                        hashPan = accountId,
                        transitionId = transactionId,
                        typePeriod = data.getQueryParameter("type_period")
                    )
                }
                else -> finish()
            }
        }
        // This is the bundle prepareFragment merges into the intent. All routing work has already
        // happened inside the apply block.
        return bundle
    }

    private fun goToCardSettings(card: Card, smartStatement: SmartStatement?) {
        navigator.goToCardSettingsNew(card, smartStatement)
    }

    internal fun checkSigningOpen(info: Pair<String, OpenSigningScreen?>) {
        // A PartPayment screen first saves the key in shared preferences, then requests the status
        // only when both its orderId and the key are non-null. All other variants do nothing.
        when (val nn = info.second) {
            is OpenSigningScreen.PartPayment -> {
                sharedPrefsProvider.setScsPchKey(info.first)
                safeLet(nn.model.orderId, info.first) { orderId, ref ->
                    viewModel.getStatusPch(orderId, ref)
                }
            }
            is OpenSigningScreen.EmptyInfo -> {}
            else -> {}
        }
    }

    /**
     * This is the common guard for links that need a card. If none could be resolved, the activity
     * closes instead of opening a screen without one.
     */
    private fun checkCard(card: Card?, listener: (card: Card) -> Unit) {
        if (card != null) listener(card)
        else finish()
    }

    private fun showFragment() {
        // Registers this activity as CoreManager's current one before any fragment is shown, so
        // CoreManager's dialogs and results target it.
        CoreManager.activity = this
        val fragmentClassName = intent.extras?.getString("fragment")
        if (fragmentClassName != null) {
            try {
                // The fragment is loaded by its class name. An unknown name is only printed, and
                // nothing is shown.
                val fragmentClass = Class.forName(fragmentClassName) as Class<out Fragment?>
                CoreManager.showFragment(
                    this,
                    fragmentClass,
                    intent.extras,
                    false,
                    CoreManager.TypeAnim.off,
                    true,
                    true
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }

        }
        // Removed after use so a later onResume cannot show the same fragment again.
        intent.removeExtra("fragment")
        // Asks the whole window to lay out again after the fragment change.
        findViewById<View>(android.R.id.content).rootView.requestLayout()
    }

    /**
     * Returns the first card in getAllCards order that has a non-empty cardTypeMsb and state "19",
     * or null if no card qualifies.
     */
    private fun getNotActivatedMsbCard(): Card? {
        var card: Card? = null
        for (item in CardFilterUtilsKt.getAllCards()) {
            if (item.cardTypeMsb.isNotEmpty() && item.state == "19") {
                card = item
                break
            }
        }

        return card
    }

    private fun goOutside(link: String) {
        navigator.goOutside(link)
    }

    private fun setInstallmentLimit(installmentLimit: InstallmentLimitModel) {
        // The waiting stage is checked first, so it wins even when available is false. Only an
        // explicit false counts as a zero limit, and a null available falls through to the normal
        // limit screen.
        when {
            installmentLimit.stage == InstallmentStage.NEW_TRANSACTION_WAITING -> {
                navigator.goToTransactionWaiting(installmentLimit)
            }
            installmentLimit.available == false -> navigator.goToInstallmentLimitZero(installmentLimit)
            else -> {
                navigator.goToInstallmentLimit(false, true, installmentLimit)
            }
        }
    }

    internal fun openCardIsNotAvailable(res: Int) {
        // Shows the message, then closes the activity 5000 ms later through a handler on the main
        // looper.
        InAppFragmentDialog.showInfo(getString(res), this)
        val mainLooper = Looper.getMainLooper()
        mainLooper?.let {
            Handler(it).postDelayed( {
                finish()
            }, 5000)
        }
    }

    companion object {

        /**
         * These keys are used both for intent extras and for deep-link query parameter names.
         */
        private const val ADD_TO_STACK = "ADD_TO_STACK"
        private const val ID = "id"
        private const val KEY = "key"
        private const val LINK = "link"
        private const val NEED_TO_SEND_ANALYTICS = "need_to_send_analytics"
        private const val TRANSACTION_ID = "transaction_id"

        /**
         * The upper bound onScaleGesture allows for the guideline's guide percent.
         */
        const val MIN_VERTICAL_LIMIT = 0.98f

        @JvmStatic
        fun startInNewTask(className: String?, b: Bundle) {
            val intent = Intent(ApplicationA24.getInstance(), FragmentEnvironment::class.java)
                .apply {
                    b.putString("fragment", className)
                    putExtras(b)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            ApplicationA24.getInstance().startActivity(intent)
        }

        @JvmStatic
        fun startWithDeepLink(deepLink: String, needToSendAnalytics: Boolean) =
            startWithDeepLink(deepLink, false, needToSendAnalytics)

        @JvmStatic
        fun startWithDeepLink(service: SmartStatementService, needToSendAnalytics: Boolean) =
            startWithDeepLink("abank24://${service()}", needToSendAnalytics)

        @JvmStatic
        fun startWithDeepLink(
            deepLink: String,
            addToStack: Boolean,
            needToSendAnalytics: Boolean
        ) {

            val intent =
                Intent(ApplicationA24.getInstance(), FragmentEnvironment::class.java).apply {
                    // The VIEW action and data are what onCreate and onNewIntent check before
                    // routing. Only NEW_TASK is added, so unlike startInNewTask the existing task
                    // is not cleared.
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(deepLink)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(ADD_TO_STACK, addToStack)
                    putExtra(NEED_TO_SEND_ANALYTICS, needToSendAnalytics)
                }
            ApplicationA24.getInstance().startActivity(intent)
        }
    }
}
