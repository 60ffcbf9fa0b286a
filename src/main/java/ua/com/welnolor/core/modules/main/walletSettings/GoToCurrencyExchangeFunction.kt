/*
 * Adapts goToCurrencyExchange on WalletSettingsNavigator to a no-argument Function0, forwarding
 * every call.
 */
package ua.com.welnolor.core.modules.main.walletSettings

private class GoToCurrencyExchangeFunction(
  private val receiver: WalletSettingsNavigator,
) : Function0<Unit> {
  override operator fun invoke() {
    receiver.goToCurrencyExchange()
  }
}
