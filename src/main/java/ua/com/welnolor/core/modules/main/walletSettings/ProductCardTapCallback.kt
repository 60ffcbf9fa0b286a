/*
 * Passes each tapped card to onClick along with the captured product's accountType, the same way
 * ProductCardClick does.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.CardItemModel
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi

class ProductCardTapCallback(
    private val onClick: (CardItemModel, String?) -> Unit,
    private val product: ProductsUi,
) : (CardItemModel) -> Unit {
    override fun invoke(it: CardItemModel) {
        onClick(it, product.accountType)
    }
}
