/*
 * Shows one archived cash order. ArchiveDetailScreen takes the model, the view model's buttons and
 * the navigator callbacks and hands them to ArchiveDetailEnter, which lays out a toolbar above a
 * scrolling column. The column holds a detail card from CardPreviewFlow and, for some statuses, a
 * grid of action buttons. The toolbar's alpha is taken from the column's scroll position on each
 * recomposition. The remaining composables draw the label-and-value rows in the card, and
 * formatToAnotherFormat converts a date string from one pattern to another.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.themeadapter.material.MdcTheme
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButton
import ua.com.welnolor.core.modules.main.order_cash.archivePay.model.ArchiveButtonAction
import ua.com.welnolor.core.modules.main.order_cash.models.getStatusContent

/**
 * Connects the screen to app services. The buttons come from the view model, built with the
 * current Android context, and the back arrow calls navigator.back().
 */
@Composable
fun ArchiveDetailScreen(
    model: CashOrderInfoModel?,
    viewModel: OrderCashViewModel,
    navigator: OrderCashNavigator,
    onClickDelete: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Does nothing when the model or its dataBranch is null, so the map icon is inert for an order
    // without branch data.
    val onClickIconMap: () -> Unit = {
        model?.dataBranch?.let { navigator.goToMapOrderCash(it, false) }
    }
    ArchiveDetailEnter(model, onClickIconMap, { onClickDelete(it) }, viewModel.getButtons(context)) {
        navigator.back()
    }
}

/**
 * Details of an archived cash order with a toolbar and order action buttons.
 */
@Composable
fun ArchiveDetailEnter(
    model: CashOrderInfoModel?,
    onClickIconMap: () -> Unit,
    onClickDeleteOrder: (Int) -> Unit,
    buttons: List<ArchiveButton>,
    onBackClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {

        // The two refs link the toolbar and the scrolling column, so the column can start right
        // below the toolbar.
        val (toolbar, column) = createRefs()
        val scrollState = rememberScrollState()

        // The value is overwritten on every recomposition from scrollState, so it acts only as a
        // holder. Reading scrollState.value here makes scrolling trigger recomposition, which
        // keeps the alpha current.
        val state = remember { mutableStateOf(0f) }
        // The alpha is binary, not a fade. An offset of 0 gives 0f, and any offset above 0, even 1
        // pixel, gives 1f.
        state.value = when {
            scrollState.value > 0 -> 1f
            else -> 0f
        }

        ShadowToolBar(
            modifier = Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            title = "",
            alpha = state.value,
            onNavigationClick = onBackClick,
        ) {
            // Shows the order id in the toolbar, or an empty string when the model or id is null.
            Text(
                text = model?.id?.toString() ?: "",
                style = TextBody.medium(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                modifier = Modifier
            )
        }

        // fillToConstraints on both axes gives the column a bounded height between the toolbar and
        // the parent's bottom. Without that bound, verticalScroll would have no fixed viewport to
        // scroll within.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(column) {
                    top.linkTo(toolbar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The detail card always renders, even for a null model, in which case its rows show
            // defaults.
            CardPreviewFlow(model, onClickIconMap)

            // Order action buttons are shown only for new and closed orders
            if (model?.status == OrderCashEnum.NEW || model?.status == OrderCashEnum.CLOSED) {
                CustomStaggeredVerticalGrid(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen._8sdp),
                        top = dimensionResource(R.dimen._8sdp),
                        end = dimensionResource(R.dimen._12sdp),
                        bottom = 0.dp,
                    ),
                ) {

                    // Every button passes the same order id to onClickDeleteOrder, whatever its
                    // buttonAction. Nothing is called while the order id is null.
                    ArchiveDetailButtons(buttons, model, onClickDeleteOrder)()
                }
            }
        }
    }
}

/**
 * Builds the bordered, flat card of order details in a fixed order: status, order date, branch
 * name, branch address with a map button, then the order id. Every field falls back to an empty
 * string when the model or branch is null.
 */
@Composable
internal fun CardPreviewFlow(
    model: CashOrderInfoModel?,
    onClickIconMap: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._12sdp),
                top = dimensionResource(R.dimen._12sdp),
                end = dimensionResource(R.dimen._12sdp),
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(
            width = dimensionResource(R.dimen._1sdp),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
        elevation = 0.dp
    ) {

        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen._16sdp))
        ) {
            // A null status defaults to NEW here and in the oce argument, so the label text and
            // its colour always agree.
            val statusContent = getStatusContent(model?.status ?: OrderCashEnum.NEW)
            ItemStatusContent(
                title = stringResource(R.string.order_cash_status),
                value = statusContent,
                oce = model?.status ?: OrderCashEnum.NEW
            )

            ItemDetailContent(
                stringResource(R.string.order_cash_date_get_pay),
                model?.dateOnOrder ?: ""
            )

            ItemDetailContent(
                stringResource(id = R.string.order_cash_branch_pay),
                model?.dataBranch?.nameOfBankPoint ?: ""
            )

            // The colon is removed from a shared label string, and the same is done for the id row
            // below. Tapping the pin icon calls onClickIconMap, which can open the branch on a
            // map.
            ItemDetailContentWithEndIcon(
                stringResource(R.string.acquiring_create_address).replace(":", ""),
                model?.dataBranch?.pointAddress ?: "",
            ) {
                onClickIconMap.invoke()
            }

            ItemDetailContent(
                stringResource(R.string.order_cash_id).replace(":", ""),
                model?.id?.toString() ?: ""
            )
        }
    }
}

/**
 * Plain row: a small, muted title with top padding above the value in the medium body style.
 */
@Composable
private fun ItemDetailContent(title: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
        )
        Text(
            text = value,
            style = TextBody.medium(),
        )
    }
}

/**
 * Same layout as ItemDetailContent, but the value's colour depends on the order status passed as
 * oce.
 */
@Composable
private fun ItemStatusContent(title: String, value: String, oce: OrderCashEnum) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
        )

        // NEW and CLOSED share one colour, as do SUCCESS_DELIVERED and CANCEL_INS. SUCCESS_PAID
        // and any status not listed use the same muted colour as the title.
        val textColor = when(oce) {
            OrderCashEnum.NEW,
            OrderCashEnum.CLOSED -> getColorAttribute(R.attr.colorOnSurfaceVariant9)
            OrderCashEnum.SUCCESS_PAID -> getColorAttribute(R.attr.colorOnSurfaceVariant2)
            OrderCashEnum.SUCCESS_DELIVERED,
            OrderCashEnum.CANCEL_INS -> getColorAttribute(R.attr.colorOnSurfaceVariant10)
            OrderCashEnum.DELETED -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
            else -> getColorAttribute(R.attr.colorOnSurfaceVariant2)
        }
        Text(
            text = value,
            style = TextBody.medium(color = textColor),
        )
    }
}

/**
 * Label-and-value row whose value sits beside a small round map-pin button. Only the pin image is
 * clickable, not the whole row.
 */
@Composable
internal fun ItemDetailContentWithEndIcon(title: String, value: String, onClick: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lets the value take the leftover width, so long text shrinks or wraps
            // instead of pushing the icon off the row.
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                style = TextBody.medium(),
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
            // The 24sdp circle minus 4sdp of padding on each side leaves 16sdp, which exactly fits
            // the 16sdp image inside.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._24sdp))
                    .clip(CircleShape)
                    .background(color = getColorAttribute(R.attr.colorGreenBackgroundDisabled))
                    .padding(dimensionResource(R.dimen._4sdp)), contentAlignment = Alignment.TopStart
            ) {
                // The unbounded ripple can spread past the 16sdp image, and no content description
                // is given to accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.ic_map_pin_2),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._16sdp)).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = onClick,
                        )
                )
            }
        }
    }
}

/**
 * Reads a date in the day.month.year hours:minutes:seconds pattern and writes it as the day, full
 * month name in the Ukrainian locale, year, comma, then hours:minutes. Seconds are dropped.
 */
internal fun formatToAnotherFormat(serverDate: String) : String {
    // No locale is given, so the parser uses the device default. The pattern holds only digits and
    // separators, so this matters little.
    val serverDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
    val newDateFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("uk", "UA"))
    // Text that does not match the pattern makes parse throw a ParseException, which passes to the
    // caller. The Date() fallback below, which formats the current moment, is used only if parse
    // returns null.
    val date = serverDateFormat.parse(serverDate)
    return newDateFormat.format(date ?: Date())
}

/**
 * Preview with a NEW order, so the status check in ArchiveDetailEnter lets the button grid render.
 * The one button uses the DeleteOrder action.
 */
@Preview(showBackground = true,)
@Composable
private fun ArchiveDetailEnterPreview() {
    val buttons = listOf(
        ArchiveButton(
            title = "Відхилити замовлення",
            image = R.drawable.ic_new_cancel_red,
            action = ArchiveButtonAction.DeleteOrder
        )
    )
    MdcTheme {
        // The map, delete and back callbacks are empty lambdas, so taps in the preview have no
        // effect.
        ArchiveDetailEnter(
            CashOrderInfoModel(
                "Тестова обл. м. Зразкове вул. Вигадана 1",
                "A222", listOf(), null, "20.09.2023", "", "",
                1161, OrderCashEnum.NEW
            ),
            {

            },
            {},
            buttons
        ) { }
    }
}

@Preview(showBackground = true, )
@Composable
private fun ItemDetailContentWithEndIconPreview() {
    MdcTheme {
    }
}
