/*
 * Adapts a two-argument click handler to a one-card callback by passing each card along with the
 * captured product's accountType.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.CardItemModel
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

class ProductCardClick(
    private val onClick: (CardItemModel, String?) -> Unit,
    private val product: ProductsUi,
) : (CardItemModel) -> Unit {
    override fun invoke(it: CardItemModel) {
        onClick(it, product.accountType)
    }
}
