/*
 * Renders a dark bottom sheet of settings for a group of additional cards, such as bank cards, car
 * entries or war-statistics entries. The sheet has a card picker, a summary row, a status banner,
 * a card details panel, a total-balance switch and a list of action buttons.
 * AdditionalCardBottomSheetContent owns the selected card state. CardSelector and the button
 * callbacks change that state, and each recomposition passes the new selection into classic
 * Android views hosted through AndroidView, which are rebound in place. The caller owns two
 * MutableState holders, one with decoded PANs and one with the CVV model. The details panel reads
 * both, and tapping the CVV area writes to the second.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.compose.AsyncImage

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardScreenInfo
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.icons.model.IconServer
import com.example.domain.tools.models.CardPan
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts

import java.nio.charset.StandardCharsets

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.compose.common.views.button.BaseAdditionalButton
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.walletSettings.model.AdditionalCardSettingsAction
import ua.com.welnolor.core.modules.main.walletSettings.model.AdditionalCardSettingsButton
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.databinding.ItemSelectCardFopButtonBinding
import ua.com.welnolor.databinding.ViewCardInfoBinding
import ua.com.welnolor.databinding.ViewCardSelectorBinding
import ua.com.welnolor.R
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.applyBlurMaskFilter
import ua.com.welnolor.utils.extensions.applyClearMaskFilter
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Alpha used for the selected card thumbnail and for enabled buttons.
 */
private const val MAX_ALPHA = 1f
/**
 * Alpha used for unselected card thumbnails, and for buttons on hidden cards or when the card
 * cannot be hidden.
 */
private const val MIN_ALPHA = 0.6f

/**
 * Wraps the sheet content in BottomSheetDialog, whose visibility follows isShown. It unpacks only
 * cardItemModel and accountType from state. The caller's dismiss callback doubles as the content's
 * onClose, so an empty card list closes the same way a user dismissal does.
 */
@Composable
fun AdditionalCardBottomSheet(
    state: AdditionalCardSettingsState,
    isShown: Boolean,
    cardPansState: MutableState<List<CardPan>>,
    cardCvvState: MutableState<CardCvvModel?>,
    updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    onBtnClick: (action: AdditionalCardSettingsAction, selectedCard: CardItem, cards: List<CardItem>) -> Unit,
    blockUncheck: () -> Boolean,
    onDismissRequest: () -> Unit
) {
    BottomSheetDialog(
        isVisible = isShown,
        onDismissRequest = onDismissRequest
    ) {
        AdditionalCardBottomSheetContent(
            state.cardItemModel,
            state.accountType,
            cardPansState,
            cardCvvState,
            onDismissRequest,
            updateTotalBalanceAccountSettings,
            onBtnClick,
            blockUncheck
        )
    }
}

@Composable
fun AdditionalCardBottomSheetContent(
    cardItemModel: CardItemModel,
    accountType: String?,

    cardPansState: MutableState<List<CardPan>>,
    cardCvvState: MutableState<CardCvvModel?>,

    onClose: () -> Unit,
    updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    onBtnClick: (action: AdditionalCardSettingsAction, selectedCard: CardItem, cards: List<CardItem>) -> Unit,
    blockUncheck: () -> Boolean,
) {
    // A var because it is swapped for the selected item's own model further down when that item is
    // a Diia card, and the switch then reads and writes that model.
    var model = cardItemModel
    val cards = model.cards
    // With no cards there is nothing to select, so the sheet asks to close from inside composition
    // and draws nothing.
    if (cards.isNullOrEmpty()) {
        onClose()
        return
    }
    // Remembered across recompositions, so the user's pick survives. Its initial value is the
    // first card present at first composition.
    val selectedCardState = remember { mutableStateOf(cards.first()) }
    // When a new cardItemModel arrives, the selection is re-found by hashPan in the fresh list so
    // it stays on the same card. For example, if the old selection had hashPan "1" and the new
    // list holds "0","1","2", it moves to the new "1"; if "1" is gone, it falls back to the first
    // card.
    LaunchedEffect(cardItemModel) {
        selectedCardState.value =
            cards.firstOrNull { it.card.hashPan == selectedCardState.value.card.hashPan }
                ?: cards.first()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.Background.Fixed.netural_900())
            .padding(horizontal = 16.dp),
    ) {

        // The group name is shown as a heading only when there is more than one card, which
        // matches CardSelector drawing nothing for a single card.
        if (cards.size > 1) {
            Text(
                text = model.name.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Fixed.light(),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
            Spacer(modifier = Modifier.height(18.dp))
        }

        // Recomputed only when the cards list instance changes, so CardSelector gets a stable list
        // across unrelated recompositions.
        val list = remember(cards) { cards.map { it.card } }

        // Picking another card first clears the shared CVV model, so a CVV revealed for the
        // previous card is not carried over. The selection is then looked up by hashPan.
        CardSelector(Modifier.fillMaxWidth(), list) { card ->
            cardCvvState.value = null
            val cardItem = cards.firstOrNull { it.card.hashPan == card.hashPan }
            // The selector's list is mapped from cards, so a match exists for any card it reports.
            // The !! throws only if the hashPans diverge.
            selectedCardState.value = cardItem!!
        }

        // Only EnemyLossesModel entries get the group's icon resource; every other card type draws
        // its own card icon.
        CardItemView(
            selectedCardState.value.card,
            model.name,
            if (selectedCardState.value.card is EnemyLossesModel) model.iconRes else null,
            Modifier.fillMaxWidth()
        )

        // The banner reports the raw Card. It is mapped back to its CardItem by hashPan before
        // being forwarded, with an empty list because banner actions do not need the other cards.
        BlockedCardItemView(
            selectedCardState.value.card,
            Modifier.fillMaxWidth()
        ) { action, card ->
            val item =
                cards.find { it.card.hashPan == card.hashPan }!!
            onBtnClick(action, item, listOf())
        }

        // Hosts the classic card details layout, which is rebound whenever the selected card or
        // either shared state changes.
        CardInoView(selectedCardState.value.card, Modifier.fillMaxWidth(), cardPansState, cardCvvState)

        // Diia cards carry their own settings model for the balance switch
        if (selectedCardState.value.item.partnerProduct == Card.PartnerProduct.diia_card()) {
            // From here on, model refers to the Diia item's model, so the switch below reads and
            // updates that model instead of the group's.
            model = selectedCardState.value.item
        }

        // The switch writes includeInBalance straight onto the model object and then reports it
        // together with accountType, which becomes an empty string when null.
        SwitchItemView(
            model = model,
            modifier = Modifier.fillMaxWidth(),
            blockUncheck = blockUncheck
        ) { checked ->
            model.includeInBalance = checked
            updateTotalBalanceAccountSettings(model, accountType.orEmpty())
        }

        // Buttons are built only outside preview mode, where getButtons can resolve real string
        // resources and card designs.
        if (!isPreview()) {
            // The button set depends on the selected card, while the hide rule and the name come
            // from the group-level cardItemModel, not from the possibly swapped Diia model.
            getButtons(selectedCardState.value.card, cardItemModel.name, cardItemModel)
                .forEachIndexed { position, btnModel ->
                    BaseAdditionalButton(
                        modifier = Modifier.alpha(btnModel.alpha),
                        button = btnModel,
                        showMarker = false,
                        showNewBadge = false,
                        onClick = {
                            if (!btnModel.enable) return@BaseAdditionalButton
                            if (btnModel.canCardHide) {
                                // The selected item and the full card list are sent together so
                                // the handler can act on the card in context.
                                onBtnClick(it.action, selectedCardState.value, cards)
                            } else {
                                // When the card cannot be hidden, an info dialog is shown through
                                // the current activity instead. Nothing happens if no activity is
                                // registered.
                                CoreManager.activity?.let { activity ->
                                    InAppFragmentDialog.showInfo(
                                        activity.getString(R.string.ws_card_cannot_be_hidden),
                                        activity
                                    )
                                }
                            }

                        },
                    )
                    // The 10 dp gap is emitted after every button except the first one.
                    if (position > 0) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Summary row: icon, display name and, for Card entries only, the formatted balance pushed to the
 * right edge.
 */
@Composable
private fun CardItemView(
    card: AdditionalCard,
    name: String?,
    @DrawableRes iconRes: Int?,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isPreview()) {
            Icon(
                modifier = Modifier.size(32.dp),
                painter = painterResource(id = R.drawable.ic_card_black),
                contentDescription = null,
                tint = ColorTokens.Background.Fixed.v1()
            )
        } else {
            // A null iconRes means the card's own design is drawn through CardIcon. Otherwise the
            // given drawable is loaded through AsyncImage at a fixed 32 by 26 dp.
            if (iconRes == null) {
                CardIcon(
                    card,
                    0.dp,
                    32.dp,
                    22.8.dp
                )
            } else {
                AsyncImage(
                    modifier = Modifier.size(width = 32.dp, height = 26.dp),
                    model = iconRes,
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The display name depends on the card type: Card uses its own name, MyCarModel its brand,
        // and EnemyLossesModel the group name. Any null result becomes an empty string.
        val cardName = when (card) {
            is Card -> card.name
            is MyCarModel -> card.brand
            is EnemyLossesModel -> name
            else -> ""
        } ?: ""

        Text(
            text = cardName,
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular()
        )

        // The weighted spacer takes the free width, so the balance sits at the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = if (isPreview()) "10 333 $" else (card as? Card)?.let {
                it.balance.getWithCurrency(CardsUtils.getRuNameCcy(it.currencyCode)).toString()
            } ?: "",
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium()
        )
    }

    Spacer(modifier = Modifier.height(18.dp))
}

/**
 * Include-in-total-balance row. Its checked value comes from model.includeInBalance, and
 * blockUncheck is passed on as the switch's isCheckable hook.
 */
@Composable
private fun SwitchItemView(
    model: CardItemModel,
    modifier: Modifier,
    blockUncheck: () -> Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val card = model.cards?.firstOrNull()?.card
    // Shown for Diia models, or when the model's first card is a Card. The check uses the model's
    // first card, not the currently selected one.
    if (model.partnerProduct != Card.PartnerProduct.diia_card() && card !is Card) return

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ws_include_total_balance_switch),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular()
        )

        Spacer(modifier = Modifier.weight(1f))

        SwitchViewCompat(
            checked = model.includeInBalance,
            enabled = true,
            isCheckable = blockUncheck,
            onCheckedChange = { checked -> onCheckedChange.invoke(checked) }
        )
    }

    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Each recomposition runs the update block again with the current card and states, so the same
 * inflated view is reused for every card type. The binders must therefore reset any field another
 * card type may have changed.
 */
@Composable
private fun CardInoView(
    card: AdditionalCard,
    modifier: Modifier,

    cardPansState: MutableState<List<CardPan>>,
    cardCvvState: MutableState<CardCvvModel?>,
) {
    AndroidView(
        factory = { context ->
            val binding = ViewCardInfoBinding.inflate(LayoutInflater.from(context))
            binding.root
        },
        modifier = modifier,
        update = { root ->
            initCardInfo(card, root, cardPansState, cardCvvState)
        }
    )

    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Danger banner for Card entries. descriptionStatus takes priority and reports a Blocked action.
 * Otherwise screenInfo, if present, reports a ScreenInfo action. With neither, nothing is drawn.
 */
@Composable
private fun BlockedCardItemView(
    card: AdditionalCard,
    modifier: Modifier,
    onBlockedClick: (action: AdditionalCardSettingsAction, card: Card) -> Unit,
) {
    if (card !is Card) return

    if (card.descriptionStatus != null) {
        BlockedCardContent(
            modifier = modifier,
            card = card,
            text = card.descriptionStatus?.label.orEmpty(),
            fallbackIcon = R.drawable.ic_card_lock_white,
            iconName = null,
            onClick = {
                onBlockedClick(AdditionalCardSettingsAction.Blocked, card)
            }
        )
        Spacer(modifier = Modifier.height(18.dp))
    } else {
        // No screenInfo means there is no banner, and the trailing spacer is skipped as well.
        val screenInfo = card.screenInfo ?: return
        BlockedCardContent(
            modifier = modifier,
            card = card,
            text = screenInfo.header.orEmpty(),
            fallbackIcon = R.drawable.ic_timeclock,
            iconName = screenInfo.icon,
            onClick = {
                onBlockedClick(AdditionalCardSettingsAction.ScreenInfo, card)
            }
        )
        Spacer(modifier = Modifier.height(18.dp))
    }
}

/**
 * Red rounded banner. It shows a status icon, a dimmed line with the card's name, number and
 * payment-system logo, the status text and an arrow. The whole box is clickable.
 */
@Composable
private fun BlockedCardContent(
    modifier: Modifier,
    card: Card,
    text: String,
    @DrawableRes fallbackIcon: Int,
    iconName: String?,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(
                color = colorResource(id = R.color.accent_danger_500),
                shape = RoundedCornerShape(14.dp)
            )
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A server-provided icon name is resolved to a local drawable
            val icon = if (!iconName.isNullOrEmpty()) {
                // getIdentifier returns 0 when no drawable has that name, and 0 is mapped to the
                // fallback so painterResource always gets a valid id.
                context.resources.getIdentifier(
                    iconName,
                    "drawable",
                    context.packageName
                ).takeIf { it != 0 } ?: fallbackIcon
            } else {
                fallbackIcon
            }
            Icon(
                modifier = Modifier.size(18.dp),
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = ColorTokens.Background.Fixed.white()
            )

            // The two weighted spacers split the free width evenly, which centres the text column
            // between the icon and the arrow.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .alpha(0.6f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = card.name,
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        style = TextSubBody.regular()
                    )
                    Text(
                        text = card.number,
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        style = TextSubBody.regular()
                    )
                    AsyncImage(
                        modifier = Modifier
                            .width(30.dp)
                            .height(26.dp)
                            .alpha(0.4f),
                        model = card.design.mps,
                        contentDescription = null
                    )
                }
                Text(
                    text = text,
                    color = ColorTokens.Text.Fixed.light(),
                    style = TextSubBody.regular()
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right_14),
                contentDescription = null,
                tint = ColorTokens.Background.Fixed.white()
            )
        }
    }
}

/**
 * Horizontal thumbnail picker backed by a RecyclerView. It draws nothing for a single card.
 * Unselected thumbnails are desaturated and dimmed.
 */
@Composable
private fun CardSelector(
    modifier: Modifier,
    cards: List<AdditionalCard>,
    onCardSelected: (AdditionalCard) -> Unit
) {
    if (cards.size == 1) return

    val preview = isPreview()
    // Remembered separately from the parent's selection. It is seeded with the first card and
    // updated by taps in the adapter.
    val selectedCard = remember { mutableStateOf(cards.first() as AdditionalCard) }
    // Holds a Context despite the name, and is used only to read the 2sdp dimension in pixels.
    val density = LocalContext.current
    val padding2 = density.resources.getDimensionPixelOffset(R.dimen._2sdp)
    val offset = OffsetItemDecoration(padding2, padding2)
    // Saturation 0.3 keeps 30% of the colour, so unselected thumbnails look faded. The same filter
    // instance is shared by all of them.
    val colorMatrix = ColorMatrix().apply { setSaturation(0.3f) }
    val colorFilter = ColorMatrixColorFilter(colorMatrix)

    AndroidView(
        factory = { context ->
            val binding = ViewCardSelectorBinding.inflate(LayoutInflater.from(context))
            binding.root
        },
        modifier = modifier,
        update = { root ->
            root.initCardsSelector(
                cards = cards,
                isPreview = preview,
                selectedCard = selectedCard,
                itemDecorator = offset,
                colorFilter = colorFilter,
                initCardInfo = onCardSelected::invoke
            )
        }
    )

    Spacer(modifier = Modifier.height(18.dp))
}

/**
 * Rebuilds the selector on each AndroidView update. It adds one thumbnail child to llSelectCards
 * per card, in list order, and attaches a fresh drag adapter to dragButton. Child index equals
 * card index, and setCardsSelection depends on that.
 */
private fun View.initCardsSelector(
    cards: List<AdditionalCard>,
    isPreview: Boolean,
    selectedCard: MutableState<AdditionalCard>,
    itemDecorator: RecyclerView.ItemDecoration,
    colorFilter: ColorFilter?,
    initCardInfo: (AdditionalCard) -> Unit
) {
    // Declared before the listener so the listener can capture it. It is assigned only after the
    // adapter exists, and safeLet skips the drag while it is still null.
    var itemTouchHelper: ItemTouchHelper? = null
    val llSelectCards = findViewById<LinearLayout>(R.id.llSelectCards)
    val dragButton = findViewById<RecyclerView>(R.id.dragButton)
    // Children are cleared on every update, so repeated binds do not stack duplicate thumbnails.
    llSelectCards.removeAllViews()

    // Single-card lists hide both views with invisible, which keeps their space in the layout.
    if (cards.size == 1) {
        llSelectCards.invisible()
        dragButton.invisible()
        return
    } else {
        llSelectCards.visible()
        dragButton.visible()
    }

    val currentLang = LocaleHelper.getLanguage(context)

    // Cards matching isMsbAndNotRed get a different layout with an optional extra name and a
    // language-dependent image. All other cards load their mini design.
    cards.forEach { card ->
        if (card is Card && card.isMsbAndNotRed) {
            val fopBinding = ItemSelectCardFopButtonBinding.inflate(
                LayoutInflater.from(this.context),
                llSelectCards,
                true
            )
            fopBinding.tvFopName.text = card.nameAdditional
            // The extra name line is gone when the text is blank, so it takes no space.
            fopBinding.tvFopName.visibleIfOrGone({ !card.nameAdditional.isBlank() })
            fopBinding.ivCard.setImageResource(
                when (currentLang) {
                    Locales.ENGLISH.raw -> R.drawable.ic_abisnes_en
                    else -> R.drawable.ic_abisnes
                }
            )
            // Skips the generic thumbnail, so each card still adds exactly one child.
            return@forEach
        }

        val binding = ItemSelectCardButtonBinding.inflate(
            LayoutInflater.from(this.context),
            llSelectCards,
            true
        )
        if (isPreview) {
            binding.ivCard.setImageResource(R.drawable.card_small_type_3)
        } else {
            card.design.loadMini(binding.ivCard, 0)
        }

        if (card is MyCarModel) {
            // Car entries get a fixed dark rounded background behind their image.
            binding.ivCard.setBackgroundResource(R.drawable.bg_rounded_corners_fixed_natural_900_8)
        }
    }

    val listener: DragRecyclerAdapter.OnDragStartListener = object : DragRecyclerAdapter.OnDragStartListener {
        override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
            safeLet(viewHolder, itemTouchHelper) { holder, touchHelper ->
                touchHelper.startDrag(holder)
            }
        }
    }
    // Tap handler receives an adapter position. An out-of-range position keeps the current
    // selection. The new selection is stored, highlighted and then reported upward.
    val adapter = DragRecyclerAdapter(listener) { position: Int ->
        val card = cards.getOrNull(position) ?: selectedCard.value
        selectedCard.value = card

        llSelectCards.setCardsSelection(colorFilter, position)
        initCardInfo.invoke(card)
    }

    val callback: SimpleItemTouchHelperCallback = SimpleItemTouchHelperCallback(adapter)
    itemTouchHelper = ItemTouchHelper(callback)

    dragButton.setHasFixedSize(true)
    dragButton.adapter = adapter
    // Orientation 0 is RecyclerView.HORIZONTAL, with no reversal.
    dragButton.layoutManager = LinearLayoutManager(this.context, 0, false)
    // The decoration is added only once, since update runs many times on the same RecyclerView.
    if (dragButton.itemDecorationCount == 0) {
        dragButton.addItemDecoration(itemDecorator)
    }
    (dragButton.getTag(R.id.dragButton) as? ItemTouchHelper)?.attachToRecyclerView(null)
    itemTouchHelper.attachToRecyclerView(dragButton)
    dragButton.setTag(R.id.dragButton, itemTouchHelper)

    // Defaults to 0 when the remembered selection's hashPan matches none of the cards.
    var selectedCardIndex = 0
    val list = cards.mapIndexed { index, additionalCard ->
        val selected = additionalCard.hashPan == selectedCard.value.hashPan
        if (selected) {
            selectedCardIndex = index
        }
        val cardName = if (additionalCard is Card) {
            additionalCard.name
        } else {
            null
        }
        // Card entries carry their name into the adapter model, while other types pass null.
        CardSelectModel(additionalCard.hashPan, selected, cardName)
    }
    adapter.itemsLoaded(list)
    llSelectCards.setCardsSelection(colorFilter, selectedCardIndex)
}

/**
 * Highlights one thumbnail by index. Every child must contain an ivCard view, and both inflated
 * layouts do. Each call triggers a haptic tick, including the initial bind.
 */
private fun LinearLayout.setCardsSelection(
    colorFilter: ColorFilter?,
    selectedCardIndex: Int
) {
    hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    children.forEachIndexed { index, childView ->
        val imageView = childView.findViewById<ImageView>(R.id.ivCard)
        val isSelected = index == selectedCardIndex
        imageView.run {
            // The selected thumbnail drops the filter and uses alpha 1. All others get the
            // desaturating filter and alpha 0.6.
            this.colorFilter = if (isSelected) null else colorFilter
            alpha = if (isSelected) MAX_ALPHA else MIN_ALPHA
        }
    }
}

/**
 * Dispatches binding of the details panel by card type. EnemyLossesModel and any other type leave
 * the view as it is.
 */
private fun initCardInfo(
    card: AdditionalCard,
    view: View,

    cardPansState: MutableState<List<CardPan>>,
    cardCvvState: MutableState<CardCvvModel?>,
) {
    when (card) {
        is MyCarModel -> view.initCardInfo(myCar = card)
        is Card -> view.initCardInfo(
            card = card,
            cardPansState = cardPansState,
            cardCvvState = cardCvvState
        )
        is EnemyLossesModel -> {}
    }
}

/**
 * Binds a bank card: PAN, expiry or info icon, IBAN and CVV state. It also wires tap and
 * long-press copy actions on each field. The literal "CVV" in the CVV view marks the hidden state,
 * and getCvv, hideCvv and copyCVV all rely on that exact text.
 */
private fun View.initCardInfo(
    card: Card,

    cardPansState: MutableState<List<CardPan>>,
    cardCvvState: MutableState<CardCvvModel?>,
) {
    val llCardInfo = findViewById<LinearLayout>(R.id.llCardInfo)
    val llCVVContainer = findViewById<LinearLayout>(R.id.flCVVContainer)
    val tvCardNumberView = findViewById<TextView>(R.id.tvCardNumber)
    val tvCardExpireDateView = findViewById<TextView>(R.id.tvCardExpireDate)
    val flCardExpireDate = findViewById<FrameLayout>(R.id.flCardExpireDate)
    val ivExpInfo = findViewById<ImageView>(R.id.ivExpInfo)
    val tvIban = findViewById<TextView>(R.id.tvIban)
    val tvCardCVVView = findViewById<TextView>(R.id.tvCardCVV)

    llCardInfo.visible()
    tvIban.visible()
    // Car entries set END ellipsizing on this shared view, so it is reset here to show the full
    // PAN.
    tvCardNumberView.ellipsize = null

    // The PAN comes from the shared list by hashPan. If no entry matches, the text becomes null
    // and the field shows nothing.
    tvCardNumberView.text = cardPansState.value.firstOrNull { it.hashPan == card.hashPan }?.pan

    when {
        // Cards with screenInfo hide the expiry date and show an info icon instead. The text is
        // cleared so copyExpireDate finds nothing stale.
        card.screenInfo == null -> {
            ivExpInfo.gone()
            flCardExpireDate.visible()
            tvCardExpireDateView.text = card.expDate
        }

        else -> {
            ivExpInfo.visible()
            flCardExpireDate.gone()
            tvCardExpireDateView.text = ""
        }
    }
    // A non-breaking space keeps the prefix on one line with the number. copyIBAN strips this
    // exact prefix, so both must change together.
    tvIban.text = "IBAN:\u00a0" + card.iban

    // Tapping the CVV container is the only path that requests or hides the CVV.
    llCVVContainer.setOnClickListener {
        getCvv(card, tvCardCVVView, tvCardNumberView, cardCvvState)
    }

    cardCvvState.value
        .takeIf { it?.hashPan != card.hashPan }
        ?.let {
            initCvv(it, tvCardCVVView, tvCardNumberView)
        }
        ?: hideCvv(tvCardCVVView, tvCardNumberView)

    tvCardNumberView.clickWithDebounce {
        copyCardNumber(tvCardNumberView)
    }
    // Long-press listeners return the copy result, so a failed copy does not consume the event.
    tvCardNumberView.setOnLongClickListener {
        copyCardNumber(tvCardNumberView)
    }

    tvCardExpireDateView.clickWithDebounce {
        copyExpireDate(tvCardExpireDateView)
    }
    tvCardExpireDateView.setOnLongClickListener {
        copyExpireDate(tvCardExpireDateView)
    }

    tvCardCVVView.clickWithDebounce {
        copyCVV(tvCardCVVView)
    }
    tvCardCVVView.setOnLongClickListener {
        copyCVV(tvCardCVVView)
    }

    tvIban.clickWithDebounce {
        copyIBAN(tvIban)
    }
    tvIban.setOnLongClickListener {
        copyIBAN(tvIban)
    }

    ivExpInfo.clickWithDebounce {
        val message = CoreManager.getString(R.string.cs_copy_card_expiration_info)
        InAppFragmentDialog.showInfo(message, CoreManager.activity)
    }
}

/**
 * Toggles CVV display for the card. A haptic tick always fires first. Cards with a
 * descriptionStatus may reveal the CVV only when its flCvv is true.
 */
private fun getCvv(
    currentCard: Card,
    tvCardCVV: TextView,
    tvCardNumber: TextView,
    cardCvvState: MutableState<CardCvvModel?>,
) {
    tvCardCVV.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

    if (currentCard.descriptionStatus != null && currentCard.descriptionStatus?.flCvv != true) {
        return
    }

    // Any text other than the "CVV" placeholder means a code is showing, so this tap hides it and
    // clears the PAN blur.
    if (tvCardCVV.text != "CVV") {
        hideCvv(tvCardCVV, tvCardNumber)
        return
    }

    // Publishes a CardCvvModel tagged with this card's hashPan to the shared state. No view
    // changes here; the panel shows the result only when it is rebound from that state.
    cardCvvState.value = CardCvvModel("", currentCard.hashPan)
}

private fun initCvv(cardCvvModel: CardCvvModel, tvCardCVV: TextView, tvCardNumber: TextView) {
    val cvc = parseCvc(cardCvvModel.cvc)
    showCvv(tvCardCVV, tvCardNumber, cvc)
}

/**
 * While the CVV is visible, the card number is blurred.
 */
private fun showCvv(tvCardCVV: TextView, tvCardNumber: TextView, cvc: String) {
    tvCardCVV.text = cvc
    tvCardNumber.applyBlurMaskFilter()
}

private fun hideCvv(tvCardCVV: TextView, tvCardNumber: TextView) {
    tvCardCVV.text = "CVV"
    tvCardNumber.applyClearMaskFilter()
}

// The CVC arrives Base64-encoded and XOR-ed with the session id; the code is the part before the first comma
private fun parseCvc(cvc: String): String {
    return Base64.decode(cvc, Base64.DEFAULT)
        .toString(StandardCharsets.UTF_8)
        .decryptStringWithXORFromHex(SessionData.sid)
        .split(",")[0]
}

/**
 * XORs each character code with the key's character at the same index. The key must be at least as
 * long as the string, otherwise key[i] throws.
 */
private fun String.decryptStringWithXORFromHex(key: String): String {
    val stringBuilder = StringBuilder()
    for (i in indices) {
        val char1 = get(i)
        val char2 = key[i]
        var xorValue = char1.code xor char2.code
        require(xorValue in 0..65535) { "Invalid Char code: $xorValue" }
        stringBuilder.append(xorValue.toChar())
    }
    return stringBuilder.toString()
}


private fun copyIBAN(tvIban: TextView): Boolean {
    // The copied value is the shown text without the prefix added at bind time.
    val iban = tvIban.text.toString().replace("IBAN:\u00a0", "")
    return copyText(tvIban, iban, R.string.cs_copy_iban)
}

private fun copyCVV(tvCardCVV: TextView): Boolean {
    val text = tvCardCVV.text.toString()
    // Nothing is copied while the placeholder is shown, and false is returned so the long press is
    // not consumed.
    if (text == "CVV") return false
    return copyText(tvCardCVV, text, R.string.cs_copy_cvc_code)
}

private fun copyExpireDate(tvCardExpireDate: TextView): Boolean {
    // Slashes are removed before copying, so "12/34" is copied as "1234".
    val expireDate = tvCardExpireDate.text.toString().replace("/", "")
    return copyText(tvCardExpireDate, expireDate, R.string.cs_copy_card_expiration)
}

private fun copyCardNumber(tvCardNumber: TextView): Boolean {
    // All whitespace is removed, so "1234 5678" is copied as "12345678".
    val text = tvCardNumber.text.toString().replace("\\s+".toRegex(), "")
    return copyText(tvCardNumber, text, R.string.cs_copy_card_number)
}

/**
 * Shared copy helper. Without a current activity it returns false and does nothing. Otherwise it
 * vibrates, copies, shows a success message from the clipboard callback, and returns true.
 */
private fun copyText(view: View, text: String, @StringRes message: Int): Boolean {
    val activity = CoreManager.activity ?: return false
    view.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    activity.copyTextToClipboard(text) {
        val message1 = CoreManager.getString(message)
        InAppFragmentDialog.showSuccess(message1, " ", activity)
    }

    return true
}

/**
 * Binds a car entry into the same card layout. The number field shows brand and model, the expiry
 * field the make year, the CVV field the car number, and the IBAN field the VIN. The CVV reveal
 * icon is hidden.
 */
private fun View.initCardInfo(myCar: MyCarModel) {
    val llCardInfo = findViewById<LinearLayout>(R.id.llCardInfo)
    val tvCardNumberView = findViewById<TextView>(R.id.tvCardNumber)
    val tvCardExpireDateView = findViewById<TextView>(R.id.tvCardExpireDate)
    val tvCardCVVView = findViewById<TextView>(R.id.tvCardCVV)
    val ivShowCVV = findViewById<ImageView>(R.id.ivShowCVV)
    val tvIban = findViewById<TextView>(R.id.tvIban)

    llCardInfo.visible()
    tvCardNumberView.ellipsize = TextUtils.TruncateAt.END
    // A null brand leaves the field empty even if a model is present.
    tvCardNumberView.text = myCar.brand?.let { "$it ${myCar.model}" }
    tvCardExpireDateView.text = myCar.makeYear?.toString()
    tvCardCVVView.text = myCar.carNumber
    ivShowCVV.gone()
    tvIban.visible()
    tvIban.text = this.context.getString(R.string.cs_vin_code) + " " + myCar.vinCode
}

/**
 * Builds the action buttons for the selected card. There are three, or two for EnemyLossesModel,
 * which gets no Settings button. Statements and Settings follow the card's hidden flag, while the
 * Hide button follows the group's cardHide rule.
 */
@Composable
private fun getButtons(
    card: AdditionalCard,
    name: String?,
    model: CardItemModel
): MutableList<AdditionalCardSettingsButton> {
    // Prefers a non-blank miniBlocked image, then mini, then an empty URL.
    val miniBlocked = card.design.miniBlocked?.takeIf { it.isNotBlank() } ?: card.design.mini ?: ""
    val cardName = when (card) {
        is Card -> card.name
        is MyCarModel -> card.brand
        is EnemyLossesModel -> name
        else -> ""
    } ?: ""
    // A hidden card disables Statements and Settings and dims them to 0.6.
    val enable = !card.hidden
    val alpha = if (card.hidden) MIN_ALPHA else MAX_ALPHA

    val buttons = mutableListOf(
        AdditionalCardSettingsButton(
            title = stringResource(R.string.ws_go_to_statement),
            subtitle = cardName,
            image = 0,
            icon = IconServer(color = null, url = miniBlocked),
            action = AdditionalCardSettingsAction.Statements,
            iconSize = 32.dp,
            titleColor = R.color.light_600,
            backgroundColor = R.attr.color_bg_fixed_netural_800,
            enable = enable,
            alpha = alpha,
            canCardHide = true
        )
    )
    if (card !is EnemyLossesModel) {
        buttons.add(
            AdditionalCardSettingsButton(
                title = stringResource(R.string.ws_card_settings),
                subtitle = "",
                image = R.drawable.ic_card_settings_new,
                icon = null,
                action = AdditionalCardSettingsAction.Settings,
                iconSize = 32.dp,
                titleColor = R.color.light_600,
                backgroundColor = R.attr.color_bg_fixed_netural_800,
                enable = enable,
                alpha = alpha,
                canCardHide = true
            )
        )
    }

    // A missing settingRules or cardHide counts as not hideable.
    val canHide = model.settingRules?.cardHide ?: false
    buttons.add(
        AdditionalCardSettingsButton(
            title = stringResource(if (card.hidden) R.string.ws_show_card else R.string.ws_hide_card),
            subtitle = "",
            image = R.drawable.ic_eye,
            icon = null,
            action = AdditionalCardSettingsAction.Hide(!card.hidden),
            iconSize = 32.dp,
            titleColor = R.color.light_600,
            backgroundColor = R.attr.color_bg_fixed_netural_800,
            enable = true,
            alpha = if (canHide) MAX_ALPHA else MIN_ALPHA,
            canCardHide = canHide
        )
    )

    return buttons
}

/**
 * Preview with three Card entries, hashPans "0" to "2". Each has screenInfo, so the banner shows
 * and the expiry date is replaced by the info icon. The PAN and CVV states start empty.
 */
@Preview
@Composable
private fun AdditionalCardBottomSheetContentPreview() {
    val model = CardItemModel(
        "CardItemModel", null, null, null, null, null, false, null, null,
        buildList(3) {
            0.until(3).mapTo(this) { position ->
                CardItem(
                    card = Card.card().copy(
                        hashPan = "$position",
                        name = "NewCard",
                        number = "** 54324",
                        expDate = "12/34",
                        screenInfo = CardScreenInfo("CardScreenInfo", "", "", "", ""),
                        iban = "UA43256783234609857435"
                    ),
                    item = CardItemModel.card()
                )
            }
        },
        R.drawable.ic_war_statistic_mini_card_black
    )
    val cardPansState = remember { mutableStateOf(listOf<CardPan>()) }
    val cardCvvState = remember { mutableStateOf<CardCvvModel?>(null) }
    AdditionalCardBottomSheetContent(
        cardItemModel = model,
        accountType = "",
        cardPansState = cardPansState,
        cardCvvState = cardCvvState,
        onClose = {},
        updateTotalBalanceAccountSettings = { _, _ -> },
        onBtnClick = { _, _, _ -> },
        blockUncheck = { false }
    )
}
