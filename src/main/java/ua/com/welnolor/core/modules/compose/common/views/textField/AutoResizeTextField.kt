/*
 * Shrinks the font of a single-line text field until the whole input fits the available width,
 * then draws the field with a border that reflects highlight and focus. BoxWithConstraints
 * supplies the width, ParagraphIntrinsics measures the unwrapped text at the current size, and the
 * loop measures again at each smaller size. The measurement runs on every recomposition, so each
 * change to inputValue is resized from the base size again. Measurement uses the raw value,
 * without the spaces that IbanVisualTransformation adds to the display, while inputValueChanged
 * receives raw text.
 */
package ua.com.welnolor.core.modules.compose.common.views.textField

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Factor applied on each pass of the shrink loop, so each pass keeps 90% of the previous size: for
 * example 16sp becomes 14.4sp, then 12.96sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f

@Composable
fun IbanAutoSizeTextField(
    modifier: Modifier = Modifier,
    inputValue: String,
    highlighted: Boolean,
    inputValueChanged: (String) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val mergedTextStyle = TextBody.regular()
        // Starts at the base style on each recomposition and is only ever made smaller by the loop
        // below.
        var scaledTextStyle = mergedTextStyle

        val density = LocalDensity.current
        val resolver = LocalContext.current

        // First check: Calculate paragraph with full text
        var paragraph = ParagraphIntrinsics(
            text = inputValue,
            style = scaledTextStyle,
            density = density,
            fontFamilyResolver = createFontFamilyResolver(resolver)
        )

        val textFieldPadding = with(density) { 16.dp.toPx() }
        // Width the text may use is the constraint width minus 16dp on each side: for example,
        // 360dp at density 2 gives 720 - 2 * 32 = 656px.
        val textFieldSize = with(density) { maxWidth.toPx() } - textFieldPadding * 2

        // maxIntrinsicWidth is the width of the text laid out on one line with no wrapping, so the
        // loop stops at the first size where the whole value fits; empty input measures zero width
        // and never enters the loop.
        while (paragraph.maxIntrinsicWidth > textFieldSize) {
            scaledTextStyle =
                scaledTextStyle.copy(fontSize = scaledTextStyle.fontSize * TEXT_SCALE_REDUCTION_INTERVAL)

            paragraph = ParagraphIntrinsics(
                text = inputValue,
                style = scaledTextStyle,
                density = density,
                fontFamilyResolver = createFontFamilyResolver(resolver)
            )
        }

        // Remembered across recompositions; onFocusChanged below writes it, which triggers a
        // recomposition that redraws the border in the new colour.
        val isFocused = remember { mutableStateOf(false) }

        TextField(
            value = inputValue,
            onValueChange = { inputValueChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(R.dimen._1sdp),
                    when {
                        // Highlight is checked before focus, so a highlighted field keeps its
                        // highlight border even while it has focus.
                        highlighted -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isFocused.value -> ColorTokens.Border.focus()
                        else -> Color.Transparent
                    },
                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .onFocusChanged { isFocused.value = it.hasFocus },
            readOnly = false,
            enabled = true,
            singleLine = true,
            textStyle = TextBody.regular().copy(fontSize = scaledTextStyle.fontSize),
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
            colors =
            TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            visualTransformation = IbanVisualTransformation()
        )
    }
}
