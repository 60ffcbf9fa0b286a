/*
 * Turns button actions into fragment transitions. There are two handler overloads. One takes an
 * OnlyNavigation value and the other a NavigationWithBundle value, and each dispatches to a
 * private goTo route. A few public goTo routes are also called directly with domain models. Every
 * route reads the held activity and casts it to FragmentActivity; when it is present, the route
 * calls CoreManager.showFragment with a fragment class, an optional Bundle and a fixed argument
 * list, and when it is absent nothing is shown. Some routes first read SharedPreferencesProvider
 * flags to choose between an onboarding screen and the main screen. Others log an ABAnalytics
 * event first. Both the provider and the analytics are resolved through KoinProvider from that
 * same activity.
 */
package ua.com.welnolor.core.modules.base.navigator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.CoreManager.TypeAnim
import ua.com.welnolor.core.modules.main.abroad.AbroadFragment
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticNewFragment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.createMerchantInvoice.CreateMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants.AcquiringMerchantsFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice.QrMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.DiiaProgramsListFragment
import ua.com.welnolor.core.modules.main.esim.onboarding.ESimOnboardingFragment
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsFragment
import ua.com.welnolor.core.modules.main.fast_access.FastAccessFragment
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.for_consumers.ForConsumersFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.SelectUserGreetingFlyerFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding.GreetingFlyerOnboardingFragment
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.SelectUserStNicholasFragment
import ua.com.welnolor.core.modules.main.help_army.HelpArmyFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close.FundraiserCloseFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoFirstFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.marketplace.main.MarketplaceMainFragment
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.order_cash.manual.OrderCashFragment
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.parking.ParkingMapFragment
import ua.com.welnolor.core.modules.main.parking.ParkingOnboardingFragment
import ua.com.welnolor.core.modules.main.partners.UkrainianPartnersFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountFragment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.tariffs.TariffsFragment
import ua.com.welnolor.core.modules.main.taxes.FindTaxesNewFragment
import ua.com.welnolor.core.modules.main.timesheet.fragments.TimesheetFragment
import ua.com.welnolor.core.modules.main.transferToCard.RequestToPayFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.CarForMoneyVariantsFragment
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.TaxesAnalytics
import ua.com.welnolor.core.utils.analytics.models.UkrainianPaymentsAnalytics
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.utils.common.KoinProvider

/**
 * This class is abstract, so it runs through a subclass of BaseNavigator. The activity reference,
 * currentCard and initBundle() used throughout are not declared in this class.
 */
abstract class ButtonNavigator : BaseNavigator() {
    /**
     * Returns null when the activity reference is empty, so every `== true` preference test below
     * fails and takes its else branch. If the held value is non-null but not a FragmentActivity,
     * the cast throws ClassCastException instead.
     */
    private fun getPreferencesProvider(): SharedPreferencesProvider? =
        (activity.get() as FragmentActivity?)?.let { context ->
            KoinProvider.getSharedPreferencesProvider(context)
        }

    /**
     * Same lookup as getPreferencesProvider, but for ABAnalytics. Callers chain it with `?.`, so
     * when no activity is held the event is skipped and no error is raised.
     */
    private fun getAnalytics(): ABAnalytics? = (activity.get() as FragmentActivity?)?.let { context ->
        KoinProvider.getAnalytics(context)
    }


    /**
     * Dispatches payload-free button actions. Any value with no branch below reaches the empty
     * else and is ignored without error, so a new OnlyNavigation value does nothing until a branch
     * is added here.
     */
    fun handler(navigation: OnlyNavigation) {
        // The when is used as a statement and nothing is returned. Every branch calls a route
        // without arguments except GoMobPay, which forwards currentCard.
        when (navigation) {
            OnlyNavigation.GoToRefillCardTemplates -> goToRefillCardTemplates()
            OnlyNavigation.GoTransferToCard -> goTransferToCard()
            // currentCard is read at the moment of the call and may be null; goMobPay stores it
            // under "current_card" either way.
            OnlyNavigation.GoMobPay -> goMobPay(currentCard)
            OnlyNavigation.GoToAddresses -> goToAddresses()
            OnlyNavigation.GoToPaymentRequest -> goToPaymentRequest()
            // Goes through goToParking, which chooses between the onboarding screen and the
            // parking map from a stored flag.
            OnlyNavigation.GoToParkingPayment -> goToParking()
            OnlyNavigation.GoToRegularPayments -> goToRegularPayments()
            OnlyNavigation.GoToInsurance -> goToInsurance()
            OnlyNavigation.GoToTransfers -> goToTransfers()
            OnlyNavigation.GoToQrScanner -> goToQrScanner()
            OnlyNavigation.GoToInvite -> goToInvite()
            OnlyNavigation.GoToTariffs -> goToTariffs()
            OnlyNavigation.GoToOtherPayments -> goToOtherPayments()
            // goHelpArmy is the one OnlyNavigation route whose fourth showFragment argument is
            // false.
            OnlyNavigation.GoHelpArmy -> goHelpArmy()
            OnlyNavigation.GoToCurrencyExchange -> goToCurrencyExchange()
            OnlyNavigation.GoToFines -> goToFines()
            OnlyNavigation.GoToUkrainianPayment -> goToUkrainianPayment()
            OnlyNavigation.GoToPaymentByDetails -> goToPaymentByDetails()
            OnlyNavigation.GoToFastAccess -> goToFastAccess()
            OnlyNavigation.GoToFopAccounts -> goToFopAccounts()
            OnlyNavigation.GoToForConsumers -> goToForConsumers()
            OnlyNavigation.GoToSubscriptions -> goToSubscriptions()
            OnlyNavigation.GoToAbroad -> goToAbroad()
            OnlyNavigation.GoToMap -> goToMap()
            OnlyNavigation.GoToReferencesAndStatementsOfAccount -> goToReferencesAndStatementsOfAccount()
            OnlyNavigation.GoToOtherBankPayments -> goToOtherBankPayments()
            // Reaches the public goToCashBack, which subclasses or other callers can also invoke
            // directly.
            OnlyNavigation.GoToCashBack -> goToCashBack()
            // Opens the profile screen without GO_TO_PERSONAL_DATA; GoToPersonalData below opens
            // the same fragment with that flag set to true.
            OnlyNavigation.GoToProfileSettings -> goToProfile()
            OnlyNavigation.GoToOrderCash -> goToOrderCash()
            OnlyNavigation.GoToArchivePayments -> goToArchivePayments()
            OnlyNavigation.GoToLimitNbu -> goToLimitNbu()
            OnlyNavigation.GoToAnalytics -> goToAnalytics()
            // goToGreetingFlyer checks a preference before choosing which greeting screen to show.
            OnlyNavigation.GoToGreetingFlyer -> goToGreetingFlyer()
            // Shares its target with GoToReferencesAndStatementsOfAccount, so both actions land on
            // the same screen with a null bundle.
            OnlyNavigation.GoToStatement -> goToReferencesAndStatementsOfAccount()
            OnlyNavigation.GoToPersonalData -> goToPersonalData()
            // Goes through goToESimOnboarding, which shows the onboarding on the first visit and
            // the operators list after that.
            OnlyNavigation.GoToESim -> goToESimOnboarding()
            // Calls the capitalized method declared near the end of the class.
            OnlyNavigation.GoToPostcardStNicholas -> GoToPostcardStNicholas()
            OnlyNavigation.GoToDiiaPrograms -> goToDiiaPrograms()
            else -> {}
        }
    }

    /**
     * Dispatches actions whose Bundle is built by the caller. InsuranceOsago, RefillPersonalFund
     * and ClosePersonalFund merge that bundle on top of initBundle(). The other six pass the
     * caller's bundle through unchanged, so those screens receive only the keys the caller put in.
     */
    fun handler(navigation: NavigationWithBundle) {
        // The is-checks match by subtype and read the bundle from the matched instance. If a value
        // matches none of the branches, the when does nothing.
        when (navigation) {
            is NavigationWithBundle.CreateMerchantInvoice -> goToCreateMerchantInvoice(navigation.bundle)
            is NavigationWithBundle.QrAcquiringMerchants -> goToMerchants(navigation.bundle)
            is NavigationWithBundle.MerchantInvoice -> goToOpenedMerchantInvoice(navigation.bundle)
            is NavigationWithBundle.Timesheet -> goToTimesheet(navigation.bundle)
            is NavigationWithBundle.FopIbanPayments -> goToFopIbanPayments(navigation.bundle)
            is NavigationWithBundle.InsuranceOsago -> goToInsuranceOsago(navigation.bundle)
            is NavigationWithBundle.OpenNewCard -> goToOpenAvailableCard(navigation.bundle)
		    is NavigationWithBundle.RefillPersonalFund -> goToRefillPersonalFund(navigation.bundle)
            is NavigationWithBundle.ClosePersonalFund -> goToClosePersonalFund(navigation.bundle)

        }
    }


    /**
     * Public entry called directly with models rather than through handler. info may be null;
     * bundleOf then stores null under "money_variants", so the key exists but has no value.
     */
    fun goToCarForMoneyVariants(carModel: MyCarModel, info: InfoLoansOrSaleModel?) {
        // bundleOf chooses how to store each value from its runtime type. MyCarModel and
        // InfoLoansOrSaleModel must therefore be types a Bundle can hold, such as Parcelable or
        // Serializable, or bundleOf throws IllegalArgumentException.
        val bundle = bundleOf("car_model" to carModel, "money_variants" to info)

        (activity.get() as FragmentActivity?)?.let {
            // The arguments after the bundle (true, slide, false, true, false) are the sequence
            // most routes in this class use. Routes with a different sequence are noted where they
            // occur.
            CoreManager.showFragment(
                it,
                CarForMoneyVariantsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Reached only through handler with OnlyNavigation.GoHelpArmy.
     */
    private fun goHelpArmy() {
        // Starts from initBundle() and adds nothing.
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            // Unlike most routes, the fourth argument here is false; the remaining arguments
            // follow the common sequence.
            CoreManager.showFragment(
                it,
                HelpArmyFragment::class.java,
                bundle,
                false,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Public. The caller supplies the channel data and the chooser flag, and both are written
     * under upper-case keys.
     */
    fun goToSupport(channelsData: ChannelsData, isChooseSupport: Boolean) {

        // Uses a plain Bundle rather than initBundle(), so only CHANNELS_DATA and CHOOSE_SUPPORT
        // reach ChooseSupportFragment.
        val bundle = Bundle().apply {
            putParcelable("CHANNELS_DATA", channelsData)
            putBoolean("CHOOSE_SUPPORT", isChooseSupport)
        }

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ChooseSupportFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Passes initBundle() unchanged; no route-specific keys are added.
     */
    private fun goToFastAccess() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                FastAccessFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the refill-card choice screen with only the initBundle() keys.
     */
    private fun goToRefillCardTemplates() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ChoiceRefillCardFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the transfer-to-card screen with initBundle(); no route-specific keys are added.
     */
    private fun goTransferToCard() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                TransferToCardFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Takes the card as a parameter, although handler always passes currentCard. A null card is
     * stored as a null value under "current_card".
     */
    private fun goMobPay(card: Card?) {
        // initBundle() is not used on this route, so "current_card" is the only key the MobPay
        // screen receives.
        val bundle = Bundle().apply {
            putParcelable("current_card", card)
        }

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                MobPayFirstFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the address list with type BIPLAN. The same "PrePayCardsType" key carries
     * PAYMENT_IN_UKRAINE in goToUkrainianPayment and TAXES in goToPaymentByDetails, so that value
     * is what distinguishes the three flows.
     */
    private fun goToAddresses() {
        val bundle = initBundle().apply {
            putParcelable(
                "PrePayCardsType",
                PrePayInfoFragment.PrePayCardsType.BIPLAN
            )
        }

        (activity.get() as FragmentActivity?)?.let {
            // The bundle holds the initBundle() keys plus the BIPLAN type.
            CoreManager.showFragment(
                it,
                ListAddressesFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Logs the payment-request click before navigating. The event is sent only when analytics
     * resolves, and navigation is still attempted when it does not.
     */
    private fun goToPaymentRequest() {
        getAnalytics()?.mainPaymentsAnalytics?.sendClientEvent(MainPaymentsAnalytics.EventType.PAYMENT_REQUEST_BUTTON)

        (activity.get() as FragmentActivity?)?.let {
            // Passes a null bundle, so RequestToPayFragment starts without even the initBundle()
            // keys.
            CoreManager.showFragment(
                it,
                RequestToPayFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the regular payments list with a null bundle.
     */
    private fun goToRegularPayments() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                RegularPaymentsListFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    // The onboarding is shown on the first visit only, afterwards the map opens directly
    private fun goToParking() {
        // Worked case: on the first tap the flag is unset, so the else branch stores true and
        // shows onboarding; on the second tap the flag reads true and ParkingMapFragment opens.
        // With no activity, pref is null, the else branch runs, `?.` skips the write, and
        // goToParkingOnboarding shows nothing.
        val pref = getPreferencesProvider()
        // Only an explicit true opens the map; both false and a null provider lead to onboarding.
        if (pref?.getIsParkingObnShow() == true) {
            (activity.get() as FragmentActivity?)?.let {
                CoreManager.showFragment(
                    it,
                    ParkingMapFragment::class.java,
                    null,
                    true,
                    TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        } else {
            // The flag is written before the onboarding is shown, so the next tap goes to the map
            // even if this onboarding was left at once. The provider is looked up again here
            // instead of reusing pref.
            getPreferencesProvider()?.setIsParkingObnShow(true)
            goToParkingOnboarding()
        }
    }

    /**
     * Shows the onboarding unconditionally; the decision whether to show it is made in
     * goToParking.
     */
    private fun goToParkingOnboarding() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ParkingOnboardingFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the insurance screen with only the initBundle() keys; goToInsuranceOsago is the route
     * that merges extra keys.
     */
    private fun goToInsurance() {
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                InsuranceFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Public and also reachable through OnlyNavigation.GoToCashBack. It is the only route in this
     * class that sets START_IS_VISIBLE.
     */
    fun goToCashBack() {
        // Adds START_IS_VISIBLE = true to initBundle(), so the loyalty screen receives the base
        // keys plus this flag.
        val bundle = initBundle().apply {
            putBoolean("START_IS_VISIBLE", true)
        }

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                LoyaltyProgramsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Shares ProfileSettingsFragment with goToPersonalData; the two routes differ only by the
     * GO_TO_PERSONAL_DATA key.
     */
    private fun goToProfile() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ProfileSettingsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the transfers screen with a null bundle.
     */
    private fun goToTransfers() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                MainTransfersFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the QR scanner with a null bundle.
     */
    private fun goToQrScanner() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                QrScannerFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the referral screen with a null bundle.
     */
    private fun goToInvite() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                NewReferralFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the tariffs screen with a null bundle.
     */
    private fun goToTariffs() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                TariffsFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the other payments screen with only the initBundle() keys.
     */
    private fun goToOtherPayments() {
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                OtherPaymentsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens currency exchange with only the initBundle() keys.
     */
    private fun goToCurrencyExchange() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                CurrencyExchangeFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the fines screen with only the initBundle() keys.
     */
    private fun goToFines() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                FinesFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Logs PAYMENT_IN_UKRAINE to the ukrainianPayments tracker before building the bundle. A null
     * analytics object skips only the log, not the navigation.
     */
    private fun goToUkrainianPayment() {
        getAnalytics()?.ukrainianPayments?.logEvent(UkrainianPaymentsAnalytics.EventType.PAYMENT_IN_UKRAINE)

        // Adds PAYMENT_IN_UKRAINE under the shared "PrePayCardsType" key, on top of initBundle(),
        // for TemplateFragment.
        val bundle = initBundle().apply {
            putParcelable(
                "PrePayCardsType",
                PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE
            )
        }
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                TemplateFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Logs through the taxes tracker using a named argument, then opens the tax search with type
     * TAXES. The pattern matches goToUkrainianPayment, with a different tracker, type and
     * fragment.
     */
    private fun goToPaymentByDetails() {
        getAnalytics()?.taxes?.logEvent(eventType = TaxesAnalytics.EventType.TAXES)

        val bundle = initBundle().apply {
            putParcelable(
                "PrePayCardsType",
                PrePayInfoFragment.PrePayCardsType.TAXES
            )
        }
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                FindTaxesNewFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the accounts list with only the initBundle() keys.
     */
    private fun goToFopAccounts() {
        val bundle = initBundle()
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                AccountsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The bundle comes entirely from NavigationWithBundle.FopIbanPayments and is not merged with
     * initBundle().
     */
    private fun goToFopIbanPayments(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                MsbIbanPaymentFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the consumers screen with a null bundle.
     */
    private fun goToForConsumers() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ForConsumersFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens subscriptions with a null bundle.
     */
    private fun goToSubscriptions() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                SubscriptionsFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Public. Opens the marketplace with the goods model stored under "items".
     */
    fun goToMarketplace(items: MarketplaceGoodsModel) {
        val bundle = Bundle().apply {
            putParcelable("items", items)
        }

        (activity.get() as FragmentActivity?)?.let {
            // The argument sequence differs from most routes: the fourth argument is false and the
            // sixth is true. goToLimitNbu uses the same sequence.
            CoreManager.showFragment(
                it,
                MarketplaceMainFragment::class.java,
                bundle,
                false,
                TypeAnim.slide,
                true,
                true,
                false,
            )
        }
    }

    /**
     * Stores the model under "card_account" for ChooseNewCardFragment. goToOpenAvailableCard opens
     * the same fragment with a caller-built bundle, so the fragment receives different keys
     * depending on which path opened it.
     */
    fun goToWallet(cardAccount: CardAndAccountModel) {
        val bundle = bundleOf("card_account" to cardAccount)

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ChooseNewCardFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Public. The partners model goes under "partners" through bundleOf, so it must be a type
     * bundleOf accepts.
     */
    fun goToPartners(partners: PartnersModel) {
        val bundle = bundleOf("partners" to partners)

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                UkrainianPartnersFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the abroad screen with a null bundle.
     */
    private fun goToAbroad() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                AbroadFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The bundle from NavigationWithBundle.QrAcquiringMerchants is passed through unchanged.
     */
    private fun goToMerchants(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                AcquiringMerchantsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The bundle from NavigationWithBundle.MerchantInvoice is passed through unchanged.
     */
    private fun goToOpenedMerchantInvoice(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                QrMerchantInvoiceFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The bundle from NavigationWithBundle.CreateMerchantInvoice is passed through unchanged.
     */
    private fun goToCreateMerchantInvoice(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                CreateMerchantInvoiceFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * The bundle from NavigationWithBundle.Timesheet is passed through unchanged.
     */
    private fun goToTimesheet(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                TimesheetFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the map with a null bundle.
     */
    private fun goToMap() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                MapFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens order cash with a null bundle.
     */
    private fun goToOrderCash() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                OrderCashFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the payments archive with a null bundle.
     */
    private fun goToArchivePayments() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                PaymentsArchiveMainFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Passes the stored last update value to the limits screen under "lastupdate".
     */
    private fun goToLimitNbu() {
        val pref = getPreferencesProvider()
        // When the provider is null, the value is null and bundleOf stores a null, so "lastupdate"
        // exists in the bundle either way.
        val bundle = bundleOf(
            "lastupdate" to pref?.getLastUpdateLimit(),
        )

        (activity.get() as FragmentActivity?)?.let {
            // Same argument sequence as goToMarketplace (fourth argument false, sixth true),
            // unlike most routes.
            CoreManager.showFragment(
                it,
                NbuLimitsFragment::class.java,
                bundle,
                false,
                TypeAnim.slide,
                true,
                true,
                false,
            )
        }
    }

    /**
     * Opens the spending analytics screen with only the initBundle() keys.
     */
    private fun goToAnalytics() {
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                SpendingAnalyticNewFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Reached through OnlyNavigation.GoToPersonalData. It reuses the profile screen and marks it
     * with GO_TO_PERSONAL_DATA = true.
     */
    private fun goToPersonalData() {
        val bundle = initBundle()
        // Written after initBundle() is built, so it replaces any value initBundle() might hold
        // under the same key.
        bundle.putBoolean("GO_TO_PERSONAL_DATA", true)

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ProfileSettingsFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Target of both GoToReferencesAndStatementsOfAccount and GoToStatement; it passes a null
     * bundle.
     */
    private fun goToReferencesAndStatementsOfAccount() {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ReferencesAndStatementsOfAccountFragment::class.java,
                null,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Builds a fresh Bundle rather than starting from initBundle(), so only the three keys below
     * are passed to AnotherCardRefillFragment.
     */
    private fun goToOtherBankPayments() {

        // currentCard may be null; putParcelable then stores null under "current_card".
        val bundle = Bundle().apply {
            putParcelable(
                "current_card",
                currentCard
            )
            // This route always selects FULL_FRAME as the payment type.
            putParcelable("type_payment", TypePayment.FULL_FRAME)
            // Stores an explicit null, so containsKey("template") returns true even though the key
            // holds no value.
            putParcelable("template", null)
        }

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                AnotherCardRefillFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Unlike the parking and eSIM routes, this one only reads its onboarding flag and never writes
     * it. The onboarding therefore reappears for as long as needShowGreetingCardOnboarding()
     * returns true.
     */
    private fun goToGreetingFlyer() {
        val pref = getPreferencesProvider()
        // A null provider makes this test false and selects the select-user branch; with no
        // activity, that branch then shows nothing.
        if (pref?.needShowGreetingCardOnboarding() == true) {
            // Both branches build the same initBundle(); only the fragment class differs.
            val bundle = initBundle()

            (activity.get() as FragmentActivity?)?.let {
                CoreManager.showFragment(
                    it,
                    GreetingFlyerOnboardingFragment::class.java,
                    bundle,
                    true,
                    TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        } else {
            val bundle = initBundle()

            (activity.get() as FragmentActivity?)?.let {
                CoreManager.showFragment(
                    it,
                    SelectUserGreetingFlyerFragment::class.java,
                    bundle,
                    true,
                    TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        }
    }

    /**
     * Chooses between onboarding and the operators list. Trace: on the first call eSimWasOpen() is
     * false, eSimAlreadyOpened() records the visit and onboarding opens; the next call reads true
     * and opens ESimOperatorsFragment.
     */
    private fun goToESimOnboarding() {
        val pref = getPreferencesProvider()
        // Only an explicit true skips the onboarding; a missing provider falls to the else branch.
        if (pref?.eSimWasOpen() == true) {
            val bundle = initBundle()

            (activity.get() as FragmentActivity?)?.let {
                CoreManager.showFragment(
                    it,
                    ESimOperatorsFragment::class.java,
                    bundle,
                    true,
                    TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        } else {
            // The visit is recorded before the onboarding is shown, as on the parking route, so
            // the next tap goes to the operators list even if this onboarding is dismissed at
            // once.
            getPreferencesProvider()?.eSimAlreadyOpened()
            val bundle = initBundle()
            (activity.get() as FragmentActivity?)?.let {
                CoreManager.showFragment(
                    it,
                    ESimOnboardingFragment::class.java,
                    bundle,
                    true,
                    TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        }
    }

    /**
     * Merges the caller's bundle into initBundle(). On a key clash the caller's value wins because
     * putAll overwrites: if initBundle() has "k" = 1 and the caller has "k" = 2,
     * OsagoFirstFragment receives 2.
     */
    private fun goToInsuranceOsago(bundle: Bundle) {
        val fullBundle = initBundle().apply { putAll(bundle) }
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                OsagoFirstFragment::class.java,
                fullBundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Same target as goToWallet, but the bundle comes unchanged from
     * NavigationWithBundle.OpenNewCard.
     */
    private fun goToOpenAvailableCard(bundle: Bundle) {
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                ChooseNewCardFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the St Nicholas select-user screen directly with initBundle(); unlike
     * goToGreetingFlyer, there is no onboarding check.
     */
    private fun GoToPostcardStNicholas() {
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                SelectUserStNicholasFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Opens the programs list with only the initBundle() keys.
     */
    private fun goToDiiaPrograms() {
        val bundle = initBundle()

        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                DiiaProgramsListFragment::class.java,
                bundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Same merge as goToInsuranceOsago: base keys first, then the caller's fundraiser keys, which
     * override any duplicates.
     */
    private fun goToRefillPersonalFund(bundle: Bundle) {
        val fullBundle = initBundle().apply { putAll(bundle) }
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                FundraiserRefillFragment::class.java,
                fullBundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

    /**
     * Same as goToRefillPersonalFund but for the close screen, with the same merge order, so
     * caller keys override the base keys.
     */
    private fun goToClosePersonalFund(bundle: Bundle) {
        val fullBundle = initBundle().apply { putAll(bundle) }
        (activity.get() as FragmentActivity?)?.let {
            CoreManager.showFragment(
                it,
                FundraiserCloseFragment::class.java,
                fullBundle,
                true,
                TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }

}
