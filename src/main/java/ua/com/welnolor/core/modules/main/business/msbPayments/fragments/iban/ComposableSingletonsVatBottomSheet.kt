/*
 * Holds three fixed composable lambdas in one object: a bottom sheet drag handle, a spacer for a
 * lazy list item, and VAT sheet content filled with sample rates. Each value is built once and
 * reused wherever it is read.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.example.domain.msbPayments.model.IbanPaymentVat

import ua.com.welnolor.R

@Suppress("FunctionName", "TestFunctionName", "ObjectPropertyName", "EnumEntryName")
internal object ComposableSingletonsVatBottomSheet {
    val lambda1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._30sdp)))
    }

    /**
     * Sample VAT data: the selected rate comes first, then the five choices; closing does nothing.
     */
    val lambda3: @Composable () -> Unit = {
        VatBottomSheetContent(
            vat = IbanPaymentVat("14%", listOf("20%", "14%", "7%", "0%", "без ПДВ")),
            onClose = {})
    }
}
