package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import ua.com.welnolor.R

@Preview
@Composable
private fun PreviewOnboardingDetails() {
    // The gray backdrop only frames the preview. The three empty lambdas leave the buttons inert,
    // so clicks have no effect here.
    Box(modifier = Modifier.background(Color.Gray)) {
        OnboardingScreenDetails(
            "Ми оновили вигляд карток",
            "Новий вигляд, нові акценти! Свайпайте або тисніть на стрілки для перемикання.",
            R.string.wallet_onboarding_skip_btn,
            R.string.wallet_onboarding_next_btn,
            {},
            {},
            {}
        )
    }
}
