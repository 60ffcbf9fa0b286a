/*
 * Builds the Compose filter controls for the payments archive: a search bar, a fixed debit chip
 * with four toggle icon buttons, and a panel for filtering by amount. Each control reads and
 * writes the MutableState values inside the state holders it is given. It writes its state first
 * and then calls its callback, so the caller's handler sees the value that was just set.
 * FilterComposeLayout arranges SearchTextField, FilterSourceButton and four FilterButton
 * instances. FilterByAmount places two FilterSumField inputs above BottomAcceptButtons, and each
 * sum input rejects any edit that does not fit a decimal pattern.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.ButtonFilterViewTransferObject
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterSumFieldState
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

/**
 * A round toggle icon whose checked look comes from state.isChecked. When state.isOnSave is true,
 * a checked button cannot be switched off by a tap. onClick runs on every tap, including a tap
 * that leaves the state unchanged.
 */
@Composable
fun FilterButton(
    state: ButtonFilterViewTransferObject,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit = {}
) {
    // Remembered so that the same interaction source, and with it any ripple in progress, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The background is read from isChecked on each composition. Because isChecked is read as a
    // State, flipping it recomposes the button with the master or neutral colour.
    val modifier = Modifier
        .size(dimensionResource(id = R.dimen._30sdp))
        .background(
            color = getColorAttribute(
                if (state.isChecked.value) R.attr.color_bg_btn_master else R.attr.color_bg_fixed_tr_netural
            ),
            shape = CircleShape
        )
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = false,
                color = ColorTokens.Background.Fixed.master()
            ),
            role = Role.Image,
            onClick = {
                // A checked button stays checked while its filter is saved
                if (!state.isChecked.value || !state.isOnSave.value) {
                    // A tap on an unchecked button always checks it. A tap on a checked button
                    // unchecks it only when isOnSave is false. With isChecked = true and isOnSave
                    // = true the condition is false || false, so nothing changes and only onClick
                    // fires.
                    state.isChecked.value = !state.isChecked.value
                }
                onClick()
            }
        )
    // The tint is applied only when the button is checked, and an unchecked icon is drawn in its
    // own colours. The click and background live on this Image's modifier, so the icon is itself
    // the tappable circle.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier,
        colorFilter = if (state.isChecked.value) ColorFilter.tint(getColorAttribute(R.attr.color_total_black)) else null
    )
}

/**
 * A search input with a close icon beside it. Every edit is stored in value.textValue before
 * onTextChanged is called. Tapping the icon only calls closeClick and does not clear the text
 * here.
 */
@Composable
fun SearchTextField(
    value: SearchFieldState,
    onTextChanged: (String) -> Unit,
    closeClick: () -> Unit
) {
    // The same margin is passed to the container constraints, the inner text field and the close
    // icon constraints, so the horizontal spacing changes in one place.
    val textHorizontalMargin = dimensionResource(id = R.dimen._6sdp)
    // The layout fills the width and is at least the _40sdp height, so the bar keeps its size when
    // the text field is short.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .heightIn(min = dimensionResource(id = R.dimen._40sdp))
    ) {
        // Create references for the composables to constraint
        val (searchTextField, closeButton) = createRefs()
        // The inner layout carries the rounded background, so the pill shape wraps the text field
        // but not the close icon.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(searchTextField)
                {
                    // SearchFieldContainerConstraints returns a block, and that block is applied
                    // to the current scope. The container is constrained relative to closeButton,
                    // so the two refs must come from the same createRefs call.
                    SearchFieldContainerConstraints(closeButton, textHorizontalMargin)(this)
                }
                .background(
                    colorResource(id = R.color.color_base_variant4_alpha_15),
                    CircleShape
                )
        ) {
            // This ref belongs to the inner layout, so its parent constraints below refer to the
            // pill container and not to the outer row.
            val textField = createRef()
            // Unlike FilterSumField, this field accepts any text. The indicator and background
            // colours are set to transparent so that only the pill background shows.
            TextField(
                value = value.textValue.value,
                onValueChange = {
                    value.textValue.value = it
                    onTextChanged(it)
                },
                modifier = Modifier.constrainAs(textField) {
                    start.linkTo(parent.start, margin = textHorizontalMargin)
                    end.linkTo(parent.end, margin = textHorizontalMargin)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                textStyle = TextBody.medium(),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                singleLine = true,
            )
        }


        // This source is separate from the one in FilterButton, so ripples on the close icon and
        // on the filter buttons are tracked independently.
        val interactionSource = remember { MutableInteractionSource() }
        // clickable comes before size, so the ripple and touch area match the _22sdp icon, and
        // constrainAs then places it using CloseIconConstraints.
        Image(
            painter = painterResource(id = R.drawable.ic_new_close),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master(),
                    ),
                    role = Role.Image,
                    onClick = { closeClick() }
                )
                .size(dimensionResource(id = R.dimen._22sdp))
                .constrainAs(closeButton) { CloseIconConstraints(textHorizontalMargin)(this) }
        )
    }
}

/**
 * A chip with no inputs that always shows the outgoing icon and the debit label. It has no click
 * handler, so it only displays information.
 */
@Composable
fun FilterSourceButton() {

    // The vertical padding _4sdp and the start padding _8sdp sit inside the circle background, so
    // they widen the chip rather than spacing it from its neighbours.
    Row(
        modifier = Modifier
            .background(
                color = getColorAttribute(
                    attr = R.attr.color_bg_btn_master
                ), shape = CircleShape
            )
            .padding(vertical = dimensionResource(id = R.dimen._4sdp))
            .padding(
                start = dimensionResource(id = R.dimen._8sdp)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is aligned to the top of the row because of Alignment.Top, while the label
        // below centres itself on its own.
        Image(
            painter = painterResource(id = R.drawable.ic_outcoming),
            contentDescription = null,
            modifier = Modifier
                .size(
                    dimensionResource(id = R.dimen._22sdp)
                )
        )
        // The end padding _16sdp is larger than the start padding _4sdp, which balances the chip's
        // rounded right edge against the icon on the left.
        Text(
            text = stringResource(id = R.string.debit),
            modifier = Modifier
                .padding(
                    start = dimensionResource(
                        id = R.dimen._4sdp
                    ),
                    end = dimensionResource(id = R.dimen._16sdp)
                )
                .align(Alignment.CenterVertically),
            style = TextSubBody.regular(
                color = getColorAttribute(
                    R.attr.colorOnSurfaceVariant8
                )
            ),
        )
    }
}

/**
 * The full filter header. It holds no state of its own: the search text and the four button states
 * come from the caller, and each click or text change is passed straight to the matching callback.
 */
@Composable
fun FilterComposeLayout(
    searchFieldState: SearchFieldState,
    //buttons state
    buttonHome: ButtonFilterViewTransferObject,
    buttonCalendar: ButtonFilterViewTransferObject,
    buttonCategory: ButtonFilterViewTransferObject,
    buttonSum: ButtonFilterViewTransferObject,
    //buttons click
    onHomeClick: () -> Unit = {},
    onCalendarClick: () -> Unit = {},
    onCategoryClick: () -> Unit = {},
    onSumClick: () -> Unit = {},
    // text field
    onTextChanged: (String) -> Unit,
    onCloseClick: () -> Unit = {}
) {
    // Only the top padding of _10sdp is set, so the search bar starts below the top edge while
    // both sides and the bottom stay flush.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2))
            .padding(
                top = dimensionResource(id = R.dimen._10sdp),
                start = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SearchBar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(id = R.dimen._12sdp)
                )
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The onTextChanged and onCloseClick lambdas are passed through unchanged, so this
            // layout adds no behaviour to the search field.
            SearchTextField(
                value = searchFieldState,
                onTextChanged = onTextChanged,
                closeClick = onCloseClick
            )

        }

        //Debit Source
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // After the chip, the inner button row has horizontal padding _8sdp and then another
            // _8sdp at the start. That gives _16sdp before the first button and _8sdp after the
            // last one.
            FilterSourceButton()
            //Buttons of filter
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                    .padding(
                        start = dimensionResource(id = R.dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each FilterButton receives its own state object, so checking one button does not
                // affect the others unless the caller links them through the callbacks.
                FilterButton(
                    state = buttonHome,
                    iconRes = R.drawable.ic_home_circle_gray,
                    onClick = onHomeClick
                )
                // An empty Spacer with _4sdp padding on every side measures 8sdp wide, so the
                // buttons sit two times _4sdp apart.
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen._4sdp)))
                FilterButton(
                    state = buttonCalendar,
                    iconRes = R.drawable.ic_calendar_circle_gray,
                    onClick = onCalendarClick
                )
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen._4sdp)))
                FilterButton(
                    state = buttonCategory,
                    iconRes = R.drawable.ic_categories_circle_gray,
                    onClick = onCategoryClick
                )
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen._4sdp)))
                FilterButton(
                    state = buttonSum,
                    iconRes = R.drawable.ic_curency_circle_gray,
                    onClick = onSumClick
                )
            }
        }
    }

}

/**
 * One labelled amount input with a fixed currency label. The caller's modifier comes first and
 * fillMaxWidth is added after it. In FilterByAmount that modifier is weight(1f), so the "from" and
 * "to" fields split the row width equally.
 */
@Composable
fun FilterSumField(
    value: FilterSumFieldState,
    modifier: Modifier,
    title: String,
    onTextChanged: (String) -> Unit
) {
    // The title, and then the input box, stack from the top-start corner.
    Column(
        modifier = modifier.fillMaxWidth(fraction = 1.0F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen._4sdp),
                bottom = dimensionResource(id = R.dimen._4sdp)
            ),
            style = TextBody.medium()
        )
        // Read once here and reused by the box background below, so the rounded input area uses
        // the colorOnBackground attribute.
        val backgroundColor = getColorAttribute(attr = R.attr.colorOnBackground)
        // The rounded _10sdp corners come from this Box, and the ConstraintLayout inside it is
        // clipped to no shape, so only the background is rounded.
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the currency label uses this top offset. The text field links to the parent top
            // with no margin.
            val topMargin = dimensionResource(id = R.dimen._2sdp)
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The text field constraint refers to currency, so both refs must come from this
                // same layout.
                val (currency, textField) = createRefs()
                //===== currency
                val currencyMargin = dimensionResource(id = R.dimen._8sdp)
                // The label text is fixed rather than taken from resources. Its start padding
                // equals the end margin given to its constraint, so it is spaced _8sdp on both
                // sides.
                Text(
                    text = "UAH",
                    modifier = Modifier
                        .padding(
                            start = currencyMargin,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                        .constrainAs(currency) {
                            // Places the label at the end of the row using
                            // filterSumFieldLabelConstraint, defined at the bottom of this file.
                            filterSumFieldLabelConstraint(topMargin, currencyMargin)
                        },
                    style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                )
                // ==== text field
                val textFieldColors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = ColorTokens.Background.Fixed.master(),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
                // Digits with up to two decimal places
                val regex = remember { Regex("^\\d+(\\.\\d{0,2})?\$") }
                // Only empty text or text matching the regex is stored. "", "12", "12." and "12.34"
                // are accepted, while "12.345", ".5" and "12,5" are dropped. \d matches ASCII 0-9 only, so
                // other digit scripts are rejected.
                TextField(
                    value = value.textValue.value,
                    onValueChange = {
                        if (it.isEmpty() || it.matches(regex)) {
                            // The state and the callback are updated only for accepted text. A
                            // rejected edit leaves the field showing its previous value, so
                            // onTextChanged only sees empty text or text that matches the regex.
                            value.textValue.value = it
                            onTextChanged(it)
                        }
                    },
                    textStyle = TextBody.medium(),
                    modifier = Modifier.constrainAs(textField) { filterSumFieldConstraint(currency) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    maxLines = 1,
                    colors = textFieldColors
                )
            }
        }
    }
}

/**
 * The amount filter panel. The title and two amount fields are stacked at the top, and the accept
 * and cancel buttons are overlaid at the bottom-right. onSave is nullable, and the accept action
 * runs only when it is exactly true, so null and false both block it.
 */
@Composable
fun FilterByAmount(
    onSave: Boolean?,
    textFromValue: FilterSumFieldState,
    textToValue: FilterSumFieldState,
    onTextFromChanged: (String) -> Unit,
    onTextToChanged: (String) -> Unit,
    acceptClick: () -> Unit,
    cancelClick: () -> Unit,
) {
    // The panel fills all available height, which lets Alignment.BottomEnd push the buttons to the
    // bottom of the screen area rather than just under the fields.
    Box(
        modifier = Modifier
            .fillMaxHeight(fraction = 1.0f)
            .fillMaxWidth(fraction = 1.0f)
            .padding(
                top = dimensionResource(id = R.dimen._8sdp),
            )
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant2)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This column is the first child of the Box, so the bottom buttons are drawn on top of it
        // if the two overlap.
        Column(
            modifier = Modifier
                .fillMaxHeight(fraction = 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title spans the full width with TextAlign.Center. Its tinted background lies
            // inside the vertical _4sdp padding, so that padding is outside the band.
            Text(
                text = stringResource(id = R.string.transfers_archive_sum_filter_txt),
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(
                            id = R.dimen._4sdp
                        )
                    )
                    .fillMaxWidth(fraction = 1.0f)
                    .background(
                        color = getColorAttribute(
                            R.attr.colorOnBackgroundVariant5Alpha15
                        )
                    ),
                color = getColorAttribute(R.attr.colorOnSurface),
                style = TextBody.medium(),
                textAlign = TextAlign.Center
            )
            // Alignment.Bottom lines the two fields and the dash up along their bottom edges. The
            // titles can differ in height without moving the input boxes out of line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(
                            id = R.dimen._8sdp,
                        )
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // The lower bound. Its changes go to onTextFromChanged, after FilterSumField has
                // already checked them against its pattern.
                FilterSumField(
                    value = textFromValue,
                    modifier = Modifier.weight(1.0f),
                    title = stringResource(id = R.string.tranfers_archvie_amount_from_text),
                    onTextChanged = onTextFromChanged
                )
                // With the row aligned to the bottom, the extra _12sdp bottom padding raises the
                // dash from the bottom edge so it sits between the two input boxes.
                Text(
                    text = "-", modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen._4sdp))
                        .padding(bottom = dimensionResource(id = R.dimen._12sdp)),
                    color = getColorAttribute(R.attr.colorOnSurface),
                    style = TextBody.medium()
                )
                // The upper bound, handled the same way as the lower one. Nothing here checks that
                // the "to" value is not less than the "from" value.
                FilterSumField(
                    value = textToValue,
                    modifier = Modifier.weight(1.0f),
                    title = stringResource(id = R.string.transfers_archive_amount_to_text),
                    onTextChanged = onTextToChanged
                )
            }
        }
        // onSave is passed both as isAcceptEnabled and as a guard inside acceptClick. Even if the
        // button reacts to a click while onSave is null or false, acceptClick is not called.
        BottomAcceptButtons(
            isAcceptEnabled = onSave,
            modifier = Modifier.align(Alignment.BottomEnd),
            btnAcceptText = stringResource(id = R.string.show_bottom_btn_txt),
            btnCancelText = stringResource(id = R.string.cancel_botton_btn),
            acceptClick = { if (onSave == true) acceptClick() },
            cancelClick = cancelClick
        )
    }
}

/**
 * A preview of the amount panel with empty fields and the accept action enabled.
 */
@Preview
@Composable
private fun FilterSumFieldPr(
) {
    // Passing true for onSave makes the preview lambda forward taps to acceptClick. Fresh
    // FilterSumFieldState instances give the preview its initial field values.
    FilterByAmount(
        true,
        FilterSumFieldState(),
        FilterSumFieldState(),
        onTextFromChanged = {},
        onTextToChanged = {},
        acceptClick = {},
        cancelClick = {},
    )
}

/** The sum field's currency label: at the end, between top (with topMargin) and bottom. */
private fun ConstrainScope.filterSumFieldLabelConstraint(topMargin: Dp, endMargin: Dp) {
    // Linking both top and bottom centres the label vertically, with the top link moved down by
    // topMargin.
    top.linkTo(anchor = parent.top, margin = topMargin)
    bottom.linkTo(anchor = parent.bottom, margin = 0.dp, goneMargin = 0.dp)
    // The same endMargin is given as goneMargin, so the label keeps its spacing from the edge even
    // if the target it links to is gone.
    end.linkTo(parent.end, margin = endMargin, goneMargin = endMargin)
    // wrapContent keeps the label at its text width, so the text field, which ends at the label's
    // start, takes all the remaining width.
    width = Dimension.wrapContent
}

/** The sum text field fills the space from the parent start up to the currency label. */
private fun ConstrainScope.filterSumFieldConstraint(label: ConstrainedLayoutReference) {
    // Links to all four sides. Together with fillToConstraints this makes the field stretch
    // between the parent start and the label and stay vertically centred.
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    // Ending at label.start rather than at parent.end stops typed digits from running under the
    // currency label.
    end.linkTo(label.start)
    width = Dimension.fillToConstraints
}
