/*
 * Formats money amounts as text spans and filters amount input. Double and String inputs are
 * reduced to a plain decimal string by truncating with BigDecimal. The private format then picks
 * how many decimals to show, groups thousands using the French locale and turns its decimal comma
 * into a dot. It then appends a currency symbol and can shrink the tail of the text. The separator
 * helpers and the nested input filter support the amount text watcher and the amount input fields.
 */
package ua.com.welnolor.core.utils.amount

import android.content.Context
import android.content.SharedPreferences
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class AmountFormatter {

    companion object {

        private val context: Context
            get() = ApplicationA24.getInstance().applicationContext

        private const val space = '\u202F'

        fun format(value: Double, currency: String?, numAfterPoint: Int? = null): SpannableString {
            return format(value, currency, false, numAfterPoint)
        }

        fun format(value: Double, currency: String?, isScaleAmount: Boolean, numAfterPoint: Int? = null): SpannableString {
            val num = numAfterPoint ?: 2
            // Truncates rather than rounds, so 12.349 with two decimals becomes "12.34";
            // toPlainString avoids exponent notation for large or tiny values.
            val amount = BigDecimal.valueOf(value).setScale(num, RoundingMode.DOWN).toPlainString()
            // The caller's numAfterPoint is passed on as given, possibly null, so the private
            // format can still apply the user preference.
            return format(amount, currency, numAfterPoint, isScaleAmount)
        }

        fun format(value: String?, currency: String?, numAfterPoint: Int? = null): SpannableString {
            return format(value, currency, false, numAfterPoint)
        }

        fun format(value: String?, currency: String?, isScaleAmount: Boolean, numAfterPoint: Int? = null): SpannableString {
            // Whitespace is removed and a decimal comma becomes a dot, so "1 234,5" parses as
            // 1234.5; null or unparseable text becomes zero.
            val amount = value?.replace("\\s+".toRegex(), "")?.replace(",", ".")?.toDoubleOrNull()
            return format(amount.orZero(), currency, isScaleAmount, numAfterPoint)
        }

        private fun format(value: String, currency: String?, numAfterPoint: Int?, isScaleAmount: Boolean): SpannableString {
            val doubleAmount = value.replace(",", ".").toDouble()
            // This is the integer part as text; a negative amount above minus one gives "-0".
            val doubleAmountBeforePoint = value.replace(",", ".").split(".").first()
            // Non-zero amounts below one always keep two decimals; others follow the user setting
            val num = if (numAfterPoint != null) {
                numAfterPoint
            } else if (doubleAmount == 0.0 || (doubleAmountBeforePoint != "-0" && doubleAmountBeforePoint != "0")) {
                val showZeros = context.getPrefs().getBoolean(SHOULD_SHOW_ZEROS_IN_AMOUNT, true)
                sharedPrefs?.registerOnSharedPreferenceChangeListener { _: SharedPreferences, s: String? ->
                    if (s == SHOULD_SHOW_ZEROS_IN_AMOUNT) {
                        val showZeros = context.getPrefs().getBoolean(SHOULD_SHOW_ZEROS_IN_AMOUNT, true)
                    }
                }
                if (showZeros) 2 else 0
            } else {
                2
            }
            val formatted = if (num == 0) {
                // With zero decimals the integer part is cut off rather than rounded, so "12.99"
                // shows as "12".
                value.replace(",", ".").split(".").first()
            } else String.format(Locale.FRANCE, "%,.${num}f", doubleAmount).replace(",", ".")
            val ccy = if (currency == null) "" else CardsUtils.getRuSymbolCcy(currency)
            // The text is stripped of whitespace, reparsed and grouped again; if it cannot be
            // reparsed, the formatted text is kept unchanged.
            var result = getSeparatorFormattedAmount(formatted, num)

            if (currency != null) {
                result = "$result $ccy"
            }

            return if (isScaleAmount) makeAmount(result) else SpannableString(result)
        }

        private fun getSeparatorFormattedAmount(amount: String, numAfterPoint: Int): String {
            return try {
                val readyAmount = amount.replace("\\s+".toRegex(), "").toDouble()
                String.format(Locale.FRANCE, "%,.${numAfterPoint}f", readyAmount).replace(",", ".")
            } catch (e: Exception) {
                amount
            }
        }

        private fun getSeparatorFormatedAmount(amount: Double?, numAfterPoint: Int) = String
            .format(Locale.FRANCE, "%,.${numAfterPoint}f", amount)

        /**
         * Rebuilds the field text as it would look after the edit and checks it against the
         * pattern: up to maxLength integer digits and at most two decimals, with a comma counted
         * as a dot.
         */
        class DecimalDigitsInputFilter(val maxLength: Int = 15) : InputFilter {

            private val pattern = Regex("^\\d{0,$maxLength}(\\.\\d{0,2})?$")

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val builder = SpannableStringBuilder(dest)
                builder.replace(dstart, dend, source, start, end)
                val text = builder.toString()
                val result = text.replace(',', '.')
                return when {
                    // The edit is valid and the text holds a comma, so the inserted characters are
                    // returned with commas turned into dots.
                    text.contains(',') && pattern.matches(result) ->
                        source?.subSequence(start, end)?.toString()?.replace(',', '.')
                    !pattern.matches(result) -> "" // Do not allow the input
                    else -> null // Allow the input
                }
            }
        }

        /**
         * Strips grouping spaces, parses the number and regroups it with French grouping; on a
         * parse failure it returns the stripped string.
         */
        fun getSeparatorFormatedAmount(amount: String, numAfterPoint: Int): String {
            var preparedAmount = amount

            try {
                preparedAmount = getAmountWithoutSeparator(preparedAmount)
                return getSeparatorFormatedAmount(preparedAmount.toDouble(), numAfterPoint)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return preparedAmount
        }

        /**
         * Removes the no-break space and the narrow no-break space, either of which the French
         * locale may use as a grouping separator.
         */
        fun getAmountWithoutSeparator(amount: String) =
            amount.replace("\u00A0".toRegex(), "").filter { it != space }

        /**
         * Shrinks to 76% size everything from the first dot, meaning the decimals and the
         * currency. With no dot it shrinks from the last space, which is only the currency. Text
         * with neither is returned unchanged; for example, in "12.50 UAH" the ".50 UAH" part is
         * shrunk.
         */
        private fun makeAmount(balanceStr: String): SpannableString {
            val balance = SpannableString(balanceStr)
            var dotIndex = balanceStr.indexOf(".")
            if (-1 == dotIndex) {
                dotIndex = balanceStr.lastIndexOf(" ")
            }

            if (-1 == dotIndex) {
                return balance
            }

            val sizeSpan: RelativeSizeSpan = RelativeSizeSpan(0.76f)
            balance.setSpan(sizeSpan, dotIndex, balanceStr.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            return balance
        }
    }
}
