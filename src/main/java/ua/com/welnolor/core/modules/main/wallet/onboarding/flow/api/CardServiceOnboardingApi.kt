/*
 * Declares how the card-service onboarding hint is shown on a fragment for one partner product,
 * with next and back callbacks.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import androidx.fragment.app.Fragment
import com.example.domain.cardList.model.Card

interface CardServiceOnboardingApi {

    fun showCardServiceOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        product: Card.PartnerProduct,
        nextClick: () -> Unit,
        prevClick: () -> Unit = {},
    )
}
