/*
 * Shows the acquiring merchant screen and routes its user actions back to a view model. The
 * fragment builds its view model from its own arguments, renders Screen from the view model's
 * current state, and passes taps up as AcquiringIntent values through onIntent. subscribeViewModel
 * binds the view model's goBack, openNew, openLink and shopDetails outputs to navigator calls or
 * to opening a link in the activity. Screen shows a banner carousel with an add button for
 * AcquiringBannersModel, nothing for Loading, and a scrolling list of shop cards for
 * AcquiringShopsModel. The composables below Screen never touch the view model; they only take
 * data and callbacks.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.business.acquiring.model.AcquiringShops
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.business.acquiring.model.AcquiringBannerModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.wallet.compose.WormIndicator
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

class AcquiringMerchantsListFragment :
    BaseComposeFragment() {

    /**
     * Koin builds the view model lazily on first access and passes it the fragment's arguments;
     * requireArguments throws if the fragment was created without them.
     */
    override val viewModel: AcquiringMerchantsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope as soon as the fragment instance is constructed, not
     * lazily.
     */
    override val navigator: AcquiringNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // state.value is read each time this function composes, and whichever AcquiringShops
        // subtype it holds picks the layout in Screen.
        Screen(
            shops = viewModel.state.value,
            onIntent = remember(viewModel) { viewModel::onIntent },
        )
    }

    override fun subscribeViewModel() {
        // Calls super first so the base class's own bindings still run before the ones added here.
        super.subscribeViewModel()

        bindDataTo(viewModel.goBack) {
            navigator.back()
        }
        // The value handed to the block is forwarded as-is to the registration screen.
        bindDataTo(viewModel.openNew) {
            navigator.goToRegistration(it)
        }
        bindDataTo(viewModel.openLink) {
            requireActivity().openLink(it)
        }
        // Receives the shop chosen through AcquiringIntent.ShopDetails after the view model has
        // handled it.
        bindDataTo(viewModel.shopDetails) {
            navigator.goToShopDetails(it)
        }
    }
}

/**
 * Stateless: it draws the toolbar every time and then picks the body from the subtype of shops,
 * sending every user action through onIntent.
 */
@Composable
private fun Screen(
    shops: AcquiringShops,
    onIntent: (AcquiringIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(ColorTokens.Total.system()),
    ) {
        Toolbar(
            title = stringResource(R.string.acquiring_name),
            onStartIconClick = { onIntent(AcquiringIntent.Back) }
        )

        // The green ripple applies to every clickable in the body: the shop cards, both add
        // buttons and the banner images.
        CompositionLocalProvider(
            LocalRippleConfiguration provides greenRippleTheme()
        ) {
            when (shops) {
                is AcquiringShops.AcquiringBannersModel -> {
                    // The banners case is the screen for a merchant with no shops yet; its add
                    // button sends AddNew and a banner tap sends BannerDetails with that banner's
                    // deep link.
                    shops.list.EmptyState(
                        { onIntent(AcquiringIntent.AddNew) },
                        { onIntent(AcquiringIntent.BannerDetails(it)) },
                    )
                }
                // While loading, only the toolbar is drawn.
                AcquiringShops.Loading -> {}
                is AcquiringShops.AcquiringShopsModel -> {
                    // weight(1f) gives the list the height left below the toolbar inside this
                    // Column.
                    shops.list.ShopsState(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = dimensionResource(R.dimen._14sdp),
                                vertical = 0.dp,
                            ),
                        onAddNew = {
                            onIntent(AcquiringIntent.AddNew)
                        },
                        onShopClick = {
                            onIntent(AcquiringIntent.ShopDetails(it))
                        },
                    )
                }
            }
        }
    }
}

/**
 * Builds one scrolling list from the receiver: a header row with the add button, one card per
 * shop, then a bottom spacer. For example, two shops give four lazy items.
 */
@Composable
private fun List<AcquiringShopModel>.ShopsState(
    modifier: Modifier = Modifier,
    onAddNew: () -> Unit,
    onShopClick: (AcquiringShopModel) -> Unit,
) {
    LazyColumn(
        modifier = modifier
    ) {
        item {
            // The title takes all width left after the button, so the button keeps its content
            // width at a fixed height.
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen._16sdp))
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen._16sdp)),
                    text = stringResource(R.string.acquiring_list_points),
                    color = ColorTokens.Text.Default.primary(),
                    style = TextBody.medium()
                )
                Button(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._22sdp))
                    ,
                    onClick = onAddNew,
                    shape = CircleShape,
                    colors  = ButtonDefaults.buttonColors(
                        containerColor = ColorTokens.Background.Fixed.tr_netural(),
                    ),
                    contentPadding = PaddingValues(
                        start = dimensionResource(R.dimen._7sdp),
                        top = 0.dp,
                        end = dimensionResource(R.dimen._3sdp),
                        bottom = 0.dp,
                    ),
                ) {
                    shopsButtonContent()
                }
            }
        }

        // No key is given, so cards are identified by their position in the list.
        items(
            count = size,
        ) { index ->
            AcquiringShopItem(
                model = this@ShopsState[index],
                onClick = { onShopClick(this@ShopsState[index]) }
            )
        }

        // Adds empty space after the last card so it does not end flush with the bottom of the
        // list.
        item {
            shopsFooterItem()
        }
    }
}

/**
 * Draws one shop as a card: name, divider, category name, address, one row per available acquiring
 * channel, and a next arrow on the right that is centred vertically.
 */
@Composable
private fun AcquiringShopItem(
    model: AcquiringShopModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    BaseCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(R.dimen._8sdp)),
            ) {
                Text(
                    text = model.name,
                    color = ColorTokens.Text.Default.primary(),
                    style = TextBody.medium(),
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen._8sdp)),
                    color = ColorTokens.Border.default(),
                )
                Text(
                    text = model.mccName,
                    color = ColorTokens.Text.Default.primary(),
                    style = TextSubBody.regular(),
                )
                Text(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen._6sdp)),
                    text = model.address,
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.regular(),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen._6sdp)))
                // Each Triple is icon, label and count. The three counted channels get a row only
                // when their count is non-null. For example, the second preview shop has all three
                // counts null and internetAcquiring true, so its card shows just the internet row.
                listOf(
                    Triple(
                        first = R.drawable.icon_terminal_purple,
                        second = R.string.acquiring_list_pos_terminal,
                        third = model.posTerminal,
                    ),
                    Triple(
                        first = R.drawable.ic_nfc,
                        second = R.string.acquiring_list_tap_to_phone,
                        third = model.tapToPhone,
                    ),
                    Triple(
                        first = R.drawable.icon_qrcode_blue,
                        second = R.string.acquiring_list_qr_acquiring,
                        third = model.qrAcquiring,
                    ),
                )
                    .filter { (_, _, third) -> third != null }
                    .toMutableList().apply {
                        // The internet row is appended after the null filter because its count is
                        // always null, and the filter would otherwise drop it.
                        if (model.internetAcquiring) add(
                            Triple(
                                first = R.drawable.ic_globe,
                                second = R.string.acquiring_list_internet_acquiring,
                                third = null,
                            )
                        )
                    }
                    .forEach { (iconId, nameId, qrCount) ->
                        Row(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp))
                        ) {
                            Image(
                                modifier = Modifier.size(dimensionResource(R.dimen._24sdp)),
                                painter = painterResource(iconId),
                                contentDescription = null,
                            )
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(horizontal = dimensionResource(R.dimen._8sdp)),
                                text = stringResource(nameId),
                                color = ColorTokens.Text.Default.subtitle(),
                                style = TextSubBody.regular()
                            )
                            // Only a null count hides the number; a count of 0 is still shown as
                            // "0".
                            qrCount?.let {
                                Text(
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    text = qrCount.toString(),
                                    color = ColorTokens.Text.Default.primary(),
                                    style = TextSubBody.regular()
                                )
                            }
                        }
                    }
            }

            // Because the text column has weight(1f), the arrow keeps its 24sdp size however long
            // the shop text is.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen._24sdp)),
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
            )
        }
    }
}

/**
 * Wraps content in a clickable rounded card with a thin border and uniform inner padding; every
 * shop card in the list is drawn through it.
 */
@Composable
private fun BaseCard(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is applied first and the top padding is added after it, so each card
    // gets its gap above outside its border.
    Card(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen._14sdp)),
        onClick = onClick,
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.Border.default(),
        ),
    ) {
        // The two padding calls add up: 14sdp above and below, 14sdp at the start and 8sdp at the
        // end of the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen._14sdp)
                ).padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._8sdp),
                )
        ) {
            content()
        }
    }
}

/**
 * Drawn when there are no shops: a centred message, an add button, then a pager with one page per
 * banner in the receiver and a dot indicator below it.
 */
@Composable
private fun List<AcquiringBannerModel>.EmptyState(
    onAddNew: () -> Unit,
    onBannerClick: (String?) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        item {
            emptyStateHeader()
        }

        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Button(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._68sdp)),
                    onClick = onAddNew,
                    shape = CircleShape,
                    colors  = ButtonDefaults.buttonColors(
                        containerColor = ColorTokens.Background.General.based(),
                    ),
                    elevation = null,
                    contentPadding = PaddingValues(
                        start = dimensionResource(R.dimen._22sdp),
                        top = dimensionResource(R.dimen._8sdp),
                        end = dimensionResource(R.dimen._8sdp),
                        bottom = dimensionResource(R.dimen._8sdp),
                    )
                ) {
                    emptyStateButtonContent()
                }
            }
        }

        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // pageCount reads the list size through a lambda, so the pager follows the current
                // list size; an empty list gives zero pages.
                val pagerState = rememberPagerState(pageCount = { size })
                // A composition-bound scope is needed because animateScrollToPage suspends and the
                // dot click handler is not a coroutine.
                val scope = rememberCoroutineScope()
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    pageSpacing = dimensionResource(R.dimen._8sdp),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen._20sdp),
                        vertical = 0.dp,
                    ),
                ) {
                    val shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                    // The page index is used to pick the banner; the rounded background is drawn
                    // first and shows through while the image loads or if it fails to load.
                    AsyncImage(
                        model = this@EmptyState[it].url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen._110sdp))
                            .background(
                                ColorTokens.Background.General.based(),
                                shape = shape,
                            )
                            .clip(shape)
                            .clickable {
                                // The banner's deep link can be null; Screen wraps it unchanged as
                                // BannerDetails.
                                onBannerClick(this@EmptyState[it].deepLink)
                            },
                        contentScale = ContentScale.Crop,
                    )
                }
                // The indicator follows pagerState, and a dot tap animates the pager to that dot's
                // page on the remembered scope.
                WormIndicator(
                    pagerState = pagerState,
                    spacing = dimensionResource(R.dimen._8sdp),
                    dotSize = dimensionResource(R.dimen._6sdp),
                    wormColor = ColorTokens.Background.Fixed.netural_600(),
                    onDotClick = {
                        scope.launch { pagerState.animateScrollToPage(it) }
                    },
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._10sdp))
                )
            }
        }
    }
}


//region preview
private val acquiringShopItem = AcquiringShopModel(
    "м. Київ, вул. Почайна, буд. 18",
    listOf(),
    "Флористика, квіти",
    "ТОВ Ромашка",
    "",
    "dsvsv",
    "",
    2,
    3,
    1,
    false,
)

/**
 * The second shop clears all three counts and sets the internet flag, so the previews show both
 * the counted rows and the internet-only row.
 */
private val shops = listOf(
    acquiringShopItem,
    acquiringShopItem.copy(
        name = "https://shop.example/",
        address = "https://shop.example/",
        posTerminal = null,
        tapToPhone = null,
        qrAcquiring = null,
        internetAcquiring = true,
    )
)
/**
 * Three identical banners give the pager three pages and the indicator three dots; their deep
 * links are empty strings.
 */
private val banners = listOf(
    AcquiringBannerModel(0, "https://cdn.example/banners/credits/energy_ukr.png", ""),
    AcquiringBannerModel(0, "https://cdn.example/banners/credits/energy_ukr.png", ""),
    AcquiringBannerModel(0, "https://cdn.example/banners/credits/energy_ukr.png", ""),
)

/**
 * Each preview wraps its content in MdcTheme and draws a stored lambda defined at the end of the
 * file.
 */
@Preview
@Composable
private fun ListScreenPreview() {
    MdcTheme {
        listScreenPreviewContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun EmptyListScreenPreview() {
    MdcTheme {
        emptyListScreenPreviewContent()
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun EmptyListPreview() {
    MdcTheme {
        emptyListPreviewContent()
    }
}

@Preview
@Composable
private fun CardPreview() {
    MdcTheme {
        cardPreviewContent()
    }
}
//endregion

/**
 * Each val is initialized once, so every composition gets the same lambda instance instead of
 * building a new one.
 */
// Content of the "add new" button in the shops list
private val shopsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.acquiring_list_add_new),
        style = TextSubBody.regular(),
        color = ColorTokens.Text.Default.subtitle(),
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = dimensionResource(R.dimen._4sdp))
    )
    Image(
        painter = painterResource(R.drawable.icon_plus_green),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen._14sdp))
            .align(Alignment.CenterVertically)
    )
}

/**
 * Adds 16sdp of space after the last shop card.
 */
private val shopsFooterItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
}

// Text shown when there are no shops
private val emptyStateHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.acquiring_empty_shops_text),
        style = TextBody.regular(),
        color = ColorTokens.Text.Default.subtitle(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._38sdp))
            .padding(
                top = dimensionResource(R.dimen._58sdp),
                bottom = dimensionResource(R.dimen._48sdp)
            ),
        textAlign = TextAlign.Center
    )
}

// Content of the "add new" button in the empty state
private val emptyStateButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.acquiring_empty_shops_add_new),
        style = TextSubtitle.medium(),
        color = ColorTokens.Text.Default.primary()
    )
    Image(
        painter = painterResource(R.drawable.icon_plus_green),
        contentDescription = null,
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen._14sdp))
            .size(dimensionResource(R.dimen._30sdp))
    )
}

/**
 * The onIntent lambda is empty, so taps in this preview do nothing.
 */
private val listScreenPreviewContent: @Composable () -> Unit = {
    Screen(AcquiringShops.AcquiringShopsModel(shops)) {}
}

/**
 * Renders the banner layout of Screen, with the toolbar above it.
 */
private val emptyListScreenPreviewContent: @Composable () -> Unit = {
    Screen(AcquiringShops.AcquiringBannersModel(banners)) {}
}

/**
 * Renders only the banner layout with no toolbar, and its button and banner callbacks do nothing.
 */
private val emptyListPreviewContent: @Composable () -> Unit = {
    banners.EmptyState(
        {},
        {}
    )
}

/**
 * Shows a single card for the first preview shop, whose three counts are all set and whose
 * internet flag is false.
 */
private val cardPreviewContent: @Composable () -> Unit = {
    AcquiringShopItem(acquiringShopItem) {}
}
