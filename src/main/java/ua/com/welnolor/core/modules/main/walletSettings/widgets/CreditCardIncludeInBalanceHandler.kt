/*
 * Handles an include-in-balance toggle on a wallet product and reports it through
 * updateTotalBalanceAccountSettings. For a credit card, it copies the new flag into
 * creditCardIncludeInBalance. If the card is switched off while its credit limit is included, it
 * first reports the limit as excluded. The toggled product is always reported last.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.runtime.MutableState
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

internal class CreditCardIncludeInBalanceHandler(
    private val isCreditCard: Boolean,
    private val creditLimitModel: CreditLimitModel?,
    private val updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    private val product: ProductsUi,
    private val creditCardIncludeInBalance: MutableState<Boolean>,
    private val creditLimitIncludeInBalance: MutableState<Boolean>,
) : (WalletProducts) -> Unit {
    override fun invoke(toggledProduct: WalletProducts) {
        if (isCreditCard) {
            creditCardIncludeInBalance.value = toggledProduct.includeInBalance
            // Excluding the credit card from the balance also excludes its credit limit
            if (!toggledProduct.includeInBalance && creditLimitModel?.includeInBalance == true) {
                creditLimitIncludeInBalance.value = false
                // The shared model is changed in place as well as the UI flag, so later reads also
                // see the limit as excluded.
                creditLimitModel.includeInBalance = false
                // Switching a card off with an included limit makes two calls: the limit first,
                // then the card. With a null creditLimitModel, only the card call is made.
                updateTotalBalanceAccountSettings(
                    creditLimitModel,
                    creditLimitModel.accountType.orEmpty()
                )
            }
        }
        updateTotalBalanceAccountSettings(toggledProduct, product.accountType.orEmpty())
    }
}
