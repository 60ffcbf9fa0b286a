/*
 * Adapts openInfoSheet to a (PaymentModel) -> Unit callback. The lambda keeps the given updater,
 * scope, payment state and sheet state, and every call passes its PaymentModel through to
 * openInfoSheet.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.example.domain.business.acquiring.model.PaymentModel

import kotlinx.coroutines.CoroutineScope

private fun InfoSheetOpener(
    updateBackState: (Boolean) -> Unit,
    scope: CoroutineScope,
    paymentModel: MutableState<PaymentModel>,
    state: ModalBottomSheetState
): (PaymentModel) -> Unit {
    return {
        openInfoSheet(
            updateBackState = updateBackState,
            scope = scope,
            paymentModel = paymentModel,
            state = state,
            it = it
        )
    }
}
