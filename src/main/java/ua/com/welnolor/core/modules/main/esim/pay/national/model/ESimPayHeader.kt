/*
 * Parcelable payment header with an optional phone number, price and currency, plus a display form
 * of the number.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national.model

import android.os.Parcelable
import com.example.domain.eSim.model.getESimFormattedNationalPhoneNumber
import kotlinx.parcelize.Parcelize

/** Шапка оплаты */
@Parcelize
data class ESimPayHeader(
    val number: String? = null,
    val price: Double? = null,
    val currency: String? = null,
) : Parcelable {
    /**
     * A null or empty number gives an empty string; only a non-empty number goes to the national
     * formatter.
     */
    val formatted: String
        get() = if (number.isNullOrEmpty()) number.orEmpty() else getESimFormattedNationalPhoneNumber(number)
}
