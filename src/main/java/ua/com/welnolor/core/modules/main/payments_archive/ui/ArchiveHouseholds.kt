/*
 * Shows a full-height panel where the user picks one household address from a scrolling list and
 * then accepts or cancels. HouseholdFilter stacks a title and HouseholdList in a Column and lays
 * the accept/cancel buttons over the bottom end of the same Box. HouseholdList draws one
 * HouseholdItem card per model. The selection is not stored here: the caller passes selectedModel
 * down and gets taps back through checked, so the checked row changes only after the caller
 * supplies a new selectedModel.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.paymentsArchive.model.HouseholdModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.ArchiveHouseholdsData

/**
 * enabled goes to the accept button unchanged, and the two click lambdas are wrapped and forwarded
 * without any logic of their own.
 */
@Composable
fun HouseholdFilter(
    enabled: Boolean?, households: ArchiveHouseholdsData, selectedModel: HouseholdModel?,
    checked: (HouseholdModel) -> Unit, acceptClick: () -> Unit, cancelClick: () -> Unit
) {
    // A Box is used so the buttons can sit over the Column at the bottom end instead of being
    // placed after the list.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._8sdp))
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.fillMaxHeight()) {
            Text(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen._4sdp))
                    .fillMaxWidth()
                    .background(getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15)),
                text = stringResource(R.string.archive_houshold_filter_title_txt),
                style = TextBody.medium(),
                color = getColorAttribute(R.attr.colorOnSurface),
                textAlign = TextAlign.Center
            )
            // The list comes from households.categories.value. A tap passes the tapped model to
            // checked and does not change the highlighted row directly.
            HouseholdList(households.categories.value, selectedModel) { newModel -> checked(newModel) }
        }
        // This is drawn after the Column, so it sits on top of the list's lower edge. The list's
        // 70sdp bottom padding lets the last card scroll clear of these buttons.
        BottomAcceptButtons(
            isAcceptEnabled = enabled, modifier = Modifier.align(Alignment.BottomEnd),
            btnCancelText = stringResource(R.string.cancel_botton_btn),
            btnAcceptText = stringResource(R.string.show_bottom_btn_txt),
            acceptClick = { acceptClick() }, cancelClick = { cancelClick() }
        )
    }
}

@Composable
fun HouseholdList(
    households: List<HouseholdModel>,
    selectedModel: HouseholdModel?,
    onClick: (HouseholdModel) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(
            top = dimensionResource(R.dimen._12sdp),
            bottom = dimensionResource(R.dimen._70sdp)
        )
    ) {
        // Builds one entry per index of households, so an empty list shows only the title and the
        // buttons.
        items(households.size) { index ->
            val household = households[index]
            HouseholdItem(household, selectedModel, onClick)
        }
    }
}

@Composable
fun HouseholdItem(
    household: HouseholdModel,
    selectedModel: HouseholdModel?,
    onClick: (HouseholdModel) -> Unit
) {
    // A row counts as selected when its addressCode equals the selected model's addressCode, not
    // when the objects are equal. With a null selectedModel, no row with a non-null addressCode is
    // checked.
    val selected = (household.addressCode == selectedModel?.addressCode)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._16sdp))
            .padding(bottom = dimensionResource(R.dimen._16sdp)),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._16sdp))
                .padding(vertical = dimensionResource(R.dimen._16sdp))
        ) {
            // text and radioButton are the constraint references the two children below use to
            // position themselves against each other.
            val (text, radioButton) = createRefs()
            Text(
                text = household.addressName.orEmpty(),
                color = getColorAttribute(R.attr.colorOnSurface),
                style = TextBody.medium(),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen._8sdp))
                    .constrainAs(text) {
                        // The address runs from the parent start to the radio button's start, and
                        // bias 0 keeps it against the start edge. With preferredWrapContent, a
                        // long address wraps inside that space instead of pushing the button out
                        // of the card.
                        linkTo(
                            start = parent.start,
                            end = radioButton.start,
                            bias = 0f
                        )
                        // Vertical bias 0 pins the text to the top of the card.
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            bias = 0f
                        )
                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                    }
            )
            // Tapping the radio button reports this household to the caller. Its checked state
            // comes only from the selected value computed above.
            MyRadioButton(
                checked = selected,
                onClick = { onClick(household) },
                modifier = Modifier
                    .constrainAs(radioButton) {
                        // The button starts 16dp after the text's end and reaches to the parent
                        // end. Bias 0 places it right next to short text instead of against the
                        // far edge.
                        linkTo(
                            start = text.end,
                            end = parent.end,
                            startMargin = 16.dp,
                            endMargin = 0.dp,
                            bias = 0f
                        )
                        // Top bias keeps the button level with the first line when a long address
                        // wraps over several lines.
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            bias = 0f
                        )
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
            )
        }
    }
}

/**
 * Previews a single card with a long address and no selection, so the radio button shows
 * unchecked. The click handler does nothing.
 */
@Preview
@Composable
private fun FilterSumFieldPr() {
    HouseholdItem(
        HouseholdModel("1", "Домоволодіння м. Зразкове вул. Прикладна 1/1 кв 1", true),
        null
    ) {}
}
