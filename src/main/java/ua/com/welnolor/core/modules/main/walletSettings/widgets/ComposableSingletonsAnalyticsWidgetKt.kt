package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$AnalyticsWidgetKt` {
    internal val `lambda$-613206884`: @Composable () -> Unit = {
    }

    /**
     * The null is passed by position after named arguments, so it must stay in
     * ExpenseAnalyticsCard's fourth parameter slot (onboarding) to compile.
     */
    internal val `lambda$-364165876`: @Composable () -> Unit = {
        ExpenseAnalyticsCard(
            title = "Аналітика витрат",
            month = "Червень",
            modifier = Modifier
                .padding(12.dp),
            null,
            coordinatesOfScreen = {},
            `lambda$-613206884`
        )
    }

}
