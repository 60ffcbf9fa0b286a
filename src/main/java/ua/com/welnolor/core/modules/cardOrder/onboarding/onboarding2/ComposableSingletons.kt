/*
 * Builds three fixed Onboarding2ScreenState values and renders each through OnboardingScreen with
 * a no-op intent handler, so no ViewModel or effect flow is involved. The variants differ only in
 * buttons and referral data. The first has two buttons and no referral. The second has one button
 * and a referral with a name and a manager. The third has one button and a referral with both
 * empty.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2

import androidx.compose.runtime.Composable
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ReferralData
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ScreenState

/**
 * Preview content for [OnboardingScreen] with and without referral data.
 */
object ComposableSingletons {

    /**
     * Each val holds a composable lambda created once when the object initializes and reused on
     * every call.
     */
    object CardOrderOnboarding2FragmentKt {
        /**
         * The only variant with referralData null and a second button, which shows the screen with
         * no referral block and two actions.
         */
        val previewWithoutReferral = @Composable {
            OnboardingScreen(
                state = Onboarding2ScreenState(
                    title = "<p>Ваша<br/> ідеальна<br/> <span style=\"color: #00d352;\">картка</span> — вже<br/> чекає!</p>",
                    parallax = emptyList(),
                    showBackBtn = true,
                    text = "Лишилося кілька простих кроків",
                    buttons = listOf(
                        CardOrderButton("", "", null, 0, null, "#00d352", "Далі", "#172128", 0),
                        CardOrderButton("", "", null, 0, null, "#00000000", "Я вже клієнт банку", "#656c7a", 0)
                    ),
                    referralData = null,
                    orientation = 0.0f to 0.0f
                ),
                onIntent = {}
            )
        }

        /**
         * Filled name and managerName match what initState produces when the referral's avatarSign
         * is not the checked value and managerName is present.
         */
        val previewWithReferral = @Composable {
            OnboardingScreen(
                state = Onboarding2ScreenState(
                    title = "<p>Ваша<br/> ідеальна<br/> <span style=\"color: #00d352;\">картка</span> — вже<br/> чекає!</p>",
                    parallax = emptyList(),
                    showBackBtn = true,
                    text = "Лишилося кілька простих кроків",
                    buttons = listOf(
                        CardOrderButton("", "", null, 0, null, "#00d352", "Далі", "#172128", 0)
                    ),
                    referralData = Onboarding2ReferralData(
                        text = "Ви отримали спеціальне запрошення!",
                        name = "MM",
                        managerName = "Олена К."
                    ),
                    orientation = 0.0f to 0.0f
                ),
                onIntent = {}
            )
        }

        /**
         * Empty name and managerName match what initState yields when both source fields are null,
         * which lets the empty-referral layout be checked on its own.
         */
        val previewReferralWithoutManager = @Composable {
            OnboardingScreen(
                state = Onboarding2ScreenState(
                    title = "<p>Ваша<br/> ідеальна<br/> <span style=\"color: #00d352;\">картка</span> — вже<br/> чекає!</p>",
                    parallax = emptyList(),
                    showBackBtn = true,
                    text = "Лишилося кілька простих кроків",
                    buttons = listOf(
                        CardOrderButton("", "", null, 0, null, "#00d352", "Далі", "#172128", 0)
                    ),
                    referralData = Onboarding2ReferralData(
                        text = "Ви отримали спеціальне запрошення!",
                        name = "",
                        managerName = ""
                    ),
                    orientation = 0.0f to 0.0f
                ),
                onIntent = {}
            )
        }
    }
}
