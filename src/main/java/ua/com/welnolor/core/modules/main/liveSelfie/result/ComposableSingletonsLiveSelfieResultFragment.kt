/*
 * Holds one shared composable lambda that shows ResultScreen with a fixed waiting message, the
 * APPLE_WAIT animation and a no-op callback.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.result

import androidx.compose.runtime.Composable
import com.example.domain.base.AnimationType

object `ComposableSingletons$LiveSelfieResultFragmentKt` {
  internal val `lambda$1484815311`: @Composable () -> Unit = {
    ResultScreen("Ваше фото вже перевіряють спеціалісти, очікуйте декілька хвилин", AnimationType.APPLE_WAIT, {})
  }
}
