package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.PaymentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.InfoSheet

private fun selectedPaymentOf(
    state: MutableState<PaymentModel?>
): PaymentModel? = state.value

@Composable
private fun ColumnScope.infoSheetContent(
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
    state: MutableState<PaymentModel?>
) {
    // Reading state.value during composition recomposes this content when the selection changes.
    val selectedPayment = selectedPaymentOf(state)
    // With no selected payment the sheet body stays empty.
    if (selectedPayment != null) {
        InfoSheet(
            model = selectedPayment,
            paymentsClick = {
                onChecked(true)
            },
            infoClick = infoClick
        )
    }
}

// Unchecks, remembers the chosen payment and shows the info bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal fun openInfoSheet(
    onChecked: (Boolean) -> Unit,
    scope: CoroutineScope,
    state: MutableState<PaymentModel?>,
    sheetState: ModalBottomSheetState,
    model: PaymentModel
) {
    onChecked(false)
    // The payment is stored before the sheet opens, so the sheet already has a non-null model when
    // it appears.
    state.value = model
    // show() suspends while the sheet animates, so it runs in the given scope instead of blocking
    // this call.
    scope.launch {
        sheetState.show()
    }
}

@Composable
fun AcquiringPaymentsToolbar(elevation: Float, modifier: Modifier, backClick: () -> Unit) {
    ShadowToolBar(
        modifier = modifier,
        title = "",
        elevation = elevation,
        return_ = backClick
    ) {
    }
}

@Composable
fun AcquiringEditablePaymentItem(
    item: AcquiringEditablePaymentModel,
    infoClick: (PaymentModel) -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit
) {
    val selected = item.isSelected
    val editableValue = "${item.count}"

    AcquiringEditablePayment(
        model = item,
        isEnabled = selected,
        editableValue = editableValue,
        checkClick = {
            onChecked(it, item)
        },
        infoClick = {
            infoClick(it)
        },
        plusClick = {
            plusClick(item)
        },
        minusClick = {
            minusClick(item)
        }
    )
}

@Composable
fun AcquiringPaymentItem(
    item: AcquiringPaymentModel,
    infoClick: (PaymentModel) -> Unit,
    checkClick: (Boolean, AcquiringPaymentModel) -> Unit
) {
    val selected = item.isSelected

    AcquiringPayment(
        item,
        selected,
        onChecked = {
            checkClick(it, item)
        },
        infoClick = {
            infoClick(it)
        }
    )
}
