/*
 * Reports a wallet product change to updateTotalBalanceAccountSettings, tagging it with the bound
 * product's account type, without any extra checks.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

internal class ProductSettingsUpdateHandler3(
    private val updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    private val product: ProductsUi,
) : (WalletProducts) -> Unit {
    override fun invoke(it: WalletProducts) {
        // If product.accountType is null, the callback gets an empty string instead.
        updateTotalBalanceAccountSettings(it, product.accountType.orEmpty())
    }
}
