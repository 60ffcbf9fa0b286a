/*
 * Renders the accountant list screen in Jetpack Compose. ListAccountantsScreen wires a view model
 * and navigator into ListAccountantsScreenContent, which observes the view model's LiveData and
 * passes the current Accountant snapshot to ListAccountantsDescription. That composable derives
 * the link count, the roles and a card-type flag, then draws a ScreenToolbar above a vertically
 * scrolling ScrollContent; the two share one ScrollState, which drives the toolbar shadow.
 * ScrollContent shows one card per linked AccountantDetails, or, when the link count is zero, an
 * EmptyState with an add button and a paged info carousel whose dot indicator follows the pager.
 * Every click is passed upward as a lambda, so navigation happens only in the outermost function,
 * and the previews feed fixed data straight into ListAccountantsDescription.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.example.domain.cardList.model.Card
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model.AccountantInfoModel
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

/**
 * Entry composable that binds the view model and navigator. It maps each UI callback onto one
 * navigator call, so none of the inner composables touch navigation.
 */
@Composable
fun ListAccountantsScreen(
    viewModel: ListAccountantsViewModel,
    navigator: AccountantsNavigator,
) {

    // This call sits in the composable body, so it runs on every composition of this function, not
    // just the first one.
    viewModel.getAccountants()

    ListAccountantsScreenContent(
        viewModel = viewModel,
        onAccountantClick = { details, roles ->
            navigator.goToAccountantDetails(
                account = details,
                roles = roles
            )
        },
        onAddAccountantClick = { roles -> navigator.goToAddAccountant(roles) },
        onBackClick = { navigator.back() }
    )
}

/**
 * Turns the view model into plain values. accountantsLD is observed as Compose state, and the
 * current card is read directly from the view model. New LiveData emissions recompose
 * ListAccountantsDescription with the new Accountant.
 */
@Composable
fun ListAccountantsScreenContent(
    viewModel: ListAccountantsViewModel,
    onAccountantClick: (AccountantDetails, List<Role>) -> Unit,
    onAddAccountantClick: (List<Role>) -> Unit,
    onBackClick: () -> Unit
) {
    // Until the LiveData has a value, observeAsState yields null. The code below then sees a null
    // accountant and a null link count.
    val accountant by viewModel.accountantsLD.observeAsState()

    ListAccountantsDescription(
        card = viewModel.currentCard,
        accountant = accountant,
        onAccountantClick = onAccountantClick,
        onAddAccountantClick = onAddAccountantClick,
        onBackClick = onBackClick
    )
}

/**
 * Composes the toolbar and the scrolling body from a possibly null Accountant. It needs no view
 * model, which is why the previews call it directly.
 */
@Composable
fun ListAccountantsDescription(
    card: Card?,
    accountant: Accountant?,
    onAccountantClick: (AccountantDetails, List<Role>) -> Unit,
    onAddAccountantClick: (List<Role>) -> Unit,
    onBackClick: () -> Unit
) {
    // Alpha for the toolbar shadow. It holds 0f or 1f only, because it is reassigned from the
    // scroll position on each composition.
    var shadow by remember { mutableStateOf(0f) }
    val scrollState = rememberScrollState()

    // scrollState.value is read during composition, so scrolling recomposes this function. The
    // shadow appears as soon as the content scrolls 1px or more from the top, and disappears again
    // at offset 0.
    shadow = if (scrollState.value > 0) 1f else 0f
    // Stays null while no Accountant is loaded. ScrollContent relies on that: it shows the empty
    // state only for an actual count of 0, not for null.
    val linksCount = accountant?.links?.size
    val maxCountLinks = accountant?.maxCountLinks

    // The roles are sent with every add or item click, so the next screen gets them. With no
    // accountant yet, an empty list is passed instead of null.
    val onAddClick: () -> Unit = { onAddAccountantClick(accountant?.roles.orEmpty()) }
    val onItemClick: (AccountantDetails) -> Unit = { onAccountantClick(it, accountant?.roles.orEmpty()) }

    val links: List<AccountantDetails> = accountant?.links.orEmpty()
    // This flag picks the wording in the toolbar and the empty state, and the plus-icon rule in
    // ScreenToolbar.
    val fop = card.isFop()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {

        // The toolbar gets a non-null count through orZero. maxCountLinks stays nullable, because
        // null means no counter is shown.
        ScreenToolbar(
            card = card,
            shadow = shadow,
            linksCount = linksCount.orZero(),
            maxCountLinks = maxCountLinks,
            onAddAccountantClick = onAddClick,
            onBackClick = onBackClick
        )

        // ScrollContent gets the same scrollState as the shadow computation above. That shared
        // state keeps the toolbar shadow in step with the list position.
        ScrollContent(
            modifier = Modifier.verticalScroll(scrollState),
            list = links,
            onItemClick = onItemClick,
            fop = fop,
            linksCount = linksCount,
            onAddClick = onAddClick
        )
    }
}

/**
 * Builds the top bar: a title chosen by card type, an optional plus action, and an optional "used
 * of max" counter drawn inside the toolbar content.
 */
@Composable
fun ScreenToolbar(
    card: Card?,
    shadow: Float,
    linksCount: Int,
    maxCountLinks: Int?,
    onAddAccountantClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // This is computed from the card again, not passed in, so the toolbar and
    // ListAccountantsDescription each get the flag from the same card.
    val fop = card.isFop()

    val title = stringResource(
        id = if (fop) {
            R.string.access_for_accountant
        } else {
            R.string.trusted_persons_card_legal_flow
        }
    )

    // Chooses whether a plus action shows; null means no action icon. When isFop() is true, it
    // needs at least one link, a known limit, and room left. For example, 2 links with a max of 3
    // shows the icon, while 3 of 3 or a null max hides it. Otherwise only at least one link is
    // required, and the max is ignored. With 0 links the icon never shows, and the empty state's
    // add card is the way to add instead.
    val plusIcon: Int? = if (fop) {
        if (linksCount > 0 && maxCountLinks != null && linksCount < maxCountLinks) {
            R.drawable.ic_new_plus
        } else {
            null
        }
    } else {
        if (linksCount > 0) R.drawable.ic_new_plus else null
    }

    // Click handler for the action slot. It forwards only when an icon was chosen, so a tap on an
    // empty action slot does nothing.
    val onPlusClick: () -> Unit = {
        if (plusIcon != null) {
            onAddAccountantClick()
        }
    }

    ShadowToolBar(
        title = title,
        alpha = shadow,
        onNavigationClick = onBackClick,
        actionIcon = plusIcon,
        onActionClick = onPlusClick,
        content = {

            if (maxCountLinks != null) {

                // The counter block appears only when a limit exists. The large top padding places
                // it below the toolbar's title row inside ShadowToolBar's content slot.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = dimensionResource(id = R.dimen._52sdp),
                            end = 0.dp,
                            bottom = dimensionResource(id = R.dimen._12sdp)
                        )
                ) {

                    // The format string takes two integers, the current link count and then the
                    // limit. For example, 2 and 3 are substituted in that order.
                    Text(
                        text = String.format(stringResource(id = R.string.accountant_counter), linksCount, maxCountLinks),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen._16sdp),
                                end = dimensionResource(id = R.dimen._16sdp),
                                top = 0.dp,
                                bottom = 0.dp
                            ),
                        style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/**
 * Scrollable body. It shows the accountant cards when the list is non-empty and the empty state
 * when the count is exactly 0. With a null count and an empty list, both are skipped and the area
 * stays blank.
 */
@Composable
private fun ScrollContent(
    modifier: Modifier = Modifier,
    list: List<AccountantDetails>,
    onItemClick: (AccountantDetails) -> Unit,
    fop: Boolean,
    linksCount: Int?,
    onAddClick: () -> Unit,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // A green ripple configuration is provided for the cards and for the EmptyState add card
        // nested inside.
        CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {

            if (list.isNotEmpty()) {

                // Top gap above the first card, added only when there are cards to show.
                Spacer(
                    modifier = Modifier.height(
                        height = dimensionResource(id = R.dimen._16sdp)
                    )
                )

                // A plain for loop inside a Column, not a lazy list. All items are composed at
                // once, which fits inside the verticalScroll modifier passed from the parent.
                for (item in list) {

                    // Items without a photo get an avatar drawn from their initials
                    if (item.image == null) {

                        // LocalContext is read only in the branch that needs it, to build the
                        // placeholder image.
                        val context = LocalContext.current
                        // The generated image is written back into the shared AccountantDetails
                        // object. Later compositions see a non-null image and skip this step. The
                        // text is the uppercased first letter of the last name followed by that of
                        // the first name, so lastName "Smith" and firstName "Anna" give "SA". A
                        // blank name adds no letter.
                        item.image = PhoneBookUtils.createImageFromName(
                            context,
                            "${item.lastName.firstOrNull()?.toString()?.uppercase().orEmpty()}${item.firstName.firstOrNull()?.toString()?.uppercase().orEmpty()}"
                        )
                    }

                    // Each card reports the AccountantDetails it was built from, and
                    // ListAccountantsDescription adds the roles list before calling up.
                    AccountantItem(
                        details = item,
                        onClick = onItemClick
                    )
                }
            }

            // Compares with 0, not isEmpty, so a not-yet-loaded accountant (null count) does not
            // flash the empty state.
            if (linksCount == 0) {

                EmptyState(
                    fop = fop,
                    onAddClick = onAddClick
                )
            }
        }
    }
}

/**
 * Placeholder shown when there are no links: explanatory text, a rounded "add" card wired to
 * onAddClick, and the info carousel below it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmptyState(
    fop: Boolean,
    onAddClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The message is picked by card type, like the toolbar title.
        val text = stringResource(
            id = if (fop) {
                R.string.trusted_person_empty_list
            } else {
                R.string.trusted_persons_card_legal_empty_list
            }
        )

        val textStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))

        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen._30sdp),
                    top = dimensionResource(id = R.dimen._60sdp),
                    end = dimensionResource(id = R.dimen._30sdp),
                    bottom = 0.dp
                )
                .align(Alignment.CenterHorizontally),
            style = textStyle,
            textAlign = TextAlign.Center
        )

        // A fully qualified name is used because the domain Card model is imported under the same
        // simple name.
        androidx.compose.material.Card(
            onClick = onAddClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = dimensionResource(id = R.dimen._30sdp),
                    bottom = 0.dp
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._40sdp)),
            backgroundColor = getColorAttribute(R.attr.colorOnBackground),
            elevation = 0.dp,
            interactionSource = remember { MutableInteractionSource() },
            content = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {

                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.plus_circle),
                            contentDescription = "icon",
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen._22sdp))
                                .width(dimensionResource(id = R.dimen._22sdp)),
                            tint = getColorAttribute(R.attr.colorOnSurface)
                        )

                        Text(
                            modifier = Modifier.padding(
                                start = dimensionResource(id = R.dimen._16sdp),
                                end = dimensionResource(id = R.dimen._16sdp)
                            ),
                            text = stringResource(id = R.string.add_accountants),
                            color = getColorAttribute(R.attr.colorOnPrimary),
                            style = MaterialTheme.typography.h6
                        )
                    }
                )
            }
        )

        // The carousel sits below the add card and gets its own top padding through the modifier
        // parameter.
        PagerWithIndicators(
            fop = fop,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen._60sdp),
                    end = 0.dp,
                    bottom = 0.dp
                )
        )
    }
}

/**
 * Horizontal pager of info pages with a dot indicator below it. Tapping a dot animates the pager
 * to that page, and swiping moves the highlighted dot.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerWithIndicators(
    fop: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {

        // The list is built once per composition to size the pager and the indicator. Both read
        // the same size, so the dot count always equals the page count.
        val infoItems = getInfoItems(fop)

        // The scope is tied to this composable. Animations started from dot clicks are cancelled
        // if the carousel leaves composition.
        val scope = rememberCoroutineScope()

        // pageCount is a lambda, so the pager reads the size lazily. Here the size is fixed at
        // three items.
        val pagerState = rememberPagerState(pageCount = { infoItems.size })

        // Side content padding lets the edges of neighbouring pages show, and pageSpacing
        // separates them.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen._16sdp),
                vertical = 0.dp
            ),
            pageSpacing = dimensionResource(id = R.dimen._8sdp)
        ) { page ->

            val info = getInfoItems(fop)[page]

            // The image is pinned to the top start. The text fills the space from the image's end
            // to the parent's end, so long text wraps instead of overflowing.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                val (image, text) = createRefs()

                Image(
                    painter = painterResource(id = info.imageRes),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )

                Text(
                    text = info.text,
                    modifier = Modifier.constrainAs(text) {
                        top.linkTo(parent.top)
                        start.linkTo(image.end)
                        end.linkTo(parent.end)
                        // fillToConstraints makes the width equal the gap between the two linked
                        // edges, which is what lets the text wrap.
                        width = Dimension.fillToConstraints
                    }
                )
            }
        }

        // The indicator shares pagerState with the pager, so it reads currentPage directly and no
        // extra state is needed.
        PagerIndicator(
            pagerState = pagerState,
            count = infoItems.size,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen._8sdp),
                    end = 0.dp,
                    bottom = 0.dp
                ),
            onPageClick = { page ->

                scope.launch {

                    // animateScrollToPage suspends, so it has to run inside the coroutine scope
                    // instead of directly in the click lambda.
                    pagerState.animateScrollToPage(page)
                }
            }
        )
    }
}

/**
 * Row of circular dots, one per page. The current page's dot uses the fixed master colour and the
 * others the variant colour. The row centres the selected dot by scrolling, and user scrolling is
 * turned off.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int,
    onPageClick: ((page: Int) -> Unit)? = null
) {
    val indicatorSize = dimensionResource(id = R.dimen._6sdp)
    val spacing = dimensionResource(id = R.dimen._8sdp)

    val lazyListState = rememberLazyListState()
    // Exact width of all dots plus the gaps between them. For example, count 3 gives 3 × 6sdp + 2
    // × 8sdp = 34sdp, so the row is only as wide as its content.
    val lazyListWidth = count * indicatorSize + (count - 1) * spacing
    // The dot width is converted to pixels, because animateScrollToItem takes its offset in
    // pixels.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorSize.toPx() }
    // derivedStateOf makes readers recompose only when currentPage changes, not on every pager
    // scroll frame.
    val currentSelectedIndex by remember { derivedStateOf { pagerState.currentPage } }

    // Keeps the selected indicator centred in the row
    LaunchedEffect(currentSelectedIndex) {
        // Half of the row's viewport width in pixels, read from the last layout pass.
        val widthHalf = lazyListState.layoutInfo.viewportSize.width / 2
        val index = currentSelectedIndex
        // An offset of half a dot minus half the viewport puts the dot's centre at the viewport
        // centre. For example, with a 100px viewport and a 12px dot the offset is 6 − 50 = −44, so
        // the dot starts at 44px and is centred at 50px.
        lazyListState.animateScrollToItem(index, (indicatorWidthPx / 2 - widthHalf).toInt())
    }
    // userScrollEnabled is false, so the row moves only through the LaunchedEffect above.
    LazyRow(
        modifier = modifier
            .width(width = lazyListWidth),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = spacing, horizontal = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false
    ) {
        // Each dot compares its index with currentSelectedIndex, so only one dot is highlighted at
        // a time.
        items(count) { index ->

            val selectedColor = ColorTokens.Background.Fixed.master()
            val inactiveColor = getColorAttribute(R.attr.colorOnBackgroundVariant5)
            val color = if (index == currentSelectedIndex) selectedColor
            else inactiveColor

            // Dots become clickable only when a callback is given. With the default null, the dots
            // are purely visual.
            val scrollModifier = if (onPageClick != null)
                Modifier.clickable { onPageClick(index) }
            else
                Modifier

            // clip comes before size and background, so both the ripple and the fill stay inside
            // the circle. The click modifier is added last.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size = indicatorSize)
                    .background(color = color, shape = CircleShape)
                    .then(scrollModifier)
            )
        }
    }
}

@Composable
private fun getInfoItems(fop: Boolean): List<AccountantInfoModel> {

    return listOf(
        AccountantInfoModel(
            imageRes = R.drawable.ic_woman_accountant,
            text = stringResource(id = R.string.text_woman_accountants)
        ),
        AccountantInfoModel(
            imageRes = R.drawable.ic_wallet_accountant,
            text = stringResource(
                id = if (fop) {
                    R.string.text_wallet_accountants
                } else {
                    R.string.text_wallet_accountants_legal
                }
            )
        ),
        AccountantInfoModel(
            imageRes = R.drawable.ic_phone_accountant,
            text = stringResource(id = R.string.text_phone_accountant)
        )
    )
}

/**
 * One row card per accountant, showing "lastName firstName" with a border. The whole card is the
 * click target and reports its details to onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AccountantItem(
    details: AccountantDetails,
    onClick: (AccountantDetails) -> Unit
) {
    androidx.compose.material.Card(
        onClick = { onClick(details) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = 0.dp,
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._12sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // A single constraint reference is enough, because only the name text is laid out
                // in this card.
                val name = createRef()

                Text(
                    text = "${details.lastName} ${details.firstName}",
                    modifier = Modifier.constrainAs(name) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
            }
        }
    )
}

/**
 * Preview in light and dark modes with two links and a limit of 3. The status alternates with the
 * index, so index 0 is Rejection and index 1 is Active. The counter shows because the limit is not
 * null.
 */
@Preview(name = "LIGHT")
@Preview(name = "DARK", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewFopScreen() {
    // Only cardTypeMsb is changed on the default card, and it is the input that card.isFop() reads
    // from here.
    val card = Card.card().apply {
        cardTypeMsb = "blue_card_fop"
    }
    val accountants = Accountant(
        links = (0..1).map {
            AccountantDetails(
                description = "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
                lastName = "Ірина",
                firstName = "Коваленко",
                linkId = "7943",
                middleName = "Петрівна",
                name = "Без права підпису",
                role = "read",
                status = if (it % 2 == 0) StatusAccountant.Rejection else StatusAccountant.Active,
                statusDescription = "Відхилено",
                phone = "+380000000000",
                image = null
            )
        },
        roles = emptyList(),
        maxCountLinks = 3
    )

    MdcTheme {
        ListAccountantsDescription(
            card = card,
            accountant = accountants,
            onAccountantClick = { _, _ -> },
            onAddAccountantClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Empty preview. With zero links, ScrollContent shows EmptyState, and neither plus-icon branch
 * shows an icon, since both need a count above 0.
 */
@Preview(name = "LIGHT")
@Preview(name = "DARK", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewFopScreenEmpty() {
    val card = Card.card().apply {
        cardTypeMsb = "blue_card_fop"
    }
    val accountants = Accountant(
        links = emptyList(),
        roles = emptyList(),
        maxCountLinks = 3
    )

    MdcTheme {
        ListAccountantsDescription(
            card = card,
            accountant = accountants,
            onAccountantClick = { _, _ -> },
            onAddAccountantClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Preview at the limit: three links with a max of 3. Under the isFop() branch, 3 < 3 fails and the
 * plus icon is hidden. Under the other branch, the icon would show.
 */
@Preview(name = "LIGHT")
@Preview(name = "DARK", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewFopScreenMaxLinks() {
    val card = Card.card().apply {
        cardTypeMsb = "blue_card_fop"
    }
    val accountants = Accountant(
        links = (0..2).map {
            AccountantDetails(
                description = "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
                lastName = "Ірина",
                firstName = "Коваленко",
                linkId = "7943",
                middleName = "Петрівна",
                name = "Без права підпису",
                role = "read",
                status = if (it % 2 == 0) StatusAccountant.Rejection else StatusAccountant.Active,
                statusDescription = "Відхилено",
                phone = "+380000000000",
                image = null
            )
        },
        roles = emptyList(),
        maxCountLinks = 3
    )

    MdcTheme {
        ListAccountantsDescription(
            card = card,
            accountant = accountants,
            onAccountantClick = { _, _ -> },
            onAddAccountantClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Preview with three links and a null limit. The counter row is skipped. The plus icon shows only
 * if isFop() is false, because the other branch needs a non-null max.
 */
@Preview(name = "LIGHT")
@Preview(name = "DARK", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBusinessScreen() {
    val card = Card.card().apply {
        cardTypeMsb = "blue_card_legal"
    }
    val accountants = Accountant(
        links = (0..2).map {
            AccountantDetails(
                description = "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
                lastName = "Ірина",
                firstName = "Коваленко",
                linkId = "7943",
                middleName = "Петрівна",
                name = "Без права підпису",
                role = "read",
                status = if (it % 2 == 0) StatusAccountant.Rejection else StatusAccountant.Active,
                statusDescription = "Відхилено",
                phone = "+380000000000",
                image = null
            )
        },
        roles = emptyList(),
        maxCountLinks = null
    )

    MdcTheme {
        ListAccountantsDescription(
            card = card,
            accountant = accountants,
            onAccountantClick = { _, _ -> },
            onAddAccountantClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Empty preview with a null limit. It shows the EmptyState with the text and carousel chosen by
 * card type, and no counter under the toolbar title.
 */
@Preview(name = "LIGHT")
@Preview(name = "DARK", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBusinessScreenEmpty() {
    val card = Card.card().apply {
        cardTypeMsb = "blue_card_legal"
    }
    val accountants = Accountant(
        links = emptyList(),
        roles = emptyList(),
        maxCountLinks = null
    )

    MdcTheme {
        ListAccountantsDescription(
            card = card,
            accountant = accountants,
            onAccountantClick = { _, _ -> },
            onAddAccountantClick = {},
            onBackClick = {}
        )
    }
}
