/*
 * Keeps one composable lambda that draws the search payment onboarding screen on a gray box, fed
 * the same sample texts and numbers as the contacts variant; held in a singleton object, it is
 * shared by all callers.
 */
package ua.com.welnolor.core.modules.main.instantPayments.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Built once on first access to the object; nothing else is stored here.
 */
object `ComposableSingletons$SearchPaymentOnboardingDialogKt` {
    // Search payment onboarding screen with sample texts and no-op actions on a gray background
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$317206362`: Function2<Composer, Int, Unit> = composableLambdaInstance(317206362, false, @Composable {
        // Content is pinned to the top start corner over the gray fill.
        Box(Modifier.background(Color.Gray), Alignment.TopStart) {
            SearchPaymentOnboardingScreen("Тепер ви можете користуватися миттєвими платежами на рахунки фізичних осіб інших банків", "Якщо банк отримувача підтримує миттєві платежі - кошти надійдуть за секунди!", intArrayOf(130, 120), 100, 800, {}, {}, {})
        }
    }) as Function2<Composer, Int, Unit>
}
