/*
 * Turns Double and String amounts into a SpannableString by passing each call on to an
 * AmountFormatter.format overload, chosen by the extra arguments: currency, a scaling flag or a
 * count of digits after the point. The nullable-receiver variants return null without formatting.
 */
package ua.com.welnolor.utils.extensions

import android.text.SpannableString
import java.math.BigDecimal

import ua.com.welnolor.core.utils.amount.AmountFormatter

// ====================================
// ===== NUMBERS
// ====================================

fun Double.getWithCurrency(currency: String?): SpannableString {
    // A call with only a currency resolves here, not to the overload with a defaulted
    // numAfterPoint, because Kotlin prefers a candidate that needs no default arguments. The same
    // applies to the two-argument scaling overload.
    return AmountFormatter.format(this, currency)
}

fun Double.getWithCurrency(currency: String?, isScaleAmount: Boolean): SpannableString {
    return AmountFormatter.format(this, currency, isScaleAmount)
}

fun Double.getWithCurrencyWithZero(currency: String?): SpannableString {
    // The plain decimal form of the value decides the digits shown: 12.5 gives "5", one digit; 3.25 gives two; 12.0
    // gives "0", which maps to zero digits.
    val doubFracAmount = if (this@getWithCurrencyWithZero.isFinite()) {
        // toPlainString avoids scientific notation, so 1.0E-7 yields "0000001", which is seven
        // digits.
        BigDecimal.valueOf(this@getWithCurrencyWithZero).stripTrailingZeros().toPlainString().substringAfter(".", "0")
    } else {
        // BigDecimal.valueOf throws for NaN and infinities, so non-finite values take this branch.
        this@getWithCurrencyWithZero.toString().substringAfter(".")
    }
    val numAfterPoint = if (doubFracAmount == "0") 0 else doubFracAmount.length
    return AmountFormatter.format(this@getWithCurrencyWithZero, currency, numAfterPoint)
}

// ====================================
// ===== STRINGS
// ====================================

fun String.getWithCurrency(currency: String? = null): SpannableString {
    return AmountFormatter.format(this, currency)
}

fun String.getWithCurrency(isScaleAmount: Boolean, currency: String? = null): SpannableString {
    return AmountFormatter.format(this, currency, isScaleAmount)
}

fun String.getWithCurrencyWithoutZero(currency: String? = null): SpannableString {
    return AmountFormatter.format(this, currency, 0)
}

fun String?.getWithCurrencyOrNull(currency: String? = null): SpannableString? {
    return this?.let { summ -> AmountFormatter.format(summ, currency) }
}

fun Double?.getWithCurrencyOrNull(currency: String? = null): SpannableString? {
    return this?.let { summ -> AmountFormatter.format(summ, currency) }
}

fun Double.getWithCurrency(currency: String?, numAfterPoint: Int = 2): SpannableString {
    return AmountFormatter.format(this, currency, numAfterPoint)
}

fun Double.getWithCurrency(currency: String?, isScaleAmount: Boolean, numAfterPoint: Int = 2): SpannableString {
    return AmountFormatter.format(this, currency, isScaleAmount, numAfterPoint)
}
