/*
 * Renders a read-only summary of a cash order before it is submitted: a toolbar, a scrollable card
 * of order details and a bottom sheet with the next button. OrderCashPreviewScreen connects the
 * stateless OrderCashPreviewEnter layout to the view model and navigator, so the layout itself
 * holds no business logic. The content's scroll offset is read on each recomposition to set the
 * toolbar's alpha. A null model leaves the content area empty, while the nullable model is still
 * passed to OrderCashNextButton.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.order_cash.models.ListOfPowerBankPointItemModel
import com.example.domain.order_cash.models.PayContentCashOrderModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * On next, the clicked model's currency, currencyAmount, date and filialBranch are passed to
 * applyCashOrder. The branch argument is filialBranch, not the branch text shown in the card, and
 * the date is date, not screenDate. Back only calls navigator.back().
 */
@Composable
fun OrderCashPreviewScreen(
    model: PayContentCashOrderModel?,
    viewModel: OrderCashViewModel,
    navigator: OrderCashNavigator
) {
    OrderCashPreviewEnter(
        model = model,
        nextClick = {
            viewModel.applyCashOrder(
                currency = it.currency,
                amount = it.currencyAmount,
                date = it.date,
                branch = it.filialBranch
            )
        },
        backClick = { navigator.back() }
    )
}

/**
 * Takes its actions as callbacks, so the preview below can render it with no view model. nextClick
 * receives a non-null model, but which model it gets is decided by OrderCashNextButton.
 */
@Composable
fun OrderCashPreviewEnter(
    model: PayContentCashOrderModel?,
    nextClick: (PayContentCashOrderModel) -> Unit,
    backClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = getColorAttribute(
                    attr = R.attr.colorOnBackgroundVariant2
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The ConstraintLayout paints the same background attribute as the enclosing Column, so
        // both layers show one colour.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = getColorAttribute(
                        attr = R.attr.colorOnBackgroundVariant2
                    )
                )
        ) {
            // One reference for each constrained child: the toolbar at the top, the scrolling
            // content in the middle and the bottom sheet at the bottom.
            val (toolBar, contentFields, buttonBox) = createRefs()
            val elevation = remember {
                mutableFloatStateOf(0f)
            }
            val scrollState = rememberScrollState()
            // scrollState.value is read during composition, so each scroll change recomposes this
            // code and resets the flag. At offset 0 the alpha is 0f; any positive offset, such as
            // 12, gives 1f.
            elevation.floatValue = if (scrollState.value > 0) 1f else 0f


            // The toolbar spans the parent's width. It gets its alpha from the scroll-driven
            // elevation state, and back clicks go to backClick.
            ShadowToolBar(
                modifier = Modifier.constrainAs(toolBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                title = stringResource(R.string.btn_order_cash_title),
                alpha = elevation.floatValue,
                onNavigationClick = backClick
            )
            // The content is placed relative to the toolbar's bottom edge with this resource as
            // the margin, so how far the card sits from the toolbar depends on this dimension.
            val contentTopMargin = dimensionResource(id = R.dimen._minus22sdp)
            Column(
                modifier = Modifier.constrainAs(contentFields) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(toolBar.bottom, margin = contentTopMargin)
                    bottom.linkTo(buttonBox.top)
                    // fillToConstraints sizes the column to the space between the toolbar and the
                    // bottom sheet. This gives verticalScroll a bounded height, so long content
                    // scrolls inside that space instead of going under the sheet.
                    height = Dimension.fillToConstraints
                }.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a null model nothing is drawn here, and only the toolbar and button remain.
                model?.let {
                    CardPreviewFlow(model = it)
                }
            }
            // The sheet is anchored to the parent's bottom and stretched between its start and
            // end. It stays in place while the content above it scrolls.
            BottomSheet(modifier = Modifier.constrainAs(buttonBox) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                bottom.linkTo(parent.bottom)
            }) {
                OrderCashNextButton(
                    model = model,
                    nextClick = nextClick
                )
            }
        }
    }
}

/**
 * The card has 16sdp padding on start, top and end but none at the bottom. It lists five labelled
 * rows in a fixed order: amount, display date, area, address and branch.
 */
@Composable
internal fun CardPreviewFlow(
    model: PayContentCashOrderModel,
    modifier: Modifier = Modifier
) {
    val horizontal = dimensionResource(id = R.dimen._16sdp)
    Card(
        modifier = modifier.fillMaxWidth().padding(
            start = horizontal,
            top = horizontal,
            end = horizontal
        ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(
                attr = R.attr.colorOnBackground
            )
        ),
        border = BorderStroke(
            width = dimensionResource(id = R.dimen._1sdp),
            color = getColorAttribute(
                attr = R.attr.colorOnBackgroundVariant7
            )
        )
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ItemCashContent(
                title = stringResource(R.string.order_cash_sum_currency),
                value = "${model.currencyAmount} ${model.currencyFlag}"
            )
            // Shows screenDate, while the submit path uses the separate date field.
            ItemCashContent(
                title = stringResource(R.string.order_cash_date_get_pay),
                value = model.screenDate
            )
            ItemCashContent(
                title = stringResource(R.string.order_cash_aria),
                value = model.area
            )
            ItemCashContent(
                title = stringResource(R.string.order_cash_adress_pay),
                value = model.address
            )
            ItemCashContent(
                title = stringResource(R.string.order_cash_branch_pay),
                value = model.branch
            )
        }
    }
}

/**
 * Draws a title above its value. The 4sdp top padding on the title is the only spacing between
 * consecutive rows.
 */
@Composable
private fun ItemCashContent(
    title: String,
    value: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp)),
            text = title,
            style = TextSubBody.regular(
                color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant2)
            )
        )
        Text(
            text = value,
            style = TextBody.medium()
        )
    }
}

/**
 * Renders the layout with a filled sample model and no-op callbacks, so tapping next or back in
 * the preview does nothing.
 */
@Preview
@Composable
private fun OrderCashPreviewScreenPreview() {
    OrderCashPreviewEnter(
        model = PayContentCashOrderModel(
            currencyFlag = "USD",
            currency = 840,
            currencyAmount = 0,
            area = "Дніпропетровська",
            city = "Дніпро",
            address = "вулиця Зразкова 5, кв. 3",
            branch = "Відділення №100, вулиця Зразкова 5, кв. 3",
            date = "02.11.2023",
            screenDate = "02.11.2023",
            filialBranch = "470",
            listBankPoint = ListOfPowerBankPointItemModel(emptyList())
        ),
        nextClick = {},
        backClick = {}
    )
}
