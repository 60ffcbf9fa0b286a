/*
 * Adapts openDeepLink on WalletSettingsNavigator to a Function1, passing the string through
 * unchanged.
 */
package ua.com.welnolor.core.modules.main.walletSettings

private class OpenDeepLinkFunction(
  private val receiver: WalletSettingsNavigator,
) : Function1<String, Unit> {
  override operator fun invoke(p1: String) {
    receiver.openDeepLink(p1)
  }
}
