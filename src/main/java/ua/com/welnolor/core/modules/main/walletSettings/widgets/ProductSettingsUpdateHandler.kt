/*
 * Forwards a changed wallet product, together with this product's account type, to the shared
 * updateTotalBalanceAccountSettings callback.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

internal class ProductSettingsUpdateHandler(
    private val updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    private val product: ProductsUi,
) : (WalletProducts) -> Unit {
    override fun invoke(it: WalletProducts) {
        // A null accountType is passed on as an empty string, so the callback never receives null.
        updateTotalBalanceAccountSettings(it, product.accountType.orEmpty())
    }
}
