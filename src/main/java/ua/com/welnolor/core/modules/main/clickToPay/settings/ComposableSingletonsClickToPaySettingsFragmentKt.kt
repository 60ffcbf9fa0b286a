/*
 * Holds one composable lambda that renders ClickToPaySettingsScreenDetails with true and two no-op
 * callbacks.
 */
package ua.com.welnolor.core.modules.main.clickToPay.settings

import androidx.compose.runtime.Composable

object `ComposableSingletons$ClickToPaySettingsFragmentKt` {
  internal val `lambda$1482349027`: @Composable () -> Unit = {
    ClickToPaySettingsScreenDetails(true, {}, { })
  }
}
