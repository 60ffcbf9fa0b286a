/*
 * Renders a screen that lists SEPA account requisites in a scrolling card below a toolbar, with a
 * send button pinned to the bottom. The outer composable takes the list from the view model and
 * wires navigation callbacks into a stateless description composable, which can also be previewed
 * on its own. The description reads one ScrollState and, on each recomposition, derives the
 * toolbar alpha, toolbar height, title padding and title font size from it. getSize and
 * calculateSize map the scroll offset onto a value between a default and a smaller size. The card
 * draws one header/value item per requisite.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.accounts.model.AccountRequisiteModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.math.abs
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel

@Composable
fun AccountSepaRequisitesScreen(
    viewModel: AccStatementViewModel,
    navigator: AccountStatementNavigator,
    onBottomBtnClick: () -> Unit
) {
    // The list is read once per composition of this screen, so it reflects sepaRequisites at that
    // moment; the start callback goes back and the end callback opens the SEPA info screen.
    val requisites = viewModel.sepaRequisites
    AccountSepaRequisitesDescription(requisites, { navigator.back() },
        { navigator.goToSepaInfo() }, onBottomBtnClick)
}

/**
 * Stateless apart from the remembered scroll and size state, so it can be driven by the view model
 * or by the preview with plain lambdas.
 */
@Composable
fun AccountSepaRequisitesDescription(
    requisites: List<AccountRequisiteModel>,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    onBottomBtnClick: () -> Unit
) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Three references for a layout where the content hangs from the toolbar and ends at the
        // bottom button.
        val (toolbar, content, bottomButton) = createRefs()
        val scrollState = rememberScrollState()
        val alpha = remember {
            mutableStateOf(0f)
        }
        // A step, not a fade: any scroll offset above zero sets alpha to 1, and returning to the
        // very top sets it back to 0.
        alpha.value = if (scrollState.value > 0) 1f else 0f

        // Dimension resources are read as raw Float values and turned back into dp or sp where the
        // Row and Text use them.
        val defToolbarHeight = dimensionResource(id = R.dimen._48sdp).value
        val smallToolbarHeight = dimensionResource(id = R.dimen._24sdp).value
        val toolbarHeight = remember {
            mutableStateOf(defToolbarHeight)
        }
        // Recomputed on every recomposition. For example, with a default of 48 and a small size of
        // 24, scrolled 50 of 200, the height becomes 42.
        toolbarHeight.value = getSize(smallToolbarHeight, defToolbarHeight, scrollState)

        val defTitlePadding = dimensionResource(id = R.dimen._16sdp).value
        val smallTitlePadding = dimensionResource(id = R.dimen._8sdp).value
        val titlePadding = remember {
            mutableStateOf(defTitlePadding)
        }
        titlePadding.value = getSize(smallTitlePadding, defTitlePadding, scrollState)

        // Text sizes go through the same getSize mapping, so the title shrinks from the subtitle
        // size to the sub-body size.
        val defToolbarSize = TextSubtitle.getTextSize().value
        val smallToolbarSize = TextSubBody.getTextSize().value
        val titleTextSize = remember {
            mutableStateOf(defToolbarSize)
        }
        titleTextSize.value = getSize(smallToolbarSize, defToolbarSize, scrollState)

        val horizontalMargin = dimensionResource(id = R.dimen._16sdp)
        // The negative margin pulls the content up under the toolbar's bottom edge.
        val verticalShift = dimensionResource(id = R.dimen._minus22sdp)

        Column(
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    // Links to toolbar.bottom, so the content's start position follows the toolbar
                    // height as it shrinks.
                    top.linkTo(toolbar.bottom, margin = verticalShift)
                    bottom.linkTo(bottomButton.top)
                    start.linkTo(parent.start, margin = horizontalMargin)
                    end.linkTo(parent.end, margin = horizontalMargin)
                }, Arrangement.Top, Alignment.Start
        ) {
            // The Column scrolls, so everything inside it, including the card's bottom padding, is
            // part of the scroll range that drives the toolbar sizes.
            AccountRequisitesContent(
                requisites,
                Modifier.align(Alignment.CenterHorizontally)
            )
        }

        // Placed after the content Column, so it is drawn above the content that the negative
        // margin slides under it.
        ShadowToolBar(
            Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The toolbar is linked to both parent sides, so fillToConstraints stretches it
                // between parent.start and parent.end.
                width = Dimension.fillToConstraints
            },
            title = "",
            alpha = alpha.value,
            navigationIcon = R.drawable.ic_service_info,
            onNavigationClick = onStartClick,
            onActionClick = onEndClick,
            content = {
                Row(
                    Modifier
                        .height(toolbarHeight.value.dp)
                        .padding(horizontal = titlePadding.value.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.sepa_account_title),
                        style = TextSubtitle.medium(),
                        fontSize = titleTextSize.value.sp
                    )
                }
            }
        )

        // Spans the full width and wraps its height; the content's bottom is linked to its top.
        BottomButton(
            Modifier.constrainAs(bottomButton) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            stringResource(id = R.string.sepa_account_send_requisites),
            true,
            btnClick = onBottomBtnClick
        )
    }
}

/**
 * Draws a rounded card with a title and one item per requisite. The outer Box adds top and bottom
 * padding around the card, and the caller's modifier comes first in the card's chain, before the
 * background and padding.
 */
@Composable
fun AccountRequisitesContent(requisites: List<AccountRequisiteModel>, modifier: Modifier = Modifier) {
    Box(
        Modifier.padding(top = dimensionResource(id = R.dimen._16sdp),
            bottom = dimensionResource(id = R.dimen._90sdp)
        ),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackground),
                    RoundedCornerShape(dimensionResource(id = R.dimen._16sdp))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen._16sdp)
                )
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.sepa_account_requisites),
                style = TextSubtitle.medium(),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen._5sdp),
                        bottom = dimensionResource(
                            id = R.dimen._10sdp
                        )
                    )
            )
            // Items appear in list order, and duplicates are shown as given; an empty list leaves
            // only the card title.
            requisites.forEach {
                AccountSepaRequisiteItem(header = it.header, value = it.value)
            }
        }
    }

}

/**
 * Shows one requisite as a muted header line with its value in body text below it.
 */
@Composable
fun AccountSepaRequisiteItem(header: String, value: String) {
    Column(
        Modifier.padding(
            vertical = dimensionResource(
                id = R.dimen._5sdp
            )
        ),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            text = header,
            style = TextSubBody.regular(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
        )
        // The 4 top padding separates the value from its header, while the Column's vertical
        // padding spaces consecutive items.
        Text(
            text = value,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.medium()
        )
    }
}

// Shrinks from defaultSize towards smallSize as the content is scrolled.
private fun getSize(smallSize: Float, defaultSize: Float, scrollState: ScrollState): Float {
    // The interpolated branch runs only when 0 < value < maxValue, which guarantees maxValue > 0.
    // A value at or beyond maxValue gives smallSize, and the top position, or content that cannot
    // scroll, gives defaultSize.
    return if (scrollState.value > 0 && scrollState.value < scrollState.maxValue) {
        calculateSize(scrollState.value.toFloat(), scrollState.maxValue.toFloat(), defaultSize, smallSize)
    } else if (scrollState.value > 0) {
        smallSize
    } else {
        defaultSize
    }
}

private fun calculateSize(
    scroll: Float,
    distance: Float,
    defSize: Float,
    smallSize: Float,
): Float {
    val percent = 100f
    // The percent terms cancel to scroll / distance, so the result is defSize minus the size gap
    // times the scrolled fraction. For defSize 16, smallSize 8, scroll 30 and distance 120, that
    // is 16 - 8 * 0.25 = 14.
    return defSize - abs(smallSize - defSize) * ((percent - (distance - scroll) * percent / distance) / percent)
}

@Composable
@Preview
private fun AccountSepaRequisitesDescriptionPreview() {
    // Several identical rows plus one very long value give enough content to scroll and show a
    // wrapped value.
    val list = listOf(
        AccountRequisiteModel("Account number (IBAN):", "GB62CLJU00997187361372"),
        AccountRequisiteModel("Account number (IBAN):", "GB62CLJU00997187361372"),
        AccountRequisiteModel("Account number (IBAN):", "GB62CLJU00997187361372"),
        AccountRequisiteModel("Account number (IBAN):", "GB62CLJU00997187361372"),
        AccountRequisiteModel(
            "Account number (IBAN):", "GB62CLJU00997187361372 " +
                    "GB62CLJU00997187361372 " + "GB62CLJU00997187361372" +
                    "GB62CLJU00997187361372" + "GB62CLJU00997187361372" +
                    "xv" + "GB62CLJU00997187361372"
        ),
    )
    // MdcTheme builds a Compose MaterialTheme from the context's Material Components theme, so the
    // preview renders with that theme.
    MdcTheme {
        AccountSepaRequisitesDescription(list, {}, {}, {})
    }
}
