package ua.com.welnolor.utils.camera.activity

import java.math.BigInteger

import ua.com.welnolor.utils.camera.GraphicOverlay

/**
 * IBAN recognition: like [OcrDetectorProcessor], but reports each Ukrainian IBAN ("UA" and 27
 * digits, spaces allowed) whose ISO 13616 check digits hold, as found (spaces kept).
 */
class IBANDetectorProcessor(
    graphicOverlay: GraphicOverlay<OcrGraphic>?,
    private val findCallBack: FindText,
) : OcrDetectorProcessor(graphicOverlay, findCallBack) {

    override fun onText(text: String?) {
        if (text == null) return
        IBAN.findAll(text).forEach { match ->
            if (check(match.value.filterNot { it.isWhitespace() })) findCallBack.findText(match.value)
        }
    }

    companion object {
        private val IBAN = Regex("UA\\s?\\d(?:\\s?\\d){26}")

        /** Check digits of an IBAN without spaces: moved to the end, letters as numbers, mod 97 is 1. */
        fun check(iban: String): Boolean {
            val rearranged = iban.substring(4) + iban.substring(0, 4)
            val digits = rearranged.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }
                .joinToString("")
            return BigInteger(digits).mod(BigInteger.valueOf(97)).toInt() == 1
        }
    }
}
