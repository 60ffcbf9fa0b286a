/*
 * Displays the entered digits grouped 3-2-2 with spaces. It maps cursor offsets both ways between
 * the raw and the spaced text so the caret stays aligned while editing.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Transformation of printing 1234567
 * to 123 45 67 and vice versa
 */
internal class ESimPhoneTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
        var out = ""
        for (i in 0 until text.length) {
            out += trimmed[i]
            // A space follows the third and fifth characters, so 1234567 shows as 123 45 67.
            // Characters past the seventh get no further spaces.
            if (i == 2 || i == 4) out += " "
        }

        val phoneTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Raw offsets up to 3 lie before the first space. Offset 4 shifts by one space,
                // and later offsets shift by two, so 5 maps to 7.
                if (offset <= 3)
                    return offset
                return if (offset <= 4) offset + 1
                else offset + 2
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Transformed 4 maps to 3, 5 to 4, and 6 and 7 to 5.
                if (offset <= 3) return offset
                return if (offset <= 6) offset - 1
                else offset - 2
            }

        }
        return TransformedText(AnnotatedString(out), phoneTranslator)
    }
}
