package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Composable
fun DiiaProgramsOnboardingDialog() {
    // These are sample arguments for the design preview only. Both lambdas do nothing.
    DiiaProgramsOnboarding("Warning", "Some very important text", intArrayOf(50, 50), 50, 300, {}, {})
}
