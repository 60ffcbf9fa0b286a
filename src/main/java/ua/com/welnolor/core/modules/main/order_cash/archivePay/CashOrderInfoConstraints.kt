package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.models.getStatusContent
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * One archived cash-order row inside the caller's ConstraintLayout: the status icon, the order
 * number with its status, and the first currency's amount at the end.
 */
@Composable
fun ConstraintLayoutScope.CashOrderInfoConstraints(archiveItem: CashOrderInfoModel) {
    val (imageRef, spacerRef, amountRef) = createRefs()
    val icon = when (archiveItem.status) {
        null -> R.drawable.ic_cash_gray

        OrderCashEnum.NEW -> R.drawable.ic_cash_gray

        OrderCashEnum.CLOSED -> R.drawable.ic_cash_yellow

        OrderCashEnum.SUCCESS_PAID,
        OrderCashEnum.SUCCESS_DELIVERED -> R.drawable.ic_cash_green

        OrderCashEnum.DELETED,
        OrderCashEnum.CANCEL_INS -> R.drawable.ic_cash_red
        else -> R.drawable.ic_cash_gray
    }

    // Modifier order matters here: the background and border are drawn on the 32sdp
    // circle, and the padding applied last insets the icon, so it is drawn in 32 − 2×6 =
    // 20sdp.
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .background(
                getColorAttribute(R.attr.colorOnBackground),
                shape = CircleShape
            )
            .size(dimensionResource(R.dimen._32sdp))
            .border(
                dimensionResource(R.dimen._1sdp),
                getColorAttribute(R.attr.colorOnBackgroundVariant7),
                shape = CircleShape
            )
            .padding(dimensionResource(R.dimen._6sdp))
            .constrainAs(imageRef) {
                // Linking both top and bottom to the parent centres the icon vertically.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            })

    val spacerGap = dimensionResource(R.dimen._4sdp)
    Column(Modifier.constrainAs(spacerRef) {
        top.linkTo(parent.top)
        start.linkTo(imageRef.end, margin = spacerGap)
    }) {
        Text(
            text = stringResource(R.string.order_cash_id) + " " + archiveItem.id,
            style = TextBody.regular(
                color = getColorAttribute(R.attr.colorOnSurface)
            )
        )
        Row {
            Text(
                text = stringResource(R.string.order_cash_status),
                style = TextSubBody.regular(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant5)
                )
            )
            // A null status shows the NEW label text.
            Text(
                text = " " + getStatusContent(archiveItem.status ?: OrderCashEnum.NEW),
                style = TextSubBody.regular(
                    color = when (archiveItem.status) {
                        null -> getColorAttribute(0)
                        OrderCashEnum.NEW -> getColorAttribute(R.attr.colorOnBackgroundVariant5)
                        OrderCashEnum.CLOSED -> getColorAttribute(R.attr.orderCashStatusYellow)

                        OrderCashEnum.SUCCESS_PAID,
                        OrderCashEnum.SUCCESS_DELIVERED -> getColorAttribute(R.attr.orderCashStatusGreen)

                        OrderCashEnum.DELETED,
                        OrderCashEnum.CANCEL_INS -> getColorAttribute(R.attr.orderCashStatusRed)
                        else -> getColorAttribute(R.attr.colorOnBackgroundVariant5)
                    }
                ))
        }
    }
    // Only the first currency entry supplies the amount and currency shown.
    Text(
        archiveItem.currencies?.firstOrNull()?.amount.toString()
            .getWithCurrencyWithoutZero(
                archiveItem.currencies?.firstOrNull()?.currency.toString()).toString(),
        style = TextSubBody.medium(
            color = getColorAttribute(R.attr.colorOnSurface)
        ), modifier = Modifier.constrainAs(amountRef) {
            top.linkTo(parent.top, margin = 10.dp)
            end.linkTo(parent.end)
        })
}
