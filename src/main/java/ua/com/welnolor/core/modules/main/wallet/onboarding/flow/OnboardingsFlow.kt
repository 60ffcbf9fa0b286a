/*
 * Runs a step-by-step onboarding sequence over a fragment, starting from a given step and moving
 * along a chain of OnboardingStep objects linked by next and prev. Each screen's show method comes
 * from a delegate, and showOnboarding picks which one to call from the current step's category.
 * The delegates get bound references to nextClick, prevClick and closeClick, which send the step's
 * analytics event and then move to another step and show it. When there is no next step,
 * flowFinish is called; the first screen is shown while the object is being constructed.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow

import androidx.fragment.app.Fragment
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CardServiceOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CardsOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CashbackBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.ClosableOnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CreditBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CreditLimitOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.DiiaProgramAccountOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.FirstFastBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.MobileOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.MoreBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.CardServiceOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.CardsOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.CashbackBtnOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.CreditBtnOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.CreditLimitOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.DiiaProgramAccountOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.FirstFastBtnOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.MobileOnboardingDelegate
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates.MoreBtnOnboardingDelegate
import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics

/**
 * Each API is backed by its own delegate instance, created once per flow object, so every show
 * call on this flow goes through that instance.
 */
class OnboardingsFlow(
    initOnboarding: OnboardingStep,
    private val fragment: Fragment,
    private val analytics: BaseAnalytics,
    private val flowFinish: () -> Unit
) : CardsOnboardingApi by CardsOnboardingDelegate(),
    CreditLimitOnboardingApi by CreditLimitOnboardingDelegate(),
    CashbackBtnOnboardingApi by CashbackBtnOnboardingDelegate(),
    FirstFastBtnOnboardingApi by FirstFastBtnOnboardingDelegate(),
    MobileOnboardingApi by MobileOnboardingDelegate(),
    CreditBtnOnboardingApi by CreditBtnOnboardingDelegate(),
    MoreBtnOnboardingApi by MoreBtnOnboardingDelegate(),
    CardServiceOnboardingApi by CardServiceOnboardingDelegate(),
    DiiaProgramAccountOnboardingApi by DiiaProgramAccountOnboardingDelegate() {

    /**
     * The only mutable state: nextClick and prevClick replace it and then call showOnboarding,
     * which always reads it afresh.
     */
    private var currentFlowStep: OnboardingStep = initOnboarding

    init {
        // Constructing the flow shows initOnboarding right away, so fragment and analytics must
        // already be usable when the constructor runs.
        showOnboarding()
    }

    private fun showOnboarding() {
        // Binding category to a val lets the is branches smart-cast it to read action and product.
        // Branches pass different callbacks: Cards and DiiaProgramAccount get next and close,
        // FirstFastBtn gets all three, and the rest get next and prev.
        when (val category = currentFlowStep.category) {
            OnboardingStep.OnboardingCategory.Cards -> showCardsOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                closeClick = ::closeClick
            )

            OnboardingStep.OnboardingCategory.CreditLimit -> showCreditLimitOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            OnboardingStep.OnboardingCategory.CashbackBtn -> showCashbackBtnOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            is OnboardingStep.OnboardingCategory.FirstFastBtn -> showFirstFastBtnOnboarding(
                fragment,
                currentFlowStep,
                category.action,
                nextClick = ::nextClick,
                prevClick = ::prevClick,
                closeClick = ::closeClick
            )

            OnboardingStep.OnboardingCategory.MobileBtn -> showMobileOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            OnboardingStep.OnboardingCategory.CreditsBtn -> showCreditBtnOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            OnboardingStep.OnboardingCategory.MoreBtn -> showMoreBtnOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            is OnboardingStep.OnboardingCategory.CardService -> showCardServiceOnboarding(
                fragment,
                currentFlowStep,
                category.product,
                nextClick = ::nextClick,
                prevClick = ::prevClick
            )

            OnboardingStep.OnboardingCategory.DiiaProgramAccount -> showDiiaProgramAccountOnboarding(
                fragment,
                currentFlowStep,
                nextClick = ::nextClick,
                closeClick = ::closeClick
            )
        }
    }

    /**
     * The event is read before the step changes, so it is always the event of the step being left.
     */
    internal fun nextClick() {
        currentFlowStep.nextClickEvent?.let {
            analytics.sendClientEvent(
                it
            )
        }

        // Finishes the flow once the last step is passed
        currentFlowStep.next?.let {
            // For example, with steps A then B, a click on A sends A's event, sets B as current
            // and shows it; a click on B sends B's event and calls flowFinish, leaving B as
            // current.
            currentFlowStep = it
            showOnboarding()
        } ?: flowFinish()
    }

    /**
     * On a step with no prev, the back event is still sent but nothing else happens; flowFinish is
     * not called.
     */
    internal fun prevClick() {
        currentFlowStep.backClickEvent?.let {
            analytics.sendClientEvent(
                it
            )
        }

        currentFlowStep.prev?.let {
            currentFlowStep = it
            showOnboarding()
        }
    }

    /**
     * Only sends the close event, and only for steps that are ClosableOnboardingStep with a
     * non-null event. It neither changes the current step nor calls flowFinish or showOnboarding.
     */
    internal fun closeClick() {
        (currentFlowStep as? ClosableOnboardingStep)?.let {
            it.closeClickEvent?.let { event ->
                analytics.sendClientEvent(
                    event
                )
            }
        }
    }
}
