/*
 * Sends app analytics events to Facebook and to one platform analytics service, either Firebase or
 * HMS. The constructor builds one tracker list from the Context. It then hands that same list,
 * plus the dashboard use case where needed, to many feature-specific analytics objects. Each of
 * those objects is created lazily on first access. logEvent tags every event with a user id and
 * sends it to each tracker in list order.
 */
package ua.com.welnolor.core.utils.analytics

import android.content.Context
import android.os.Bundle

import com.example.domain.video.dashboard.DashboardUseCase
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.models.AdvertiseAnalytics
import ua.com.welnolor.core.utils.analytics.models.ApiAnalytics
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.AtbPromoAnalytics
import ua.com.welnolor.core.utils.analytics.models.BudgetPaymentAnalytics
import ua.com.welnolor.core.utils.analytics.models.BusinessAnalytics
import ua.com.welnolor.core.utils.analytics.models.ButtonTappedAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics
import ua.com.welnolor.core.utils.analytics.models.CertificatesAnalytics
import ua.com.welnolor.core.utils.analytics.models.CheckInstallerAnalytics
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics
import ua.com.welnolor.core.utils.analytics.models.DepositAnalytics
import ua.com.welnolor.core.utils.analytics.models.ErrorAnalytics
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.analytics.models.FrontLogAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoginAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainCreditsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.MobilePaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.core.utils.analytics.models.MoreAnalytics
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import ua.com.welnolor.core.utils.analytics.models.OnboardingAnalytics
import ua.com.welnolor.core.utils.analytics.models.OrderCashAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2PAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2pPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.core.utils.analytics.models.QuickCashAnalytics
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.RequisitesPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.SafeLimitAnalytics
import ua.com.welnolor.core.utils.analytics.models.SettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.StatementAnalytics
import ua.com.welnolor.core.utils.analytics.models.SubscriptionsAnalytics
import ua.com.welnolor.core.utils.analytics.models.SupportAnalytics
import ua.com.welnolor.core.utils.analytics.models.TaxesAnalytics
import ua.com.welnolor.core.utils.analytics.models.TimesheetAnalytics
import ua.com.welnolor.core.utils.analytics.models.UkrainianPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.WidgetsAnalytics
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.core.utils.analytics.trackers.FacebookAnalyticsTracker
import ua.com.welnolor.core.utils.analytics.trackers.FirebaseAnalyticsTracker
import ua.com.welnolor.core.utils.analytics.trackers.HiAnalyticsTracker

/**
 * The Context is used only during construction to build the trackers; it is not kept as a
 * property. The dashboard use case is captured by the lazy initializers below, so it stays
 * referenced for the lifetime of this object.
 */
class ABAnalytics(
    context: Context, dashboardUseCase: DashboardUseCase
) {
    /**
     * This must be declared before the lazy properties, because their initializers read it.
     * initTrackers touches only its argument, so calling it from a property initializer while the
     * object is still being built does not read unset fields.
     */
    private val trackers: MutableList<AnalyticsTracker> = initTrackers(context)

    /**
     * Each feature object is built on first access and cached, so a screen that never logs a
     * feature's events never creates that object. The default Kotlin lazy delegate is
     * synchronized, so concurrent first accesses still produce a single instance. Every object
     * receives the same trackers list reference.
     */
    val api by lazy { ApiAnalytics(trackers) }
    /**
     * Most feature objects also take dashboardUseCase. A few, such as api, business, login,
     * onbarding, safeLimit, settings, taxes and ukrainianPayments, take only the trackers. To move
     * a feature between these groups, change its constructor call here.
     */
    val buttons by lazy { ButtonTappedAnalytics(trackers, dashboardUseCase) }
    val business by lazy { BusinessAnalytics(trackers) }
    val card by lazy { CardAnalytics(trackers, dashboardUseCase) }
    val cardSettings by lazy { CardSettingsAnalytics(trackers, dashboardUseCase) }
    val deposit by lazy { DepositAnalytics(trackers, dashboardUseCase) }
    val error by lazy { ErrorAnalytics(trackers, dashboardUseCase) }
    val fines by lazy { FinesAnalytics(trackers, dashboardUseCase) }
    val fop by lazy { FopAnalytics(trackers, dashboardUseCase) }
    val installer by lazy { CheckInstallerAnalytics(trackers, dashboardUseCase) }
    val widget by lazy { WidgetsAnalytics(trackers, dashboardUseCase) }
    val installments by lazy { InstallmentsAnalytics(trackers, dashboardUseCase) }
    val insurance by lazy { InsuranceAnalytics(trackers, dashboardUseCase) }
    val login by lazy { LoginAnalytics(trackers) }
    val more by lazy { MoreAnalytics(trackers, dashboardUseCase) }
    val onbarding by lazy { OnboardingAnalytics(trackers) }
    val other by lazy { OtherAnalytics(trackers, dashboardUseCase) }
    val otherPayments by lazy { OtherPaymentsAnalytics(trackers, dashboardUseCase) }
    val p2p by lazy { P2PAnalytics(trackers, dashboardUseCase) }
    val parking by lazy { ParkingAnalytics(trackers, dashboardUseCase) }
    val profile by lazy { ProfileAnalytics(trackers, dashboardUseCase) }
    val quickCash by lazy { QuickCashAnalytics(trackers, dashboardUseCase) }
    val safeLimit by lazy { SafeLimitAnalytics(trackers) }
    val settings by lazy { SettingsAnalytics(trackers) }
    val statement by lazy { StatementAnalytics(trackers, dashboardUseCase) }
    val subscriptions by lazy { SubscriptionsAnalytics(trackers, dashboardUseCase) }
    val taxes by lazy { TaxesAnalytics(trackers) }
    val ukrainianPayments by lazy { UkrainianPaymentsAnalytics(trackers) }
    val urgentTransfers by lazy { UrgentTransferAnalytics(trackers, dashboardUseCase) }
    val timesheet by lazy { TimesheetAnalytics(trackers, dashboardUseCase) }
    val mainPaymentsAnalytics by lazy { MainPaymentsAnalytics(trackers, dashboardUseCase) }
    val mainCreditsAnalytics by lazy { MainCreditsAnalytics(trackers, dashboardUseCase) }
    val walletAnalytics by lazy { WalletAnalytics(trackers, dashboardUseCase) }
    val mainDepositsAnalytics by lazy { MainDepositsAnalytics(trackers, dashboardUseCase) }
    val advertiseAnalytics by lazy { AdvertiseAnalytics(trackers, dashboardUseCase) }
    val loyaltyProgram by lazy { LoyaltyProgramAnalytics(trackers, dashboardUseCase) }
    val cashback by lazy { CashbackAnalytics(trackers, dashboardUseCase) }
    val mainWallet by lazy { MainWalletAnalytics(trackers, dashboardUseCase) }
    val archivePayments by lazy { ArchivePaymentsAnalytics(trackers, dashboardUseCase) }
    val atbPromo by lazy { AtbPromoAnalytics(trackers, dashboardUseCase) }
    val regularPayments by lazy { RegularPaymentsAnalytics(trackers, dashboardUseCase) }
    val communalPaymentsAnalytics by lazy { CommunalPaymentAnalytics(trackers, dashboardUseCase) }
    val orderCash by lazy { OrderCashAnalytics(trackers, dashboardUseCase) }
    val budgetPayment by lazy { BudgetPaymentAnalytics(trackers, dashboardUseCase) }
    val requisitesPayments by lazy { RequisitesPaymentsAnalytics(trackers, dashboardUseCase) }
    val p2pPayments by lazy { P2pPaymentsAnalytics(trackers, dashboardUseCase) }
    val mobPayments by lazy { MobilePaymentsAnalytics(trackers, dashboardUseCase) }
    val certificates by lazy { CertificatesAnalytics(trackers, dashboardUseCase) }
    val support by lazy { SupportAnalytics(trackers, dashboardUseCase) }
    val moneyTransfer by lazy { MoneyTransferAnalytics(trackers, dashboardUseCase) }
    val myAuto by lazy { MyAutoAnalytics(trackers, dashboardUseCase) }
    val frontLog by lazy { FrontLogAnalytics(trackers, dashboardUseCase) }
    val walletSettings by lazy { WalletSettingsAnalytics(trackers, dashboardUseCase) }

    /**
     * Facebook is always added first. Then a tracker is added only for the exact strings "google"
     * or "hms". Any other value from getMobileServiceSource leaves a single-element list with only
     * Facebook. For example, "google" gives [Facebook, Firebase], "hms" gives [Facebook,
     * HiAnalytics], and anything else gives [Facebook].
     */
    private fun initTrackers(context: Context): MutableList<AnalyticsTracker> {
        val trackers = mutableListOf<AnalyticsTracker>()
        val facebookLogger = AppEventsLogger.newLogger(context)
        trackers.add(FacebookAnalyticsTracker(facebookLogger))
        // The with block brings the Context extension function declared in GoogleServiceUtils into
        // scope, so it can be called on the context.
        val mobileServiceSource = with(GoogleServiceUtils) { context.getMobileServiceSource() }
        // The when has no else branch, so an unmatched source adds nothing and raises no error.
        when (mobileServiceSource) {
            "google" -> {
                // getInstance is called with the same Context the other trackers use. The
                // resulting instance is wrapped, so callers only ever deal with the
                // AnalyticsTracker interface.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                trackers.add(FirebaseAnalyticsTracker(firebaseAnalytics))
            }
            "hms" -> {
                val hiAnalyticsInstance = HiAnalytics.getInstance(context)
                trackers.add(HiAnalyticsTracker(hiAnalyticsInstance))
            }
        }
        // The list goes back as a MutableList, so its contents can still be changed after
        // construction. Every feature object holds the same reference.
        return trackers
    }

    /**
     * The user id is recomputed on every call instead of being cached. That means a change in
     * CoreManager's encrypted id shows up in the very next event.
     */
    fun logEvent(event: String) {
        // A null from CoreManager becomes an empty string, so the check below treats null and
        // empty the same way. For example, null gives "" and then the fixed literal, while "abc"
        // stays "abc".
        val encryptedId = CoreManager.getEncryptedId() ?: ""
        // Fallback user id when no encrypted id is available
        val userId = if (encryptedId.isEmpty()) "+380111111111" else encryptedId
        // The Facebook user id is set globally on every call. This happens before dispatch, so the
        // Facebook tracker's event carries the same id that goes in the bundle.
        AppEventsLogger.setUserID(userId)
        // The bundle carries only the user id. Event-specific parameters are not added here, so
        // any such values must be handled by the trackers or feature objects.
        val params = Bundle().apply { putString("user_id", userId) }

        // One Bundle instance is shared across all trackers, in the order initTrackers added them.
        // No try/catch is present, so an exception thrown by one tracker stops dispatch to the
        // trackers after it and reaches the caller.
        trackers.forEach { it.logEvent(event, params) }
    }
}
