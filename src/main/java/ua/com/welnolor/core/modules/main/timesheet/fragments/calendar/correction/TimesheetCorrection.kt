/*
 * Shows a modal bottom sheet where the user reports a correction for an uncounted timesheet day.
 * TimesheetCorrectionBottomSheet composes the sheet only while isVisible is true and wraps
 * BottomSheetContent in a green ripple. That content always shows the danger badge, followed by
 * either a question step or a details step, chosen by local isCorrecting state. The details step
 * collects a correction type and a description of at most 1000 characters and hands both to
 * submitClick. Closing from the question step first animates the sheet away and then calls
 * cancelClick, while a swipe or outside tap calls cancelClick through onDismissRequest.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.calendar.correction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.domain.timesheet.model.TimesheetCorrectionType

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.isKeyboardOpen
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * The sheet is in composition only while isVisible is true, so the caller decides when it
 * disappears. This composable only reports events: submitClick receives the chosen type and text,
 * and cancelClick is called when the user closes or dismisses the sheet. Loading state and any
 * closing after a submit are left to the caller.
 */
@Composable
fun TimesheetCorrectionBottomSheet(
    isVisible: Boolean,
    isLoading: Boolean,
    submitClick: (correctionType: TimesheetCorrectionType, description: String) -> Unit,
    cancelClick: () -> Unit,
) {

    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping at
    // a half-expanded state.
    val openBottomSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val radius = dimensionResource(R.dimen._15sdp)
    // This scope belongs to this composable and lets the suspending hide() animation start from a
    // plain click callback.
    val scope = rememberCoroutineScope()

    // Hides the sheet with animation and runs the callback once it is no longer visible
    val handleAfterHide: (() -> Unit) -> Unit = remember {
        { callback ->
            scope.launch {
                // hide() suspends until the slide-out animation ends. The enclosing remember has
                // no keys, which works because it captures only the remembered scope and sheet
                // state; the callback is passed in on each call, so the latest cancelClick is
                // used.
                openBottomSheet.hide()
            }.invokeOnCompletion {
                // The completion handler also runs when the coroutine is cancelled, so it checks
                // the real visibility. A hide that was interrupted and left the sheet showing does
                // not report a cancel.
                if (!openBottomSheet.isVisible) {
                    callback()
                }
            }
        }
    }

    if (isVisible) {

        // Swipe-down, scrim tap and back all call cancelClick directly, because the sheet
        // dismisses itself in those cases. An empty dragHandle removes the default handle bar.
        ModalBottomSheet(
            onDismissRequest = cancelClick,
            sheetState = openBottomSheet,
            shape = RoundedCornerShape(topStart = radius, topEnd = radius),
            containerColor = ColorTokens.Background.General.based(),
            dragHandle = { },
        ) {

            // Every ripple inside the sheet content uses greenRippleTheme() instead of the default
            // ripple configuration.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {

                BottomSheetContent(
                    isLoading = isLoading,
                    submitClick = { type, text -> submitClick(type, text) },
                    cancelClick = { handleAfterHide(cancelClick) }
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver is needed so align(CenterHorizontally) can center this badge within the
 * parent Column.
 */
@Composable
private fun ColumnScope.UncountedDayMark() {

    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .background(
                color = colorResource(id = R.color.accent_danger_200),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Image(
            painter = painterResource(R.drawable.icon_exclamationmark),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(20.dp)
                .align(Alignment.CenterVertically)
        )

        Text(
            text = stringResource(R.string.timesheet_uncounted_day),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ColorTokens.Text.Accent.small_danger_2(),
            style = TextDescription.regular()
        )
    }
}

/**
 * This is the first step. onSubmit only switches BottomSheetContent to the details step, and
 * nothing is sent to the caller yet.
 */
@Composable
private fun CorrectDayQuestion(onSubmit: () -> Unit, onCancel: () -> Unit) {

    Column(
        modifier = Modifier.padding(bottom = 30.dp)
    ) {

        Text(
            text = stringResource(R.string.timesheet_submit_correction),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )

        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorTokens.Background.Fixed.tr_netural()
            ),
            contentPadding = PaddingValues(vertical = 12.dp),
        ) {

            Text(
                text = stringResource(R.string.timesheet_correct_timesheet_btn),
                style = TextDescription.medium()
            )
        }

        Button(
            onClick = onCancel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorTokens.Background.Fixed.tr_netural()
            ),
            contentPadding = PaddingValues(vertical = 12.dp),
        ) {

            Text(
                text = stringResource(R.string.close),
                style = TextDescription.medium()
            )
        }
    }
}

@Composable
private fun CorrectDayDetails(
    isLoading: Boolean,
    submitClick: (correctionType: TimesheetCorrectionType, description: String) -> Unit
) {

    // While isKeyboardOpen() reports an open keyboard, the bottom padding shrinks from 30 dp to 15
    // dp, leaving more room above it.
    Column(
        modifier = Modifier.padding(bottom = if (isKeyboardOpen()) 15.dp else 30.dp)
    ) {

        Text(
            text = stringResource(R.string.timesheet_correction_type_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )

        // The selection starts as null, so the submit button stays disabled until a card is
        // tapped. Because this state is remembered here, it resets whenever the details step
        // leaves composition.
        var selectedType by remember { mutableStateOf<TimesheetCorrectionType?>(null) }

        // Each option holds a title string id, an optional subtitle id and the correction type it
        // sends. Only the overtime option has a subtitle.
        val options = remember {

            listOf(
                Triple(
                    R.string.timesheet_schedule_working_day,
                    null,
                    TimesheetCorrectionType.REGISTER_WORKING_DAY
                ),
                Triple(
                    R.string.timesheet_working_on_day_off,
                    R.string.timesheet_working_on_day_off_subtitle,
                    TimesheetCorrectionType.REGISTER_OVERTIME
                )
            )

        }

        val netural = ColorTokens.Background.Fixed.tr_netural()
        val master = ColorTokens.Background.Fixed.master()

        // Only the card whose type equals selectedType is highlighted. Tapping a card replaces the
        // selection, and there is no way to clear it back to null.
        options.forEach { (strTitleId, strSubTitleId, type) ->

            val isSelected = selectedType == type

            Card(
                onClick = remember(type) { { selectedType = type } },
                modifier = Modifier.padding(top = 12.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp,
                ),
                colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) master else netural
                )
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 45.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Text(
                        text = stringResource(id = strTitleId),
                        color = if (isSelected)
                            ColorTokens.Text.Fixed.primary() else ColorTokens.Text.Default.primary(),
                        style = TextSubBody.medium()
                    )

                    // Options with a null subtitle id render only the title line.
                    if (strSubTitleId != null) {

                        Text(
                            text = stringResource(id = strSubTitleId),
                            color = if (isSelected)
                                ColorTokens.Text.Fixed.primary() else ColorTokens.Text.Default.subtitle(),
                            style = TextDescription.regular()
                        )

                    }
                }
            }
        }

        Text(
            text = stringResource(R.string.timesheet_problem_description_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 10.dp),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )

        // The typed text and focus flag live only in this step, so they are lost together with the
        // selection when the step leaves composition.
        var problemText by remember { mutableStateOf("") }
        var isFocused by remember { mutableStateOf(false) }

        val cursorBrush = SolidColor(ColorTokens.Background.Fixed.master())

        // The focus flag only switches the border colour in the decoration box below.
        BasicTextField(
            modifier = Modifier.onFocusChanged { focusState ->
                isFocused = focusState.hasFocus
            },
            value = problemText,
            onValueChange = {
                if (it.length > 1000) {
                    // Input longer than the limit is cut to its first 1000 characters. For
                    // example, a 1200-character paste keeps characters 0 to 999, and any text of
                    // 1000 characters or fewer is kept as is.
                    problemText = it.substring(0, 1000)
                } else if (it.length <= 1000) {
                    problemText = it
                }
            },
            textStyle = TextDescription.regular(),
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(
                            color = ColorTokens.Total.system(),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (isFocused) ColorTokens.Border.focus() else ColorTokens.Border.default(),
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    // The 30 dp end padding keeps typed text from running under the counter drawn
                    // in the bottom-right corner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 30.dp)
                            .padding(vertical = 6.dp),
                    ) {
                        innerTextField()
                    }

                    // The counter shows the current length against the limit, for example
                    // "57/1000" after typing 57 characters.
                    Text(
                        text = "${problemText.length}/1000",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 4.dp, bottom = 4.dp),
                        color = ColorTokens.Text.Default.subtitle(),
                        style = TextSmallDescription.regular().copy(fontSize = 9.5.sp)
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The configurator's text, enabled and loading values are written on every recomposition
        // before BaseButton reads them.
        val btnViewConfigurator = ButtonViewConfigurator.GREEN_BUTTON
        btnViewConfigurator.buttonTextRes.value = R.string.timesheet_correction_submit_btn
        // For example, with a type chosen, the text "Late arrival" and isLoading false, the button
        // is enabled. Empty text, no selection or an ongoing load disables it.
        btnViewConfigurator.isEnabled.value =
            problemText.isNotEmpty() && problemText.length <= 1000 && !isLoading && selectedType != null
        btnViewConfigurator.isLoading.value = isLoading

        BaseButton(
            buttonData = btnViewConfigurator,
            onClick = remember(submitClick) {
                {
                    // If no type is selected, the click sends nothing.
                    selectedType?.let {
                        submitClick.invoke(it, problemText)
                    }
                }
            }
        )

    }
}

@Composable
private fun BottomSheetContent(
    isLoading: Boolean,
    submitClick: (correctionType: TimesheetCorrectionType, description: String) -> Unit,
    cancelClick: () -> Unit
) {

    // While false, the question step is shown; once true, the details step is shown. No path sets
    // it back to false, so it stays true until this content leaves composition.
    var isCorrecting by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
    ) {

        // The danger badge stays above both steps.
        UncountedDayMark()

        if (isCorrecting) {

            CorrectDayDetails(isLoading, submitClick)

        } else {

            CorrectDayQuestion(
                onSubmit = { isCorrecting = true },
                onCancel = cancelClick
            )
        }
    }
}

/**
 * The preview renders the content without the ModalBottomSheet wrapper, so it shows the question
 * step on the general background with callbacks that do nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {

    Column(
        modifier = Modifier.background(color = ColorTokens.Background.General.based())
    ) {

        BottomSheetContent(
            isLoading = false,
            submitClick = { _, _ -> },
            cancelClick = { }
        )
    }
}
