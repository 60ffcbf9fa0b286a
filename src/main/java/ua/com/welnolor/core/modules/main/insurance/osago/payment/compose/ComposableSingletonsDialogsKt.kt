/*
 * Holds prebuilt composable lambdas as object fields, so each lambda is created once and then
 * reused instead of being rebuilt on every composition. Four of them render nothing. The rest show
 * either a PaymentItem with fixed sample values or a bottom sheet filled from string resources,
 * with an empty trailing callback.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R

// Shared composable lambdas used by the dialogs in this package
object ComposableSingletonsDialogsKt {
    internal val emptyLambda: @Composable () -> Unit = {}

    internal val emptyLambdaTwo: @Composable () -> Unit = {}

    internal val emptyLambdaThree: @Composable () -> Unit = {}

    internal val emptyLambdaFour: @Composable () -> Unit = {}

    /**
     * The title and amount are fixed literals and onClick is empty, so tapping the item does
     * nothing.
     */
    internal val paymentItemLambda: @Composable () -> Unit = {
        PaymentItem(
            icon = R.drawable.card_small_type_3,
            title = "3 платежі",
            amount = "2234",
            onClick = {}
        )
    }

    internal val franchiseInfoLambda: @Composable () -> Unit = {
        DescriptionInfoBottomSheetContent(stringResource(R.string.osago_franchise_message_new)) {}
    }

    internal val privilegeInfoLambda: @Composable () -> Unit = {
        InfoDescriptionOsagoBottomSheetContent(
            stringResource(R.string.info_privilege_title),
            stringResource(R.string.insurance_info_privilege)
        ) {}
    }
}
