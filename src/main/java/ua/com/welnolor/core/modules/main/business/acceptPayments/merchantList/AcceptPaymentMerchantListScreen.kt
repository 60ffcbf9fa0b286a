/*
 * Renders a vertically scrolling list of merchant cards under a toolbar whose shadow appears while
 * the list scrolls. AcceptPaymentMerchantListScreen reads the merchant list and the saved scroll
 * index from the view model. It passes them, together with navigator actions, into the stateless
 * AcceptPaymentMerchantListDescription. That composable owns the list state and reports the first
 * visible index back once scrolling settles. MerchantItem draws each row and hands its merchant to
 * the click callback. The saved index only positions the list when its state is first created, so
 * the view model must hold it before this screen is composed.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.example.domain.qr_acquiring.model.MerchantModel

import kotlin.math.abs

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.getRandomComposeColor
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigator
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModel

/**
 * Connects view model state and navigator actions to the stateless layout, reading merchantsList
 * and firstVisibleElementPosition on each recomposition of this function.
 */
@Composable
fun AcceptPaymentMerchantListScreen(
    viewModel: AcceptPaymentMerchantViewModel,
    navigator: AcceptPaymentMerchantNavigator
) {
    // Method references turn the navigator and view model calls into plain lambdas, so the layout
    // below depends only on data and function types.
    AcceptPaymentMerchantListDescription(
        merchants = viewModel.merchantsList,
        firstVisibleElementPosition = viewModel.firstVisibleElementPosition,
        onBackClick = navigator::back,
        saveFirstVisiblePosition = viewModel::saveFirstVisibleElementPosition,
        onItemClick = navigator::goToMerchantDetails
    )
}

/**
 * The FlowPreview opt-in is required because Flow.debounce with a millisecond timeout is marked as
 * a preview API in kotlinx.coroutines.
 */
@OptIn(FlowPreview::class)
@Composable
fun AcceptPaymentMerchantListDescription(
    merchants: List<MerchantModel>,
    firstVisibleElementPosition: Int,
    onBackClick: () -> Unit,
    saveFirstVisiblePosition: (Int) -> Unit,
    onItemClick: (MerchantModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A snapshot float state, so writes made by the scroll connection recompose the toolbar;
        // it starts at 0, so no shadow shows until the first scroll.
        var toolbarAlpha by remember { mutableFloatStateOf(0f) }
        // remember keeps a single connection instance across recompositions, and it writes into
        // the same toolbarAlpha state each time.
        val connection = remember {
            object : NestedScrollConnection {
                // Shows the toolbar shadow while the list is being scrolled vertically
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Alpha is binary: any non-zero vertical delta gives 1, and a pre-scroll event
                    // whose y is exactly 0 gives 0; no intermediate fade is produced.
                    toolbarAlpha = if (abs(available.y) > 0f) 1f else 0f
                    // Returning zero consumes nothing, so the LazyColumn still receives the full
                    // scroll delta.
                    return Offset.Zero
                }
            }
        }

        // The given index is used only when the state is first created; later changes to
        // firstVisibleElementPosition do not move the list.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = firstVisibleElementPosition
        )

        // Keyed on listState, so the collector starts once, restarts only if a new list state is
        // remembered, and is cancelled when this composable leaves composition.
        LaunchedEffect(key1 = listState) {
            // snapshotFlow re-reads the index whenever snapshot state changes and emits only when
            // the value differs from the previous one.
            snapshotFlow {
                listState.firstVisibleItemIndex
            }
                .debounce(200)
                .collectLatest {
                    // Thanks to the 200 ms debounce, only an index that stayed unchanged that long
                    // is saved; a quick scroll from 0 through 1, 2, 3 that stops at 3 saves only
                    // 3.
                    saveFirstVisiblePosition(it)
                }
        }

        // Placed before the LazyColumn in the Column, so the toolbar stays fixed while only the
        // list below it scrolls.
        ShadowToolBar(title = stringResource(R.string.accept_payments_merchants_title),
            alpha = toolbarAlpha,
            onNavigationClick = onBackClick)

        // nestedScroll routes the list's scroll deltas through the connection before the list
        // consumes them, which is what drives toolbarAlpha.
        LazyColumn(
            modifier = Modifier
                .nestedScroll(connection),
            state = listState,
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen._12sdp)
            )
        ) {
            // No key is given, so items are identified by position, and a restored index points to
            // whichever merchant is at that position when the list is rebuilt.
            items(merchants) { item: MerchantModel ->
                MerchantItem(merchant = item, onItemClick = onItemClick)
            }
        }
    }
}

/**
 * A clickable card showing a shop icon, the merchant's name and address, and a trailing arrow; a
 * tap passes this merchant to onItemClick.
 */
@Composable
fun MerchantItem(merchant: MerchantModel, onItemClick: (MerchantModel) -> Unit) {
    // The provided ripple configuration applies to the Card's click feedback and to any clickable
    // content inside it.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        Card(
            onClick = { onItemClick.invoke(merchant) },
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen._16sdp),
                    vertical = dimensionResource(id = R.dimen._4sdp)
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
            colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
            border = BorderStroke(
                dimensionResource(id = R.dimen._1sdp),
                getColorAttribute(R.attr.colorOnBackgroundVariant7)
            )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._16sdp))
            ) {
                // These three references link the icon, the text column and the chevron to each
                // other within the ConstraintLayout.
                val (ivIcon, tvMerchantText, ivChevron) = createRefs()

                // When imageColor is null, no filter is applied and the drawable keeps its own
                // colours; otherwise SrcIn fills the icon's opaque pixels with that colour,
                // keeping only its shape.
                val imageFilter = merchant.imageColor?.let { colorInt ->
                    ColorFilter.tint(Color(colorInt), BlendMode.SrcIn)
                }

                // Modifier order matters here: the background and border are drawn at 32 sdp, and
                // the later 6 sdp padding shrinks the painted icon to 20 sdp inside the circle.
                Image(
                    modifier = Modifier
                        .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                        .size(dimensionResource(R.dimen._32sdp))
                        .border(
                            width = dimensionResource(R.dimen._1sdp),
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                            shape = CircleShape
                        )
                        .padding(dimensionResource(R.dimen._6sdp))
                        .constrainAs(ivIcon) {
                            // Linking both top and bottom to the parent centres the icon
                            // vertically at the start edge.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    contentDescription = null,
                    painter = painterResource(R.drawable.ic_shop),
                    colorFilter = imageFilter
                )

                // The same offset separates the text from the icon on one side and from the
                // chevron on the other.
                val textStartOffset = dimensionResource(R.dimen._16sdp)

                Column(
                    modifier = Modifier
                        .constrainAs(tvMerchantText) {
                            // Top and bottom links centre the text block vertically against the
                            // row's height.
                            top.linkTo(parent.top)
                            start.linkTo(ivIcon.end, textStartOffset)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(ivChevron.start, textStartOffset)
                            // fillToConstraints sizes the width to the gap between icon and arrow
                            // minus the offset on each side.
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = merchant.name,
                        style = TextBody.regular()
                    )
                    Text(
                        text = merchant.address,
                        style = TextSubBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    )
                }

                // Pinned to the end and centred vertically; the text column's end constraint
                // depends on this reference.
                Image(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._24sdp))
                        .constrainAs(ivChevron) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentDescription = null,
                    painter = painterResource(R.drawable.ic_arr_next)
                )
            }
        }
    }
}

/**
 * Design-time preview that feeds sample merchants to the stateless layout with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {

    // Ten identical items.
    val merchants = mutableListOf<MerchantModel>()

    // Each item takes its imageColor from getRandomComposeColor, so the preview exercises the
    // tinted icon path rather than the null case.
    repeat(10) {
        merchants.add(
            MerchantModel(
                uuid = "gfd",
                type = "frfb",
                name = "Назва торгової точки",
                merchant = "fv",
                linkUrl = "dfv",
                address = "м. Дніпро, вул. Батумська,  адреса може бути довгою",
                qrCode = null,
                imageColor = getRandomComposeColor().toArgb(),
                sumMin = 0.0,
                sumMax = 0.0
            )
        )
    }

    // Position 0 makes the preview list start at its first item.
    AcceptPaymentMerchantListDescription(
        merchants = merchants,
        firstVisibleElementPosition = 0,
        onBackClick = {},
        saveFirstVisiblePosition = {},
        onItemClick = {}
    )
}
