/*
 * Checks that an EDRPOU code fits the IBAN it goes with: four IBAN characters choose a regex, and
 * any input that is too short, empty or has an unlisted prefix is let through.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import java.util.regex.Pattern
import kotlin.text.substring

class ValidationIbanWithEdrpou {

    private val eightNumbers = "^[0-9]{8}$"
    private val tenAnyDigitOrNineOnlyZeros = "^(\\d{10}|000000000)$"

    /**
     * Characters 15 to 18 inclusive; for "6731" the code must be exactly eight digits, so
     * "12345678" passes and "1234567" fails.
     */
    private val ibanMaskRange = 15..18

    private val variants: Map<String, String> = mapOf(
        "6731" to eightNumbers,
        "6732" to tenAnyDigitOrNineOnlyZeros,
        "6733" to eightNumbers,
        "6740" to tenAnyDigitOrNineOnlyZeros,
        "6750" to tenAnyDigitOrNineOnlyZeros,
        "6751" to eightNumbers,
        "6752" to tenAnyDigitOrNineOnlyZeros,
        "6753" to eightNumbers
    )

    // true if valid for parameters
    fun validate(iban: String, edrpou: String): Boolean {
        if (iban.isEmpty() || iban.length < 29 || edrpou.isEmpty()) {
            return true
        }
        val mask = iban.substring(ibanMaskRange)
        val reg = variants[mask] ?: return true
        val pattern = Pattern.compile(reg)
        return pattern.matcher(edrpou).matches()
    }

}
