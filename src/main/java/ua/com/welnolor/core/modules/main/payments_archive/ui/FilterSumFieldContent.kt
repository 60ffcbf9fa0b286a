/*
 * Draws a sum input for the payments archive filter inside a ConstraintLayout, with the field on
 * the left and a fixed "UAH" label at the right edge. Each composition resets the layout scope,
 * links both children to the parent, and then, in a SideEffect, clones the finished constraint
 * container. The first clone becomes both the start and end set; each later clone goes to the
 * channel. Accepted text is written to fieldState.textValue and reported through onTextChanged, so
 * both always hold the same string.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterSumFieldState

class FilterSumFieldContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?> ,
    private val end: MutableState<RawConstraintSet?> ,
    private val topMargin: Dp,
    private val fieldState: FilterSumFieldState,
    private val onTextChanged: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on every run of this content, before any layout work.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already recorded stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value =
                CompositionSource.Content
        }
        // Clears what the previous pass left in the scope, so the two refs below are created again
        // instead of piling up with each recomposition.
        scope.reset()
        val (valueTypeBox, valueBox) = scope.createRefs()
        // Used as the label's end margin and gone margin; the label also gets a start padding of
        // the same dimension.
        val padding = dimensionResource(R.dimen._8sdp)

        Text(
            text = "UAH",
            modifier = with(scope) {
                Modifier
                    .padding(start = dimensionResource(R.dimen._8sdp))
                    .constrainAs(valueTypeBox) {
                        // The label is pinned to the parent's top with topMargin and to its bottom
                        // with no margin, which sets its vertical position.
                        top.linkTo(
                            anchor = parent.top,
                            margin = topMargin
                        )
                        bottom.linkTo(
                            anchor = parent.bottom,
                            margin = 0.dp,
                            goneMargin = 0.dp
                        )
                        end.linkTo(parent.end,
                            margin = padding, goneMargin = padding)
                        width = Dimension.wrapContent
                    }
            },
            style = TextBody.medium(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        )
        // Accepts one or more digits, optionally followed by a dot and up to two digits, so "12"
        // and "12." pass but ".5" and "1.2.3" do not; remember keeps a single compiled Regex
        // across recompositions.
        val regex = remember {
            Regex(
                "^\\d+(\\.\\d{0,2})?\$"
            )
        }

        TextField(
            value = fieldState.textValue.value,
            onValueChange = {
                if (it.isEmpty()) {
                    // Clearing the field skips the regex, so an emptied field is stored and
                    // reported even though the pattern needs at least one digit.
                    fieldState.textValue.value = it
                    onTextChanged(it)
                    return@TextField
                }
                // Comma becomes the decimal separator; the fraction is cut to two digits.
                val updated = it
                    .replace(",", ".")
                    .let { newText ->
                        val list = newText.split(".")
                        // For example, "12,345" becomes "12.345", splits into "12" and "345", and
                        // is cut to "12.34"; "1.2.3" splits into three parts, stays unchanged and
                        // then fails the regex.
                        if (list.size == 2 && list[1].length > 2)
                            list[0] + "." + list[1].substring(0, 2)
                        else newText
                    }
                if (updated.matches(regex)) {
                    // Input that does not match is dropped, so the field keeps its last accepted
                    // value.
                    fieldState.textValue.value = updated
                    onTextChanged(updated)
                }
            },
            modifier = with(scope) {
                Modifier
                    .constrainAs(valueBox) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Ending at the label's start, with fillToConstraints below, gives the
                        // field all of the width to the left of the label.
                        end.linkTo(valueTypeBox.start)

                        width = Dimension.fillToConstraints
                    }
            },
            textStyle = TextBody.medium(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )

        SideEffect {
            // The first pass seeds both sets; later passes send the new set to the channel.
            val rawConstraintSet = RawConstraintSet(
                scope.containerObject.clone()
            )
            // Until both sets exist, the clone becomes the start set and end points to that same
            // object.
            if (start.value == null ||
                end.value == null) {
                start.value = rawConstraintSet
                end.value = start.value
            } else {
                // trySend does not suspend; if the channel cannot take the set, this clone is
                // dropped.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
