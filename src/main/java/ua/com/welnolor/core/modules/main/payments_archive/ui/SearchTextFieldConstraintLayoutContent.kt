/*
 * Builds the payments archive search bar as ConstraintLayout content: a rounded container with a
 * magnifier icon, text field and clear icon, beside a close image. Each composition marks the
 * trackers, resets the scope and records constraints; after composition is applied, the scope goes
 * to applyTo. Typing and clearing both go through SearchTextChangeHandler.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

class SearchTextFieldConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val textHorizontalMargin: Dp,
    private val closeClick: () -> Unit,
    private val value: SearchFieldState,
    private val onTextChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Written at the start of every composition, before refs are created, so observers of
        // contentTracker see each pass.
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; a source already set elsewhere is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Drops what the previous pass recorded so the refs and constraints below are collected
        // afresh.
        scope.reset()
        with(scope) {
            // Ref one goes to the rounded container, ref two to the close image that the
            // container's end is tied to.
            val constraints = createRefs()
            val searchIconRef = constraints.component1()
            val closeIconRef = constraints.component2()
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(searchIconRef, SearchFieldContainerConstraints(closeIconRef, textHorizontalMargin))
                    .background(colorResource(R.color.color_base_variant4_alpha_15), CircleShape)
            ) {
                val (searchIcon, textField, clearIcon) = createRefs()
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(searchIcon, SearchIconConstraints),
                    painter = painterResource(R.drawable.ic_magnifying_glass),
                    tint = colorResource(R.color.color_new_secondary),
                    contentDescription = null
                )

                // The box spans from the magnifier to the clear icon and stacks the placeholder
                // under the text field.
                Box(
                    modifier = Modifier
                        .constrainAs(textField, SearchTextConstraints(searchIcon, clearIcon, textHorizontalMargin))
                ) {
                    // The placeholder shows only while the stored text is empty.
                    if (value.textValue.value.isEmpty()) {
                        UiText(
                            modifier = Modifier,
                            uiText = UiText.Resource(R.string.payments_archive_search_field_placeholder),
                            color = colorResource(id = R.color.color_neutral_variant_800),
                            maxLines = 1,
                            typography = SlimTypography.Slim7.reg
                        )
                    }
                    // Edits pass through SearchTextChangeHandler, so input over 29 characters
                    // never reaches the displayed value.
                    UITextField(
                        modifier = Modifier,
                        inputType = StringType.DEFAULT,
                        onTextChange = SearchTextChangeHandler(value, onTextChanged),
                        value = value.textValue.value,
                        fontSize = 14.sp,
                        singleLine = true
                    )
                }

                // The clear icon exists only while there is text; tapping it feeds an empty string
                // to the handler, which stores it and always notifies onTextChanged.
                if (value.textValue.value.isNotEmpty()) {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { SearchTextChangeHandler(value, onTextChanged)("") }
                            .constrainAs(clearIcon) {
                                // Pinned to the inner layout's end and centered vertically.
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        painter = painterResource(R.drawable.ic_new_close),
                        tint = colorResource(R.color.color_new_secondary),
                        contentDescription = null
                    )
                }
            }
            // The close image sits outside the rounded container and calls closeClick, with an
            // unbounded ripple from its own remembered interaction source.
            Image(
                painter = painterResource(R.drawable.ic_new_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                        enabled = true,
                        role = Role.Image,
                        onClick = { closeClick() }
                    )
                    .size(dimensionResource(R.dimen._22sdp))
                    .constrainAs(closeIconRef) {
                        // Only end and top are linked, so the image keeps to the top-right corner
                        // instead of being vertically centered.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )
        }
        // SideEffect runs after this composition is applied, so applyTo receives the constraints
        // recorded above and is skipped when composition is discarded.
        SideEffect {
            scope.applyTo(start, end, channel)
        }
    }
}
