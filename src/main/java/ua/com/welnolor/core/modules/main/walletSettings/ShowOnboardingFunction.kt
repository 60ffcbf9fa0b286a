/*
 * Adapts showOnboarding on WalletSettingsFragment to a Function1, forwarding the RectF argument
 * unchanged on each call.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import android.graphics.RectF

private class ShowOnboardingFunction(
  private val receiver: WalletSettingsFragment,
) : Function1<RectF, Unit> {
  override operator fun invoke(p1: RectF) {
    receiver.showOnboarding(p1)
  }
}
