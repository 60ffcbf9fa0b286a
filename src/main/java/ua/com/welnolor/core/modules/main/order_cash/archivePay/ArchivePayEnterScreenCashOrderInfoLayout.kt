/*
 * Draws one archived cash order as a row inside a ConstraintLayout: a cash icon coloured by status
 * on the left, the order id and status beside it, and the first currency amount pinned to the
 * right edge. Each call as a composable writes the shared tracker, resets the scope, then rebuilds
 * the references and constraints from scratch. The scope's helpers hash is captured before the
 * rebuild and compared after it. When the hash differs, onHelpersChanged is scheduled as a
 * SideEffect, so the owner learns of the change only after this composition is applied.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.models.getStatusContent
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

class ArchivePayEnterScreenCashOrderInfoLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val archiveItem: CashOrderInfoModel,
) {

    @Composable
    operator fun invoke() {
        // Written on every call, before the scope is reset, so the tracker is touched even when
        // the rebuilt content is identical to the last pass.
        contentTracker.value = Unit
        // Captured before reset so that the check at the end can tell whether the constraints
        // built below differ from the previous pass.
        val tempHelpersHashCode = scope.helpersHashCode
        // Clears the previous references and constraints so that createRefs and constrainAs start
        // fresh instead of piling up across recompositions.
        scope.reset()
        with(scope) {
            val (orderCashIconRef, statusRef, amountRef) = scope.createRefs()
            // Transferred and processed map to yellow, completed and issued to green, and canceled
            // to red. Any other status, or a null one, gets gray; for example, ISSUED gives
            // ic_cash_green.
            val loadingIconRes = if (archiveItem.status != null) {
                when (archiveItem.status) {
                    OrderCashEnum.TRANSFERRED, OrderCashEnum.PROCESSED -> R.drawable.ic_cash_yellow
                    OrderCashEnum.COMPLETED, OrderCashEnum.ISSUED -> R.drawable.ic_cash_green
                    OrderCashEnum.CANCELED -> R.drawable.ic_cash_red
                    else -> R.drawable.ic_cash_gray
                }
            } else {
                R.drawable.ic_cash_gray
            }

            // Background, size and border come before padding, so the 32sdp circle and its 1sdp
            // ring keep their size while the drawing is inset 6sdp inside them.
            Image(
                painter = painterResource(loadingIconRes),
                contentDescription = null,
                modifier = Modifier
                    .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                    .size(dimensionResource(id = R.dimen._32sdp))
                    .border(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        shape = CircleShape
                    )
                    .padding(dimensionResource(id = R.dimen._6sdp))
                    .constrainAs(orderCashIconRef) {
                        // Linking both top and bottom to the parent centres the icon vertically.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )

            val statusMargin = dimensionResource(id = R.dimen._4sdp)
            Column(
                modifier = Modifier.constrainAs(statusRef) {
                    // Sits 4sdp after the icon and is centred on the icon's height rather than the
                    // parent's.
                    start.linkTo(orderCashIconRef.end, margin = statusMargin)
                    top.linkTo(orderCashIconRef.top)
                    bottom.linkTo(orderCashIconRef.bottom)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.order_cash_id) + " " + archiveItem.id,
                    style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurface))
                )
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(R.string.order_cash_status),
                        style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
                    )
                    // Uses the same status grouping as the icon. Statuses outside the three groups
                    // use the label's muted colour, while a null status yields 0 here.
                    val statusColorAttr = if (archiveItem.status != null) {
                        when (archiveItem.status) {
                            OrderCashEnum.TRANSFERRED, OrderCashEnum.PROCESSED -> R.attr.orderCashStatusYellow
                            OrderCashEnum.COMPLETED, OrderCashEnum.ISSUED -> R.attr.orderCashStatusGreen
                            OrderCashEnum.CANCELED -> R.attr.orderCashStatusRed
                            else -> R.attr.colorOnBackgroundVariant5
                        }
                    } else {
                        0
                    }
                    // The leading space separates the value from the label. A null status shows
                    // NEW's content as its text, even though its colour came from the null branch
                    // above.
                    Text(
                        text = " ${(archiveItem.status ?: OrderCashEnum.NEW).getStatusContent()}",
                        style = TextSubBody.regular(color = getColorAttribute(statusColorAttr))
                    )
                }
            }

            // Only the first currency entry is shown, with amount and currency both turned into
            // strings before formatting. A null or empty list yields an empty string.
            Text(
                text = archiveItem.currencies?.firstOrNull()?.let { firstCurrency ->
                    firstCurrency.amount.toString().getWithCurrencyWithoutZero(
                        firstCurrency.currency.toString()
                    ).toString()
                } ?: "",
                modifier = Modifier.constrainAs(amountRef) {
                    // Pinned to the parent's end and centred vertically, independent of the icon
                    // and column.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                style = TextSubBody.medium(color = getColorAttribute(R.attr.colorOnSurface))
            )
        }
        // The callback is scheduled only when the rebuilt constraints changed, and SideEffect runs
        // it after composition rather than during it.
        if (scope.helpersHashCode != tempHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }

}
