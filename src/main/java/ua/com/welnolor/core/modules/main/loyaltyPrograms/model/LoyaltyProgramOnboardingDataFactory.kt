/*
 * Builds the list of toolbar banner items for a loyalty program or an offer list, and rotates
 * which banner comes first so that one not yet shown leads. Both overloads map offers to
 * ToolBarContent, compare screen names against a shown-history string read from
 * SharedPreferencesProvider, and move the first unseen item to the front. The companion object's
 * state is shared by both overloads: only the first call after start or after clearSetScreenName
 * records the leading screen name in preferences.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOffer

import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent

class LoyaltyProgramOnboardingDataFactory {

    companion object {
        /**
         * Cleared by the first getOnboardings call, so later calls reorder the list but record
         * nothing.
         */
        private var needToSetScreenName = true
        /**
         * Removed from the stored history before each check, so the screen recorded in this cycle
         * still counts as unshown and stays in front.
         */
        private var currentScreenName = ""

        /**
         * Call this to start a new cycle, so the next getOnboardings call records its leading
         * screen again.
         */
        fun clearSetScreenName() {
            needToSetScreenName = true
            currentScreenName = ""
        }

        fun getOnboardings(
            loyaltyProgram: LoyaltyProgram,
            sharedPreferencesProvider: SharedPreferencesProvider,
            bannerClick: (ToolBarContent) -> Unit,
        ): List<ToolBarContent> {
            val onboardings = loyaltyProgram.allOthers
                ?.map { it.addToolBarContent(bannerClick) }.orEmpty().toMutableList()
            val shownScreens = sharedPreferencesProvider.getShowToolBarOnboarding().replace(
                currentScreenName,
                ""
            )
            // Move the first not yet shown onboarding to the front; reset the history once all were shown
            onboardings.firstOrNull {
                // A null screenName becomes "", which every string contains, so such items are
                // never moved to the front.
                shownScreens.contains(
                    it.screenName.orEmpty()
                ).not()
            }?.let {
                // With offers A, B, C and history holding A and B, C moves first, giving C, A, B.
                if (onboardings.remove(it)) {
                    onboardings.add(0, it)
                }
            } ?: run {
                // This also runs when the list is empty.
                sharedPreferencesProvider.clearShowToolBarOnboarding()
            }

            if (needToSetScreenName) {
                needToSetScreenName = false
                onboardings.firstOrNull()?.screenName?.let {
                    currentScreenName = it
                    sharedPreferencesProvider.setShowToolBarOnboarding(it)
                }
            }
            return onboardings
        }

        /**
         * Follows the same steps, starting from a nullable offer list; null gives an empty result.
         */
        fun getOnboardings(
            loyaltyProgram: List<LoyaltyProgramOffer>?,
            sharedPreferencesProvider: SharedPreferencesProvider,
            bannerClick: (ToolBarContent) -> Unit,
        ): List<ToolBarContent> {
            val onboardings = loyaltyProgram?.map { it.addToolBarContent(bannerClick) }
                .orEmpty().toMutableList()
            val shownScreens = sharedPreferencesProvider.getShowToolBarOnboarding().replace(
                currentScreenName,
                ""
            )
            // Move the first not yet shown onboarding to the front; reset the history once all were shown
            onboardings.firstOrNull {
                shownScreens.contains(
                    it.screenName.orEmpty()
                ).not()
            }?.let {
                if (onboardings.remove(it)) {
                    onboardings.add(0, it)
                }
            } ?: run {
                sharedPreferencesProvider.clearShowToolBarOnboarding()
            }
            if (needToSetScreenName) {
                needToSetScreenName = false

                onboardings.firstOrNull()?.screenName?.let {
                    currentScreenName = it
                    sharedPreferencesProvider.setShowToolBarOnboarding(it)
                }
            }
            return onboardings
        }
    }

}

internal fun LoyaltyProgramOffer.addToolBarContent(
    bannerClick: (ToolBarContent) -> Unit,
): ToolBarContent =
    ToolBarContent(
        bannerUrl = bannerUrl,
        buttonAction = buttonAction,
        miniIconUrl = miniIconUrl,
        screenName = screenName,
        bannerClick = bannerClick
    )
