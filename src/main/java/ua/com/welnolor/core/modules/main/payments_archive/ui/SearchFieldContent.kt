/*
 * Composable content for a constraint-laid-out search row with three children: a leading search
 * icon, a transparent single-line text field bound to SearchFieldState, and a trailing clear icon.
 * Each composition marks the content tracker, resets the scope and builds fresh references. The
 * constraint and callback objects it attaches are remembered, so they are recreated only when
 * their inputs change. After each successful composition, a side effect passes the scope, the
 * start and end holders and the channel to ConstraintSetCapture.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

internal class SearchFieldContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val searchField: SearchFieldState,
    val textHorizontalMargin: Dp,
    val onTextChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker that ConstraintLayoutMeasurePolicy reads lets a recomposition of
        // this content lead to a new measure.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content. A value that is already set is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so references from the previous composition are
        // not carried over into this pass.
        scope.reset()
        with(scope) {
            // ref1 is the search icon, ref2 the text field and ref3 the clear icon. The text
            // field's constraints link to both of the other references.
            val (ref1, ref2, ref3) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.ic_new_search_circle),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._8sdp))
                    .constrainAs(ref1, remember {
                        // This remember has no keys, so the first value is kept across
                        // recompositions.
                        IconStartConstraints
                    }),
                contentDescription = null
            )
            TextField(
                modifier = Modifier.constrainAs(
                    ref2,
                    remember(ref1, ref3, textHorizontalMargin) {
                        TextFieldConstraints(ref1, ref3, textHorizontalMargin)
                    }
                ),
                value = searchField.textValue.value as String,
                onValueChange = remember(searchField, onTextChanged) {
                    TextChangeHandler(searchField, onTextChanged)
                },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._40sdp)),
                textStyle = TextSubBody.regular(),
                placeholder = { FiltersSearchPlaceholder() },
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = ColorTokens.Background.Fixed.master(),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            val closeMargin = dimensionResource(id = R.dimen._8sdp)
            Image(
                painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                modifier = Modifier
                    .clickable(onClick = remember(searchField, onTextChanged) {
                        SearchClearAction(searchField, onTextChanged)
                    })
                    .padding(start = dimensionResource(id = R.dimen._12sdp))
                    .constrainAs(
                        ref3,
                        remember(closeMargin) {
                            CloseIconConstraints(closeMargin)
                        })
                    .size(dimensionResource(id = R.dimen._20sdp)),
                contentDescription = null
            )
        }
        // SideEffect runs after every successful composition, so the capture object is invoked
        // each time. remember keeps one instance per scope and channel; start and end are not
        // keys.
        SideEffect(remember(scope, channel) {
            ConstraintSetCapture(scope, start, end, channel)
        })
    }
}
