/*
 * Shows the raw text with a space after its second and eighth characters, and maps cursor offsets
 * between the raw and the spaced text so that edits apply to the unspaced value.
 */
package ua.com.welnolor.core.modules.compose.common.views.textField

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class IbanVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val rawText = text.text

        val formattedText = buildString {
            rawText.forEachIndexed { index, char ->
                append(char)
                // Spaces follow indexes 1 and 7, so "ab12345678" is displayed as "ab 123456 78".
                if (index == 1 || index == 7) {
                    append(" ")
                }
            }
        }

        val offsetTranslator = object : OffsetMapping {
            // A raw offset shifts by the number of spaces inserted before it: 5 maps to 6, and 10
            // maps to 12.
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 1 -> offset
                    offset <= 7 -> offset + 1
                    else -> offset + 2
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset <= 9 -> offset - 1
                    else -> offset - 2
                }
            }
        }

        return TransformedText(AnnotatedString(formattedText), offsetTranslator)
    }
}
