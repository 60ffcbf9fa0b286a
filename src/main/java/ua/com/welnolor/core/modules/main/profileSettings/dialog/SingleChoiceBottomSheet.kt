/*
 * Shows a list of choices from a ChoiceDialogModel inside a full-height modal bottom sheet and
 * reports which row the user taps. SingleChoiceBottomSheet owns the sheet state and dismissal,
 * then delegates the title and rows to Content. Highlighting comes only from each item's
 * isSelected flag, so the caller must supply a new model for the highlight to move. Picking a row
 * only invokes onOptionSelected; closing the sheet is left to the caller through its own state or
 * onDismissRequest.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceDialogModel
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceModel
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceBottomSheet(
    model: ChoiceDialogModel,
    onOptionSelected: (ChoiceModel) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-height resting state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // dragHandle = {} draws no handle bar. onDismissRequest fires when the user swipes the sheet
    // down or taps outside it. The 17dp top padding keeps a gap between the expanded sheet and the
    // top of the screen.
    ModalBottomSheet(
        containerColor = getColorAttribute(R.attr.colorOnBackground),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        modifier = Modifier.padding(top = 17.dp),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        dragHandle = {},
    ) {
        Content(model = model, onOptionSelected = onOptionSelected)
    }
}

@Composable
private fun Content(
    model: ChoiceDialogModel,
    onOptionSelected: (ChoiceModel) -> Unit,
) {
    // navigationBarsPadding keeps the last row and the spacer above the system navigation bar.
    Column(
        Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // A null title becomes an empty string, but the Text and its 12dp bottom padding are still
        // laid out.
        Text(
            text = model.title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17.dp, end = 17.dp, bottom = 12.dp),
            style = TextBody.medium(color = getColorAttribute(R.attr.color_text_default_primary)),
            textAlign = TextAlign.Start,
        )
        LazyColumn {
            // Items have no key, so rows are tracked by position in model.data. Every item whose
            // isSelected is true gets the tinted background, so nothing here limits the highlight
            // to one row.
            items(model.data) { item ->
                val backgroundColor = if (item.isSelected) {
                    ColorTokens.Background.Fixed.tr_master()
                } else {
                    Color.Transparent
                }
                // Background comes before clickable so the ripple draws over the highlight.
                // Padding comes after clickable so the 12dp above and below the text is part of
                // the tap area.
                Row(
                    Modifier
                        .background(backgroundColor)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                color = ColorTokens.Background.Fixed.master(),
                            ),
                            onClick = remember(onOptionSelected, item) {
                                {
                                    onOptionSelected(item)
                                }
                            },
                        )
                        .padding(vertical = 12.dp),
                ) {
                    // TextAlign.Left pins row text to the left even in right-to-left layouts,
                    // unlike the title's TextAlign.Start.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 17.dp),
                        style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_primary)),
                        textAlign = TextAlign.Left,
                    )
                }
            }
        }
        // Fixed 42dp of empty space below the last row, inside the navigation bar padding.
        Spacer(modifier = Modifier.height(42.dp))
    }
}

/**
 * Renders Content on its own, without the ModalBottomSheet, using two rows where only the first is
 * selected.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    val model = ChoiceDialogModel(
        title = "Мова застосунку:",
        data = listOf(
            ChoiceModel(
                title = "Вариант",
                choiceAction = "",
                isSelected = true,
            ),
            ChoiceModel(
                title = "Вариант",
                choiceAction = "",
                isSelected = false,
            ),
        ),
    )
    Content(
        model = model,
        onOptionSelected = {},
    )
}

/**
 * Same two-row model as Preview, shown under the dark-mode preview annotation.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    val model = ChoiceDialogModel(
        title = "Мова застосунку:",
        data = listOf(
            ChoiceModel(
                title = "Вариант",
                choiceAction = "",
                isSelected = true,
            ),
            ChoiceModel(
                title = "Вариант",
                choiceAction = "",
                isSelected = false,
            ),
        ),
    )
    Content(
        model = model,
        onOptionSelected = {},
    )
}
