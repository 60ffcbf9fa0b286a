/*
 * A parcelable currency identified only by its code. Name, numeric code and flag are computed on
 * every read rather than stored, so only symbol is parceled and compared.
 */
package ua.com.welnolor.core.modules.base.dialog.currency.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.CardsUtils

@Parcelize
data class Currency(
        val symbol: String
) : Parcelable {

    val name: String
        get() {
            // Only UAH, USD and EUR get a localized full name. For example, "USD" becomes the usd
            // string followed by " USD", while "GBP" stays "GBP".
            val fullName = when (symbol) {
                "UAH" -> CoreManager.getString(R.string.uah)
                "USD" -> CoreManager.getString(R.string.usd)
                "EUR" -> CoreManager.getString(R.string.eur)
                else -> ""
            }
            return if (fullName.isEmpty()) symbol
            else "$fullName $symbol"
        }
    val code: Int
        get() = CardsUtils.getCcyNameNumber(symbol)

    /**
     * The flag is looked up from the numeric code, not directly from the symbol.
     */
    val flag: Int
        get() = CardsUtils.getCcyFlagRes(code)
}
