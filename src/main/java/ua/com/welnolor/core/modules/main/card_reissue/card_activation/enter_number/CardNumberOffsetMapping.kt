/*
 * Standalone class with the same cursor mapping as the inline transformation in the number field.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import androidx.compose.ui.text.input.OffsetMapping

// Shifts cursor positions around the separators inserted between the groups of four digits.
class CardNumberOffsetMapping : OffsetMapping {
    /**
     * For example, original 5 becomes 6 and original 12 becomes 15.
     */
    override fun originalToTransformed(offset: Int): Int =
        when {
            offset <= 3 -> offset
            offset <= 7 -> offset + 1
            offset <= 11 -> offset + 2
            else -> offset + 3
        }

    /**
     * For example, transformed 5, just past the first space, returns 4, and transformed 10 returns
     * 8.
     */
    override fun transformedToOriginal(offset: Int): Int =
        when {
            offset <= 4 -> offset
            offset <= 9 -> offset - 1
            offset <= 14 -> offset - 2
            else -> offset - 3
        }
}
