/*
 * Checks that an EDRPOU code has the digit format an IBAN requires. It picks the regular
 * expression from four IBAN characters and accepts the pair when no format can be chosen.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments

import java.util.regex.Pattern

class ValidationIbanWithEdrpou {

    private val eightNumbers = "^[0-9]{8}\$"
    /**
     * Accepts exactly ten digits or exactly nine zeros; for example "000000000" passes while
     * "12345678" fails.
     */
    private val tenAnyDigitOrNineOnlyZeros = "^(\\d{10}|000000000)\$"

    // Characters 15..18 of the IBAN select which EDRPOU pattern applies
    private val ibanMaskRange = 15..18

    private val variants = mapOf(
        Pair("6731", eightNumbers),
        Pair("6732", tenAnyDigitOrNineOnlyZeros),
        Pair("6733", eightNumbers),
        Pair("6740", tenAnyDigitOrNineOnlyZeros),
        Pair("6750", tenAnyDigitOrNineOnlyZeros),
        Pair("6751", eightNumbers),
        Pair("6752", tenAnyDigitOrNineOnlyZeros),
        Pair("6753", eightNumbers),
    )

    // Returns true whenever no rule applies to the given IBAN
    fun validate(iban: String, edrpou: String): Boolean {
        // A length of 29 or more also makes sure index 18 exists for the substring below.
        return if (iban.isNotEmpty() && iban.length >= 29) {
            if (edrpou.isNotEmpty()) {
                // The inclusive range yields four characters; for example, an IBAN with "6731" at
                // indices 15 to 18 requires an eight-digit EDRPOU.
                val mask = iban.substring(ibanMaskRange)
                val pattern = variants[mask]
                if (pattern != null) {
                    // The pattern is compiled on each call, and matches() needs the whole EDRPOU
                    // to fit it.
                    Pattern.compile(pattern).matcher(edrpou).matches()
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    }
}
