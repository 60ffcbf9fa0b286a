/*
 * Holds nullable display values for one premium service entry, with limit and amount as text.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

data class PremiumServiceDataItem(
    val itemImg: Int?,
    val progressDrawable: Int?,
    val itemName: Int?,
    val title: Int?,
    val subtitle: Int?,
    val limitColor: Int?,
    val limit: String?,
    val amount: String?,
    val progress: Int?
)
