package ua.com.welnolor.core.modules.main.order_cash.manual.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Sheet list of plain choices (regions, cities) under a title. A tap reports the row's index and
 * hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimpleListDialogOrderCash(
    @StringRes title: Int,
    list: List<Any?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onClickItemDialog: (Int) -> Unit
) {
    ListDialogOrderCash(title) {
        LazyColumn {
            items(count = list.size, contentType = SimpleListItemsType(list)) { index ->
                SimpleListItemContent(list, onClickItemDialog, scope, sheetState).Content(this, index)
            }
        }
    }
}

/**
 * Sheet list of currencies under a title. A tap reports the row's index and hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CurrencyListDialogOrderCash(
    @StringRes title: Int,
    list: List<Any?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onClickItemDialog: (Int) -> Unit
) {
    ListDialogOrderCash(title) {
        LazyColumn {
            items(count = list.size, contentType = CurrencyListItemsType(list)) { index ->
                CurrencyListItemContent(list, onClickItemDialog, scope, sheetState).Content(this, index)
            }
        }
    }
}

@Composable
private fun ListDialogOrderCash(@StringRes title: Int, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._12sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
        Text(text = stringResource(title), style = TextBody.semiBold(color = getColorAttribute(R.attr.colorOnSurface)))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
        content()
    }
}

/** One plain row of a sheet list. */
@Composable
fun SimpleItemDialogOrderCash(item: String, onClick: () -> Unit) {
    Text(
        text = item,
        style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurface)),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen._10sdp))
    )
}

/** One currency row of the currency sheet. */
@Composable
fun ItemDialogCurrencyOrderCash(item: String, onClick: () -> Unit) {
    Text(
        text = item,
        style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurface)),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen._10sdp))
    )
}

/** Sheet message shown when the amount is outside the order limits. */
@Composable
fun InfoErrorCurrencyOrderCash(@StringRes text: Int = R.string.order_cash_limits) {
    Text(
        text = stringResource(text),
        style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurface)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._16sdp))
    )
}

/**
 * A selection field: the label above and the chosen value in a rounded box. The box takes taps
 * only while isNecessityField is true, and the label is faded until then; isDataValid marks a
 * filled field.
 */
@Composable
fun OrderCashTextFlow(
    isDataValid: Boolean,
    isNecessityField: Boolean,
    labelTextId: String,
    value: String,
    maxLines: Int,
    contentDescriptionRecordID: String,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._4sdp)),
            text = labelTextId,
            style = TextBody.medium(
                color = if (isNecessityField) getColorAttribute(R.attr.colorOnSurface)
                else getColorAttribute(R.attr.colorOnSurface).copy(alpha = .4f)
            )
        )
        Text(
            text = value,
            maxLines = maxLines,
            style = TextBody.regular(
                color = if (isDataValid) getColorAttribute(R.attr.colorOnSurface)
                else getColorAttribute(R.attr.colorOnSurface).copy(alpha = .4f)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .clickable(enabled = isNecessityField, onClick = onClick)
                .padding(dimensionResource(R.dimen._8sdp))
                .semantics { contentDescription = contentDescriptionRecordID }
        )
    }
}
