package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.example.core.api.Consts
import kotlinx.coroutines.delay
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun SearchField(modifier: Modifier = Modifier, onTextChange: (String) -> Unit) {
    // The caller never sets the text and only sees debounced values, so this state is the only
    // copy of what is typed.
    val state = remember { mutableStateOf("") }

    // One shape is used for both background and border so their corners match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen._34sdp))
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground), shape)
            .border(width = 1.dp, color = getColorAttribute(R.attr.colorOnBackgroundVariant7), shape = shape)
    ) {
        Image(
            painter = painterResource(R.drawable.icon_search_gray),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen._30sdp)),
            contentDescription = null
        )

        // Notify the caller only after the text has stopped changing for the debounce period
        LaunchedEffect(state.value) {
            // Each text change restarts this effect and cancels the pending delay, so only a value
            // that stays unchanged for the whole debounce period reaches the caller. It also runs
            // once on first composition, so the caller receives "" after the delay.
            delay(Consts.DEFAULT_DEBOUNCE)
            onTextChange(state.value)
        }

        BasicTextField(
            value = state.value,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            enabled = true,
            onValueChange = {
                state.value = it
            },
            textStyle = TextSubBody.regular(),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // The placeholder is shown only while the text is empty. The inner field is
                    // still drawn on top of it, so the cursor stays visible.
                    if (state.value.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.map_search_text),
                            style = TextDescription.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            textAlign = TextAlign.Start,
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                    }

                    // This aligns the input to CenterStart, the same spot as the placeholder, so
                    // the typed text replaces the hint in place.
                    Box(
                        modifier = Modifier.align(alignment = Alignment.CenterStart)
                    ) {
                        innerTextField()
                    }
                }
            }
        )

        // Clearing only resets the local text. The caller is told about "" through the debounced
        // effect, not straight away.
        Image(
            painter = painterResource(R.drawable.ic_buttons_close_gray),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen._8sdp))
                .size(dimensionResource(R.dimen._18sdp))
                .clickable(
                    indication = ripple(
                        bounded = false, color = ColorTokens.Background.Fixed.master()
                    ),
                    interactionSource = remember {
                        // Remembered so the same interaction source, and its ripple state,
                        // survives recomposition.
                        MutableInteractionSource()
                    },
                    role = Role.Image,
                    onClick = {
                        state.value = ""
                    }
                ),
            contentDescription = null
        )
    }
}
