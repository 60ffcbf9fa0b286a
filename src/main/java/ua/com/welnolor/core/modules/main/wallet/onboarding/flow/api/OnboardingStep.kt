/*
 * Describes one onboarding step as a node linked to its neighbours through nullable next and prev
 * references. Each step carries title and text ids, a category, value and maxValue numbers, and
 * optional analytics events for next and back clicks.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics

interface OnboardingStep {

    val titleRes: Int
    val textRes: Int

    /**
     * Either neighbour may be null.
     */
    val next: OnboardingStep?
    val prev: OnboardingStep?
    val category: OnboardingCategory

    val value: Int
    val maxValue: Int

    val nextClickEvent: BaseAnalytics.BaseEventType?
    val backClickEvent: BaseAnalytics.BaseEventType?

    sealed interface OnboardingCategory {

        // Only FirstFastBtn and CardService carry data, the wallet button action or partner
        // product; the other categories are data objects with no fields.
        data class FirstFastBtn(
            val action: WalletButtonAction
        ) : OnboardingCategory

        data object MobileBtn : OnboardingCategory

        data object MoreBtn : OnboardingCategory

        data class CardService(
            val product: Card.PartnerProduct,
        ) : OnboardingCategory

        data object Cards : OnboardingCategory

        data object CashbackBtn : OnboardingCategory

        data object CreditsBtn : OnboardingCategory

        data object CreditLimit : OnboardingCategory

        data object DiiaProgramAccount : OnboardingCategory
    }
}
