/*
 * Keeps one composable lambda that draws the contacts onboarding screen with fixed Ukrainian
 * sample texts on a gray box; held in a singleton object, it is shared by every caller.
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
 * Its only state is this lambda, created once when the object is first accessed.
 */
object `ComposableSingletons$InstantPaymentsContactsOnboardingKt` {
    // Onboarding screen with sample texts and no-op actions on a gray background
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1435019903`: Function2<Composer, Int, Unit> = composableLambdaInstance(1435019903, false, @Composable {
        Box(Modifier.background(Color.Gray), Alignment.TopStart) {
            // The three empty lambdas make every action the screen offers a no-op.
            InstantPaymentsContactsOnboardingScreen("Тепер ви можете користуватися миттєвими платежами на рахунки фізичних осіб інших банків", "Якщо банк отримувача підтримує миттєві платежі - кошти надійдуть за секунди!", intArrayOf(130, 120), 100, 800, {}, {}, {})
        }
    }) as Function2<Composer, Int, Unit>
}
