package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.AvailableCardModel

internal class OpenVirtualCardMatcher(
    private val product: String?,
    private val currencyCode: Int?,
    private val cardType: String?,
) : (AvailableCardModel) -> Boolean {

    // A null product or currency code matches any card; the card type must always match.
    override fun invoke(it: AvailableCardModel): Boolean {
        val productCheck = product == null || it.product.equals(product, ignoreCase = true)
        // Currency codes must match exactly, with no case folding.
        val currencyCheck = currencyCode == null || it.currencyCode == currencyCode
        val cardTypeCheck = it.cardType.equals(cardType, ignoreCase = true)
        return productCheck && currencyCheck && cardTypeCheck
    }
}
