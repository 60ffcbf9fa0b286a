package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

// Draws the IBAN payment screen: the vat bottom sheet, the toolbar, the card fields and the next button.
@Composable
fun IbanPaymentScreen(
    info: IbanPaymentInfo?,
    isValid: Boolean,
    isLoading: Boolean,
    onFieldChange: (IbanPaymentFieldKey, String) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onCardClick: () -> Unit
) {
    var isVatSheetOpen = remember { mutableStateOf(false) }

    // The open flag is only remembered, not saved, so the sheet closes again after the screen
    // leaves composition or the activity is recreated.
    if (isVatSheetOpen.value) {
        VatBottomSheet(
            // Without payment info nothing else of the screen is drawn
            selectedVat = (info ?: return).vat,
            onDismiss = { isVatSheetOpen.value = false },
            onVatSelected = { onFieldChange(IbanPaymentFieldKey.Vat, it); isVatSheetOpen.value = false }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
    ) {

        Toolbar(title = stringResource(R.string.payment_by_iban), onBackClick = onBack)

        // weight(1f) gives the scrolling fields the leftover height, keeping the button pinned at
        // the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            CardFields(result = info,
                onFieldChange = onFieldChange,
                openCountrySelector = onCardClick,
                openVatSelector = { isVatSheetOpen.value = true },
                onKeyboardActionDone = { if (isValid) onNext() },
            )
        }

        // apply writes the label and flags into the object GREEN_BUTTON yields and returns that
        // same object.
        val greenButton = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.button_next
            // While loading, the button stays disabled even when the fields are valid.
            this@apply.isEnabled.value = if (isLoading) false else isValid
            this@apply.isLoading.value = isLoading
        }

        BottomSheet {
            BaseButton(data = greenButton, onClick = onNext)
        }
    }
}
