package ua.com.welnolor.core.modules.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.profile.model.ChannelsData
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.data.convertions.toRegularFund
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.MenuButtonAction
import ua.com.welnolor.core.modules.base.navigator.NavigationWithBundle
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Base of the view models behind screens with service buttons (wallet, more, payments…). A button
 * either navigates (onlyNavigationLiveData, navigationWithBundleLiveData), hands its action to the
 * fragment (actionLiveData), or first loads what the next screen needs; BaseKotlinFragment binds
 * all of them to the ButtonNavigator.
 */
abstract class ButtonViewModel(val moreUseCase: MoreUseCase) : BaseViewModel() {

    val virtualCardUseCase: VirtualCardUseCase by inject()
    val infoDataUseCase: InfoUseCase by inject()
    val regularPaymentsUseCase: RegularPaymentsUseCase by inject()
    val myAutoRepository: MyAutoRepository by inject()
    val osagoUseCase: OsagoUseCase by inject()

    val onlyNavigationLiveData = SingleLiveEvent<OnlyNavigation>()
    val navigationWithBundleLiveData = SingleLiveEvent<NavigationWithBundle>()
    val actionLiveData = SingleLiveEvent<ButtonAction>()
    val dynamoMarketplaceLiveData = SingleLiveEvent<MarketplaceGoodsModel>()
    val partnersLiveData = SingleLiveEvent<PartnersModel>()
    val channelsLiveData = SingleLiveEvent<Pair<ChannelsData, Boolean>>()
    val carMoneyVariantsLiveData = SingleLiveEvent<Pair<MyCarModel, InfoLoansOrSaleModel?>>()
    val regularCalendarLiveData = SingleLiveEvent<RegularPaymentsCalendarModel>()

    /** Loads the support channels; the navigator opens support with them. */
    fun getChannels(isChooseSupport: Boolean, showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(GetChannelsExceptionHandler(showProgress, forceEndProgress, this)) {
            getChannelsRequest(showProgress, this@ButtonViewModel, forceEndProgress, this@ButtonViewModel, isChooseSupport)
        }
    }

    /** Loads the partners list for the partners screen. */
    fun getPartners(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(GetPartnersExceptionHandler(showProgress, forceEndProgress, this)) {
            getPartnersRequest(showProgress, this@ButtonViewModel, forceEndProgress, this@ButtonViewModel)
        }
    }

    /** Creates an OSAGO draft and opens insurance with it. */
    fun getInsurance(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(GetInsuranceExceptionHandler(showProgress, forceEndProgress, this)) {
            getInsuranceRequest(showProgress, this@ButtonViewModel, forceEndProgress, this@ButtonViewModel)
        }
    }

    /** Loads the client's regular payments calendar. */
    fun getRegularCalendar(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(
            ButtonViewModelGetRegularCalendarExceptionHandler(
                CoroutineExceptionHandler, showProgress, forceEndProgress, this
            )
        ) {
            getRegularCalendarRequest(showProgress, forceEndProgress)
        }
    }

    /** Loads the FOP's IBAN payment info and opens payment by details with it. */
    fun goToFopIbanPayments(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(
            ButtonViewModelGoToFopIbanPaymentsExceptionHandler(
                CoroutineExceptionHandler, showProgress, forceEndProgress, this
            )
        ) {
            goToFopIbanPaymentsRequest(showProgress, forceEndProgress)
        }
    }

    /** Finds the stored personal fund card with this hashPan and passes it to callback. */
    fun getPersonalFund(
        hashPan: String,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false,
        callback: (PersonalFundCard) -> Unit
    ) {
        viewModelScope.launch(GetPersonalFundExceptionHandler(showProgress, forceEndProgress, this)) {
            getPersonalFundRequest(showProgress, forceEndProgress, hashPan, callback)
        }
    }

    /** Loads the loan or sale offers for the car. */
    fun getCarMoneyVariants(
        carId: Int,
        carModel: MyCarModel,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false
    ) {
        viewModelScope.launch(
            CarMoneyVariantsExceptionHandler(CoroutineExceptionHandler, showProgress, forceEndProgress, this)
        ) {
            CarMoneyVariantsRequest(showProgress, this@ButtonViewModel, forceEndProgress, this@ButtonViewModel, carId, carModel).invoke()
        }
    }

    /** Loads the cards and accounts that can be opened, then opens the new card screen. */
    fun getAvailableCardsAndAccounts(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(
            AvailableCardsExceptionHandler(CoroutineExceptionHandler, showProgress, forceEndProgress, this)
        ) {
            AvailableCardsAndAccountsRequest(showProgress, this@ButtonViewModel, forceEndProgress, this@ButtonViewModel).invoke()
        }
    }

    /**
     * The common handling of a service button: a route without arguments goes to
     * onlyNavigationLiveData, one with arguments to navigationWithBundleLiveData, a button whose
     * screen needs data first loads it, and any other action goes to actionLiveData for the
     * fragment. With [analytics] the payments menu buttons send their event first.
     */
    open fun onClick(action: ButtonAction, analytics: ABAnalytics? = null) {
        if (action is MenuButtonAction) analytics?.let { sendMenuEvent(action, it) }
        when (action) {
            MoreButtonAction.Abroad -> navigate(OnlyNavigation.GoToAbroad)
            MoreButtonAction.Cashback, MoreButtonAction.Loyalty -> navigate(OnlyNavigation.GoToCashBack)
            MoreButtonAction.Charity, MenuButtonAction.Charity -> navigate(OnlyNavigation.GoHelpArmy)
            MoreButtonAction.Communal, MenuButtonAction.Communal -> navigate(OnlyNavigation.GoToAddresses)
            MoreButtonAction.CurrencyExchange, MenuButtonAction.CurrencyExchange ->
                navigate(OnlyNavigation.GoToCurrencyExchange)
            MoreButtonAction.DynamoMarketplace ->
                getInfo(moreUseCase.getMarketplaceItems(), { dynamoMarketplaceLiveData.value = it })
            MoreButtonAction.ESim -> navigate(OnlyNavigation.GoToESim)
            MoreButtonAction.GreetingFlyer -> navigate(OnlyNavigation.GoToGreetingFlyer)
            MoreButtonAction.Insurance -> navigate(OnlyNavigation.GoToInsurance)
            MoreButtonAction.Invitation -> navigate(OnlyNavigation.GoToInvite)
            MoreButtonAction.Map -> navigate(OnlyNavigation.GoToMap)
            MoreButtonAction.MobPay, MenuButtonAction.MobPay -> navigate(OnlyNavigation.GoMobPay)
            MoreButtonAction.OpenNewCard -> getAvailableCardsAndAccounts()
            MoreButtonAction.OrderCash -> navigate(OnlyNavigation.GoToOrderCash)
            MoreButtonAction.OtherPayments -> navigate(OnlyNavigation.GoToOtherPayments)
            MoreButtonAction.PostcardStNicholas -> navigate(OnlyNavigation.GoToPostcardStNicholas)
            MoreButtonAction.QRAcquiring -> getInfo(moreUseCase.getAcquiringMerchants(), {
                navigationWithBundleLiveData.value = NavigationWithBundle.QrAcquiringMerchants(bundleOf("merchants" to it))
            })
            MoreButtonAction.ReplenishCard -> navigate(OnlyNavigation.GoToRefillCardTemplates)
            MoreButtonAction.ScanQRCode -> navigate(OnlyNavigation.GoToQrScanner)
            MoreButtonAction.Statement -> navigate(OnlyNavigation.GoToStatement)
            MoreButtonAction.Subscriptions -> navigate(OnlyNavigation.GoToSubscriptions)
            MoreButtonAction.Support -> getChannels(true)
            MoreButtonAction.Timesheet -> navigationWithBundleLiveData.value = NavigationWithBundle.Timesheet(Bundle())
            // the payments menu's "Переказ на картку" button carries ReplenishCard
            MoreButtonAction.TransferToCard, MenuButtonAction.ReplenishCard -> navigate(OnlyNavigation.GoTransferToCard)
            MoreButtonAction.UrgentTranslations, MenuButtonAction.InternationalTransfers ->
                navigate(OnlyNavigation.GoToTransfers)
            MenuButtonAction.PaymentByDetails -> navigate(OnlyNavigation.GoToPaymentByDetails)
            MenuButtonAction.OtherBankPayments -> navigate(OnlyNavigation.GoToOtherBankPayments)
            MenuButtonAction.RegularPayments -> getRegularCalendar()
            MenuButtonAction.PaymentRequest -> navigate(OnlyNavigation.GoToPaymentRequest)
            MenuButtonAction.UkrainianPayment -> navigate(OnlyNavigation.GoToUkrainianPayment)
            MenuButtonAction.Fines -> navigate(OnlyNavigation.GoToFines)
            MenuButtonAction.Parking -> navigate(OnlyNavigation.GoToParkingPayment)
            is WalletButtonAction.RefillPersonalFund -> getPersonalFund(action.hashPan) { fund ->
                navigationWithBundleLiveData.value =
                    NavigationWithBundle.RefillPersonalFund(bundleOf("personal_fundraiser_model" to fund.toRegularFund()))
            }
            is WalletButtonAction.ClosePersonalFund -> getPersonalFund(action.hashPan) { fund ->
                navigationWithBundleLiveData.value =
                    NavigationWithBundle.ClosePersonalFund(bundleOf("personal_fundraiser_model" to fund.toRegularFund()))
            }
            else -> actionLiveData.value = action
        }
    }

    private fun navigate(navigation: OnlyNavigation) {
        onlyNavigationLiveData.value = navigation
    }

    /** The payments menu event of the button, for those that have one. */
    private fun sendMenuEvent(action: MenuButtonAction, analytics: ABAnalytics) {
        val event = when (action) {
            MenuButtonAction.MobPay -> MainPaymentsAnalytics.EventType.MOBILE_PAYMENTS
            MenuButtonAction.PaymentByDetails -> MainPaymentsAnalytics.EventType.REQUISITES_PAYMENTS
            MenuButtonAction.InternationalTransfers -> MainPaymentsAnalytics.EventType.INTERNATIONAL_PAYMENTS
            MenuButtonAction.RegularPayments -> MainPaymentsAnalytics.EventType.REGULAR_PAYMENTS_BUTTON
            MenuButtonAction.CurrencyExchange -> MainPaymentsAnalytics.EventType.EXCHANGE_PAYMENTS
            MenuButtonAction.Communal -> MainPaymentsAnalytics.EventType.COMMUNAL_PAYMENTS
            MenuButtonAction.Parking -> MainPaymentsAnalytics.EventType.UNIP_PARKING
            else -> return
        }
        analytics.mainPaymentsAnalytics.sendClientEvent(event)
    }
}
