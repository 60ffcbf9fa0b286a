/*
 * Pairs the wallet settings name with a status bar height in one immutable value.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

data class WalletSettingsUi(
    val name: String,
    val statusBarHeight: Int
)
