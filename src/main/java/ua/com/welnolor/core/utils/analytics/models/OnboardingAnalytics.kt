/*
 * Logs onboarding steps (skip, close, pause, finish, star and taps) by passing their strings to
 * the inherited logEvent. Unlike the other analytics models here, it holds no DashboardUseCase and
 * checks no session state, so every call is forwarded whatever the login status.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class OnboardingAnalytics(
    trackers: List<AnalyticsTracker>,
) : BaseAnalytics(trackers) {

    /**
     * Calling a constant returns its string, so SKIP_CARD() yields "onboarding_skip_card_aos".
     */
    enum class EventType(private val event: String) {
        SKIP_CARD("onboarding_skip_card_aos"),
        SKIP_PAYMENTS("onboarding_skip_payments_aos"),
        SKIP_CASHBACK("onboarding_skip_cashback_aos"),
        SKIP_CREDIT("onboarding_skip_credit_aos"),
        SKIP_DEPOSIT("onboarding_skip_deposit_aos"),
        STAR("onboarding_star_aos"),
        FAIL_LOADING_IMAGE("onboarding_fail_loading_image_aos"),
        CLOSE_CARD("onboarding_close_card_aos"),
        CLOSE_PAYMENTS("onboarding_close_payments_aos"),
        CLOSE_CASHBACK("onboarding_close_cashback_aos"),
        CLOSE_CREDIT("onboarding_close_credit_aos"),
        CLOSE_DEPOSIT("onboarding_close_deposit_aos"),
        FINISH("onboarding_finish_aos"),
        PAUSE_CARD("onboarding_pause_card_aos"),
        PAUSE_PAYMENTS("onboarding_pause_payments_aos"),
        PAUSE_CASHBACK("onboarding_pause_cashback_aos"),
        PAUSE_CREDIT("onboarding_pause_credit_aos"),
        PAUSE_DEPOSIT("onboarding_pause_deposit_aos"),
        UV_TAP_BIPLAN("onboarding_UV_tap_biplan_aos"),
        UV_TAP_TRANSFERS("onboarding_UV_tap_transfers_aos"),
        UV_TAP_CASHBACK("onboarding_UV_tap_cashback_aos"),
        UV_TAP_DEPOSIT("onboarding_UV_tap_deposits_aos");

        operator fun invoke() = event
    }

    /**
     * Turns the enum into its string and hands it to the inherited String overload of logEvent.
     */
    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    /**
     * Forwards exactly the same string that logEvent does; no other data is added.
     */
    fun logEventWithCash(eventType: EventType) {
        logEvent(eventType())
    }
}
