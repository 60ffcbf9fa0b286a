/*
 * Passes each updated wallet product straight to updateTotalBalanceAccountSettings, along with the
 * account type of the bound product.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

internal class ProductSettingsUpdateHandler2(
    private val updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    private val product: ProductsUi,
) : (WalletProducts) -> Unit {
    override fun invoke(it: WalletProducts) {
        // orEmpty turns a missing account type into an empty string before the call.
        updateTotalBalanceAccountSettings(it, product.accountType.orEmpty())
    }
}
