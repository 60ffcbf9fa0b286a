/*
 * Shows one program's details. The fragment gets its view model from Koin with the argument bundle
 * and collects its screen state. It passes each user action back as a DiiaProgramDetailsIntent,
 * and it sends back and link events from the view model to the navigator and the activity.
 * DiiaProgramScreen draws a collapsing header toolbar above a lazy list of cards, and both use one
 * LazyListState, so the header image shrinks as the list scrolls. Each card draws, in order, an
 * optional HTML header, an optional numbered list, its text blocks and its buttons, and every link
 * tap becomes UrlClick.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.handleLink
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.example.domain.universalScreen.model.HeaderElementSize
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.CustomButton
import ua.com.welnolor.core.modules.compose.common.views.text.HtmlText
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentButtonUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentHeaderUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentListBlockUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentTextBlockUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramInfoHeaderUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramInfoUI
import ua.com.welnolor.core.modules.main.universalScreen.extensions.getDimenRes

/**
 * Keeps no screen state of its own; the view model owns it, and the fragment only wires lifecycle,
 * composition and navigation to it.
 */
class DiiaProgramDetailsFragment : BaseComposeFragment() {
  /**
   * Created lazily by Koin on first access, with the fragment's argument bundle as its parameter;
   * requireArguments throws if the fragment has no arguments, so the bundle must be set before the
   * view model is first read.
   */
  override val viewModel: DiiaProgramsDetailsViewModel by viewModel() {
    parametersOf(requireArguments())
  }

  /**
   * Resolved from the fragment's Koin scope when the fragment instance is constructed, not lazily
   * on first use.
   */
  override val navigator: DiiaProgramsNavigator = getKoinScope().get()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs after super.onCreate and so creates the view model before any composition reads
    // screenInfo; requireContext is usable here because onCreate follows onAttach.
    viewModel.onCreate(requireContext())
  }

  @Composable
  override fun ScreenContent() {
    // Collected only while the lifecycle is at least STARTED, so values emitted in the background
    // are picked up on return; a null value makes the screen draw just the toolbar.
    val ui = viewModel.screenInfo.collectAsStateWithLifecycle().value
    val viewModel = viewModel
    // Keeps one function-reference instance per view model, so composables receiving it get an
    // equal callback on every recomposition.
    val onIntent = remember(viewModel) {
      viewModel::onIntent
    }
    DiiaProgramScreen(ui, onIntent)
  }

  /**
   * Routes one-off view model events out of Compose: backClick pops through the navigator and
   * handleLink goes to the activity's link handler, both bound with the fragment as
   * LifecycleOwner.
   */
  override fun subscribeViewModel() {
    super.subscribeViewModel()
    val owner: LifecycleOwner = this
    val viewModel = viewModel
    owner.bindDataTo(viewModel.backClick) {
      navigator.back()
    }
    owner.bindDataTo(viewModel.handleLink, requireActivity()::handleLink)
  }

  public companion object {
    public const val DIIA_PROGRAM_DATA: String = "DIIA_PROGRAM_DATA"
  }
}

/**
 * Stateless entry for the whole screen, used by the fragment and the preview; function receives
 * every intent raised anywhere on the screen.
 */
@Composable
fun DiiaProgramScreen(
    ui: DiiaProgramInfoUI?,
    function: (DiiaProgramDetailsIntent) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(ColorTokens.Total.system()),
) {
    // One scroll state used by both the toolbar and the list; the toolbar reads its first visible
    // index and offset to size the header image, so both must get this same instance.
    val state = rememberLazyListState()
    ToolbarContent(
        ui = ui?.header,
        state = state,
        function = function
    )
    // While ui is null the list is not composed at all, and only the toolbar is shown.
    ui?.let {
        ScreenContent(
            list = it.content,
            state = state,
            function = function
        )
    }
}

/**
 * Lays out the cards lazily, each keyed by its key field, then a trailing spacer item.
 */
@Composable
private fun ScreenContent(
    list: List<DiiaProgramContentUI>,
    state: LazyListState,
    function: (DiiaProgramDetailsIntent) -> Unit
) {
    val topPadding = dimensionResource(R.dimen._6sdp)
    LazyColumn(
        // Lets the list grow by the top padding and pulls it up by half of it
        modifier = Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(
                    constraints.copy(
                        maxHeight = constraints.maxHeight + topPadding
                            .roundToPx()
                    )
                )
                // Reports the enlarged measured size and places at the origin; for example, with
                // an 18 px top padding and 1000 px allowed, the list may measure up to 1018 px,
                // and the offset below then draws it 9 px higher, half the padding.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .offset(y = -(topPadding / 2),),
        state = state,
        contentPadding = PaddingValues(
            top = topPadding,
            bottom = dimensionResource(R.dimen._20sdp)
        )
    ) {
        // Keys must be unique across the list, including against the trailing spacer's key, since
        // Compose rejects duplicate keys; they also tie each card's state to the item rather than
        // its position.
        items(
            items = list,
            key = { it.key }
        ) {
            ContentCard(
                ui = it,
                function = function
            )
        }

        // Zero-size spacer after the cards, placed through animateItem; the bottom content padding
        // supplies the actual gap below the last card.
        item(
            key = "bottom space"
        ) { Spacer(modifier = Modifier.animateItem()) }
    }
}

/**
 * Draws one content card: its fill and 1 dp border come from the item's colors, and the 12sdp top
 * padding on each card spaces consecutive cards apart.
 */
@Composable
fun ContentCard(
    ui: DiiaProgramContentUI,
    modifier: Modifier = Modifier,
    function: (DiiaProgramDetailsIntent) -> Unit
) = Card(
    modifier = Modifier
        .padding(top = dimensionResource(R.dimen._12sdp))
        .padding(horizontal = dimensionResource(R.dimen._12sdp)),
    shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
    colors = CardDefaults.cardColors(
        containerColor = ui.colorBackground
    ),
    border = BorderStroke(
        width = 1.dp,
        color = ui.colorBorder
    )
) {
    // Padded only at the sides and bottom; every child adds its own 12sdp top padding, so blocks
    // are spaced evenly and the first sits 12sdp below the card edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._12sdp))
            .padding(bottom = dimensionResource(R.dimen._12sdp))
    ) {
        // Header and list block are optional and skipped when null; text blocks and buttons are
        // always called and draw nothing for empty lists.
        ui.header?.let {
            ContentCardHeader(
                ui = it,
                function = function
            )
        }
        ui.listBlock?.let {
            ContentCardListBlock(
                ui = it,
                function = function
            )
        }
        ContentCardTextBlocks(
            ui = ui,
            function = function
        )
        ContentCardButtons(
            ui = ui,
            function = function
        )
    }
}

/**
 * Renders the card header HTML, inside a rounded tinted box when colorBackground is set, otherwise
 * as plain text.
 */
@Composable
private fun ContentCardHeader(
    ui: DiiaProgramContentHeaderUI,
    function: (DiiaProgramDetailsIntent) -> Unit
) { with(ui) {
    // Modifier order matters: the first top padding stays outside the tinted box, the background
    // is painted next, and the final 12sdp padding lies inside it, insetting the text; without a
    // background only the top gap applies.
    HtmlText(
        text = text,
        colorAttr = R.attr.color_text_default_primary,
        modifier = colorBackground?.let { background ->
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._12sdp))
                .background(
                    color = background,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                )
                .padding(dimensionResource(R.dimen._12sdp))
        }?: Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._12sdp)),
        onUrlTap = { function(DiiaProgramDetailsIntent.UrlClick(it)) }
    )
}}

/**
 * Draws the values as a numbered list, one row per value; an empty values list draws nothing.
 */
@Composable
private fun ContentCardListBlock(
    ui: DiiaProgramContentListBlockUI,
    function: (DiiaProgramDetailsIntent) -> Unit
) { with(ui) {
    values.forEachIndexed { index, str ->
        val number = index + 1
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen._24sdp))
                .padding(top = dimensionResource(R.dimen._12sdp))
        ) {
            // Numbers start at 1 and are zero-padded below 10: index 0 shows 01, index 8 shows 09,
            // index 9 shows 10, and a hundredth value shows 100; the circle uses colorBullet and
            // the digits use textColor.
            Text(
                text = if (number < 10) "0$number" else number.toString(),
                modifier = Modifier
                    .background(colorBullet, CircleShape)
                    .padding(dimensionResource(R.dimen._6sdp))
                    .align(Alignment.CenterVertically),
                color = textColor,
                style = TextDescription.bold()
            )
            // Takes the width left after the badge through weight 1f, so long text wraps instead
            // of pushing the badge aside; both are centred vertically in a row at least 24sdp
            // tall, top padding included.
            HtmlText(
                text = str,
                colorAttr = R.attr.color_text_default_primary,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(R.dimen._16sdp))
                    .align(Alignment.CenterVertically),
                onUrlTap = { function(DiiaProgramDetailsIntent.UrlClick(it)) }
            )
        }
    }
}}

/**
 * Draws each text block in order: an optional full-width image, then a row with an optional icon
 * and the HTML text.
 */
@Composable
private fun ContentCardTextBlocks(
    ui: DiiaProgramContentUI,
    function: (DiiaProgramDetailsIntent) -> Unit
) { with(ui) {
    textBlock.forEach {
        // Only a non-null, non-empty imageUrl is loaded; FillWidth scales the image to the card
        // width and lets its height follow the aspect ratio.
        if (!it.imageUrl.isNullOrEmpty())
            AsyncImage(
                model = it.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._12sdp)),
                contentScale = ContentScale.FillWidth
            )
        // Same tinted-box pattern as the header but with 9sdp inner padding; without
        // colorBackground only the 12sdp top gap is kept.
        Row(
            modifier = it.colorBackground?.let { background ->
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._12sdp))
                    .background(
                        color = background,
                        shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                    )
                    .padding(dimensionResource(R.dimen._9sdp))
            }?: Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._12sdp)),
        ) {
            // The icon and the 12sdp gap after it are both inside this let, so a block without
            // iconRes starts its text at the row's left edge.
            it.iconRes?.let { icon ->
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(R.dimen._18sdp))
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._12sdp)))
            }
            // Inside onUrlTap, it is the tapped URL, shadowing the text block from the forEach.
            HtmlText(
                text = it.text,
                colorAttr = R.attr.color_text_default_primary,
                modifier = Modifier.weight(1f),
                onUrlTap = { function(DiiaProgramDetailsIntent.UrlClick(it)) }
            )
        }
    }
}}

/**
 * Adds one button per entry, each 12sdp below the element before it; every button is enabled.
 */
@Composable
private fun ContentCardButtons(
    ui: DiiaProgramContentUI,
    function: (DiiaProgramDetailsIntent) -> Unit
) { with(ui) {
    buttons.forEach {
        // A null textColor or buttonColor is passed on as an empty string, and a click sends a
        // BtnClick intent.
        CustomButton(
            btnText = it.text,
            textColor = it.textColor.orEmpty(),
            backgroundColor = it.buttonColor.orEmpty(),
            enabled = true,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
            style = TextSubBody.medium()
        ) { function(DiiaProgramDetailsIntent.BtnClick(it)) }
    }
}}

/**
 * The toolbar's extra content is the program header; the back icon sends BackClick, and zIndex 2
 * keeps the toolbar drawn above the list, which its offset pulls upward.
 */
@Composable
private fun ToolbarContent(
    ui: DiiaProgramInfoHeaderUI?,
    state: LazyListState,
    function: (DiiaProgramDetailsIntent) -> Unit
) = Toolbar(
    modifier = Modifier.zIndex(2f),
    title = "",
    onStartIconClick = { function(DiiaProgramDetailsIntent.BackClick) },
) {
    // Shrinks from 1 as the list scrolls: 200 px of offset per item
    val progress by remember {
        derivedStateOf {
            // Example: index 0 with offset 0 gives 1, offset 100 gives 0.5, index 1 with offset 0
            // gives 0, and any further scroll gives a negative value; readers are notified only
            // when the result changes.
            1f - (state.firstVisibleItemIndex
                    + (state.firstVisibleItemScrollOffset / 200f))
        }
    }
    // Only the upper bound is capped; the value can go below zero, and the maxOf below then turns
    // it into the SMALL height.
    val progressSanged = progress.coerceAtMost(1f)

    // The header column animates in and out as ui switches between null and non-null.
    AnimatedVisibility(visible = ui != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(2f)
                .padding(
                    top = dimensionResource(R.dimen._32sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                )
                .padding(horizontal = dimensionResource(R.dimen._12sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Target height is the sizeRes dimension scaled by progress, never below the SMALL
            // header size; if sizeRes resolved to 80 dp and progress were 0.5, the target would be
            // 40 dp unless SMALL is larger. Without sizeRes it stays a fixed 0 dp that the images
            // ignore.
            val height = ui?.sizeRes?.let {
                maxOf(
                    dimensionResource(HeaderElementSize.SMALL.getDimenRes()),
                    dimensionResource(it) * progressSanged
                )
            }?.let {
                // Animates toward each new target, so the image resizes smoothly instead of
                // jumping with every scroll frame.
                animateDpAsState(it, label = "toolbar image height")
            } ?: remember { mutableStateOf(0.dp) }
            // The icon, image and image URL are each drawn when set, stacked in this order; the
            // icon becomes a square of the animated height.
            ui?.iconRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = ui.sizeRes?.let {
                        Modifier.size(height.value)
                    } ?: Modifier
                )
            }
            // This image and the URL image get only a height, so their width follows the picture's
            // aspect ratio.
            ui?.imageRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = ui.sizeRes?.let {
                        Modifier.height(height.value)
                    } ?: Modifier
                )
            }
            // An empty URL is treated like no URL, and nothing is loaded.
            ui?.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = ui.sizeRes?.let {
                        Modifier.height(height.value)
                    } ?: Modifier
                )
            }
            // Subtitle HTML gets 20sdp side padding only when there is no icon, no image and no
            // non-empty URL; otherwise it spans the column's padded width.
            ui?.text?.let {
                HtmlText(
                    text = it,
                    colorAttr = R.attr.color_text_default_subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = if (
                                ui.iconRes == null && ui.imageRes == null && ui.imageUrl.isNullOrEmpty()
                            ) dimensionResource(R.dimen._20sdp) else 0.dp
                        ),
                    onUrlTap = { function(DiiaProgramDetailsIntent.UrlClick(it)) }
                )
            }
        }
    }
}

/**
 * Preview of the full screen, with a MEDIUM header icon and five cards; intents go to an empty
 * lambda, so taps do nothing.
 */
@Composable
@Preview("", showBackground = true)
private fun ScreenPreview() {
    val ui = DiiaProgramInfoHeaderUI(
        iconRes = R.drawable.icon_qr,
        sizeRes = HeaderElementSize.MEDIUM.getDimenRes(),
        text = """
            <p style="text-align: center;"><strong>єКнига</strong><br />Приєднуйтесь до програми для отримання грошової допомоги</p>
        """.trimIndent()
    )
    // Card keys 0 to 4 are distinct, as the list requires. The cards cover five cases: header with
    // list, text blocks and two buttons; a block with an image URL; one block with a button; a
    // tinted header with list; and a block with an HTML link.
    val uis = listOf(
        DiiaProgramContentUI(
            key = "0",
            colorBackground = ColorTokens.Background.General.based(),
            colorBorder = ColorTokens.Border.default(),
            header = DiiaProgramContentHeaderUI(
                text = """
                    <p style="text-align: center;">Ви можете придбати:</p>
                """.trimIndent()
            ),
            listBlock = DiiaProgramContentListBlockUI(
                textColor = Color(0xFFD648A7),
                colorBullet = Color(0xFF51F324),
                values = listOf(
                    "паперові видання;",
                    "електронні книги;",
                    "аудіокниги"
                )
            ),
            textBlock = listOf(
                DiiaProgramContentTextBlockUI(
                    text = """
                        Програма Книга доступна для <strong>18-річних</strong> українців , які стали повнолітніми після 1 січня 2024 року.
                    """.trimIndent()
                ),
                DiiaProgramContentTextBlockUI(
                    colorBackground = ColorTokens.Background.Fixed.tr_master(),
                    text = """
                        Отримайте <strong>908,4 грн.</strong> на придбання книжок українських видавництв.
                    """.trimIndent()
                ),
                DiiaProgramContentTextBlockUI(
                    colorBackground = ColorTokens.Background.Fixed.tr_netural(),
                    iconRes = R.drawable.ic_check_green,
                    text = """
                        Ви успішно приєдналися до програми
                    """.trimIndent()
                )
            ),
            buttons = listOf(
                DiiaProgramContentButtonUI(
                    buttonColor = "#000000",
                    textColor = "#ffffff",
                    text = "Перейти в застосунок Дія",
                    value = ""
                ),
                DiiaProgramContentButtonUI(
                    buttonColor = "#001230",
                    textColor = "#ffffff",
                    text = "Перейти в застосунок Дія",
                    value = ""
                )
            )
        ),
        DiiaProgramContentUI(
            key = "1",
            colorBackground = ColorTokens.Background.General.based(),
            colorBorder = ColorTokens.Border.default(),
            textBlock = listOf(
                DiiaProgramContentTextBlockUI(
                    imageUrl = "https://static.bank.example/general-image/" +
                            "diia/image_diia_book.png",
                    text = """
                        Програма Книга доступна для <strong>18-річних</strong> українців , які стали повнолітніми після 1 січня 2024 року.
                    """.trimIndent()
                ),
                DiiaProgramContentTextBlockUI(
                    colorBackground = ColorTokens.Background.Fixed.tr_master(),
                    iconRes = R.drawable.ic_cash,
                    text = """
                        Отримайте <strong>908,4 грн.</strong> на придбання книжок українських видавництв.
                    """.trimIndent()
                ),
                DiiaProgramContentTextBlockUI(
                    colorBackground = ColorTokens.Background.Fixed.tr_netural(),
                    iconRes = R.drawable.ic_check_green,
                    text = """
                        Ви успішно приєдналися до програми
                    """.trimIndent()
                )
            )
        ),
        DiiaProgramContentUI(
            key = "2",
            colorBackground = ColorTokens.Background.General.based(),
            colorBorder = ColorTokens.Border.default(),
            textBlock = listOf(
                DiiaProgramContentTextBlockUI(
                    colorBackground = ColorTokens.Background.Fixed.tr_danger(),
                    iconRes = R.drawable.ic_exclamation_mark_yellow,
                    text = """
                        Подайте заявку в Дії на отримання коштів або перевірте статус заявки
                    """.trimIndent()
                )
            ),
            buttons = listOf(
                DiiaProgramContentButtonUI(
                    buttonColor = "#000000",
                    textColor = "#ffffff",
                    text = "Перейти в застосунок Дія",
                    value = ""
                )
            )
        ),
        DiiaProgramContentUI(
            key = "3",
            colorBackground = ColorTokens.Background.General.based(),
            colorBorder = ColorTokens.Border.default(),
            header = DiiaProgramContentHeaderUI(
                text = """
                    <p style="text-align: center;">Ви можете придбати:</p>
                """.trimIndent(),
                colorBackground = Color(0xFF969F00)
            ),
            listBlock = DiiaProgramContentListBlockUI(
                textColor = Color(0xFF48D350),
                colorBullet = Color(0xff000000),
                values = listOf(
                    "паперові видання;",
                    "електронні книги;",
                    "аудіокниги"
                )
            )
        ),
        DiiaProgramContentUI(
            key = "4",
            colorBackground = ColorTokens.Background.General.based(),
            colorBorder = ColorTokens.Border.default(),
            textBlock = listOf(
                DiiaProgramContentTextBlockUI(
                    colorBackground = Color(0xFFBFF5E5),
                    iconRes = R.drawable.ic_new_clock,
                    text = """
                        Кошти доступні для витрат <strong>3 місяці</strong> з дати зарахування
                    """.trimIndent()
                ),
                DiiaProgramContentTextBlockUI(
                    text = """
                        Перелік книгарень для покупок можна знайти за <a href="https://ubi.org.ua/uk/activity/kniga/perelik-rozpovsyudzhuvachiv-programi-kniga">посиланням</a> на сайт Українського інституту книги.
                    """.trimIndent()
                )
            )
        )
    )
    // The header object becomes the toolbar content and the cards become the list, in the same
    // DiiaProgramInfoUI shape the fragment passes from its view model.
    DiiaProgramScreen(
        ui = DiiaProgramInfoUI(
            header = ui,
            content = uis
        ),
        function = {}
    )
}
