/*
 * Marks onboarding steps that can be closed, with an optional analytics event for the close click.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics

interface ClosableOnboardingStep : OnboardingStep {

    val closeClickEvent: BaseAnalytics.BaseEventType?
}
