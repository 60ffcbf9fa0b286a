/*
 * Renders the TDS confirmation screen as a modal bottom sheet built from a TdsState. Each context
 * item in the state's model becomes one block through ResolveContextItemToComposable: a payment
 * amount, a merchant and timer row, card details, tinted notice blocks or a card-lock toggle.
 * Action buttons are then chosen by their status string. User actions go back to the caller only
 * as TdsEvent values through the single event lambda. The composables keep little state of their
 * own beyond the lock row's expanded flag and the measured switch size, which the loader reuses
 * while TdsState reports loading.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.signing_screen.ContextItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.example.domain.signing_screen.TdsButtonModel
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.utils.extensions.resolveIconModel
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * These are the button status values; ResolveButtonsToComposable matches the same literal strings,
 * so a change here must also be made there.
 */
const val REJECTED = "REJECTED"
const val SUCCESS = "SUCCESS"

/**
 * Hosts all content inside a ModalBottomSheet driven by the caller's sheetState. onDismissRequest
 * is empty and back press is turned off, so whoever owns sheetState decides when the sheet opens
 * or closes.
 */
@Composable
fun TdsContent(
    state: TdsState,
    eventHandler: (TdsEvent) -> Unit,
    sheetState: SheetState
) {
    // Resolved from the theme attribute on every composition, so the sheet follows the current
    // light or dark theme.
    val containerColor = getColorAttribute(R.attr.colorOnBackground)
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val modifier = Modifier.padding(top = 17.dp)
    // With shouldDismissOnBackPress false, the back key does not reach onDismissRequest at all.
    val properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)

    // Passing an empty dragHandle lambda draws no handle at the top of the sheet.
    ModalBottomSheet(
        onDismissRequest = {},
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {},
        properties = properties
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items are drawn in model order, and a null context list draws nothing.
            // descriptionIsEnabled is recomputed for every item. Example: with context [LockCard,
            // TextAttentionError] and a selected card whose descriptionStatus is null, the result
            // is false and the error block stays hidden. Without a LockCard item, the result is
            // true.
            state.model.context?.forEach { contextItem ->
                ResolveContextItemToComposable(
                    card = state.selectedCard,
                    item = contextItem,
                    isLoading = state.isLoading,
                    // When a lock-card item is present, the selected card must have a description status
                    descriptionIsEnabled = state.model.context?.any { it is ContextItem.LockCard }
                        .let {
                            // any() on a null context yields null, which falls to the else branch
                            // and gives true.
                            if (it == true) state.selectedCard?.descriptionStatus != null else true
                        },
                    timerInfoModel = state.timerInfoModel,
                    onEvent = eventHandler
                )
            }
            Column(
                modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Buttons keep model order; a button whose value is neither status string is
                // skipped.
                state.model.buttons?.forEach { button -> ResolveButtonsToComposable(button, eventHandler) }
            }
        }
    }
}

@Composable
private fun ResolveContextItemToComposable(
    card: Card?,
    item: ContextItem,
    isLoading: Boolean,
    descriptionIsEnabled: Boolean,
    timerInfoModel: TimerInfoModel?,
    onEvent: (TdsEvent) -> Unit
) {
    // Only CardInfoContent and LockCard use the card, and only LockCard uses the loading flag and
    // the event callback. The timer model goes only to MerchantTimerContent.
    when (item) {
        is ContextItem.PaymentContent -> {
            PaymentContent(item)
        }

        is ContextItem.MerchantTimerContent -> {
            MerchantTimerContent(item, timerInfoModel)
        }

        is ContextItem.CardInfoContent -> CardInfoContent(
            item,
            card
        )

        is ContextItem.TextAttentionError -> {
            // Only error notices depend on descriptionIsEnabled, and they fade in or out when it
            // changes; info and success notices are always shown.
            val visible: Boolean = descriptionIsEnabled
            AnimatedVisibility(visible = visible) {
                // A null item text becomes an empty label rather than hiding the block.
                InfoBlock(
                    item.text ?: "",
                    ColorTokens.Background.Fixed.tr_danger(),
                    IconLocal(
                        R.attr.color_bg_fixed_danger,
                        Icons.icon_exclamationmark.getIconUrl()
                    )
                )
            }
        }

        is ContextItem.TextAttentionInfo -> {
            // Info and success notices share the exclamation-mark icon and differ only in their
            // background colour and icon tint attribute.
            InfoBlock(
                item.text ?: "",
                ColorTokens.Background.Fixed.tr_v2(),
                IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_exclamationmark.getIconUrl())
            )
        }

        is ContextItem.TextAttentionSuccess -> {
            InfoBlock(
                item.text ?: "",
                ColorTokens.Background.Fixed.tr_master(),
                IconLocal(R.attr.color_bg_fixed_master, Icons.icon_exclamationmark.getIconUrl())
            )
        }

        is ContextItem.LockCard -> LockCard(
            item,
            card,
            !isLoading,
            onEvent
        )
    }
}

// Picks the button set for the status value; unknown values show nothing.
@Composable
private fun ResolveButtonsToComposable(model: TdsButtonModel, function: (TdsEvent) -> Unit): Unit? =
    when (model.value) {
        "SUCCESS" -> Success(model, function)
        "REJECTED" -> Reject(model, function)
        else -> null
    }

/**
 * Draws the optional header and the amount centred across the sheet width.
 */
@Composable
private fun PaymentContent(content: ContextItem.PaymentContent) {
    Column(
        modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header line is left out entirely when headerText is null.
        content.headerText?.let {
            Text(text = it, style = TextBody.medium())
        }

        // The amount is split into integer part, decimal digits and the trailing currency text.
        val fullAmount = content.amount.orEmpty()
        // Example: "100 UAH" has no dot, so the integer part is the whole string with trailing
        // non-digits dropped, "100"; the decimal part is empty and the currency is " UAH". For
        // "12.50" the parts are "12" and "50", and the currency is empty because the last
        // character is a digit.
        val integerPart = fullAmount.substringBefore('.').dropLastWhile { !it.isDigit() }
        val decimalPart = fullAmount.substringAfter('.', "").takeWhile { it.isDigit() }
        val currency = fullAmount.takeLastWhile { !it.isDigit() && it != '.' }

        // The large style covers the whole text. Span styles then switch the decimals and the
        // currency to the smaller title size in the same accent colour.
        val largeStyle = TextLargeTitle.medium(color = ColorTokens.Text.Accent.big_master())
        val smallStyle = TextSmallTitle.medium(color = ColorTokens.Text.Accent.big_master())

        Text(
            modifier = Modifier.padding(top = 18.dp),
            text = buildAnnotatedString {
                append(integerPart)
                // The dot is written in the large style and only when decimal digits exist, so
                // whole amounts show no trailing dot.
                if (decimalPart.isNotEmpty()) {
                    append(".")
                    withStyle(smallStyle.toSpanStyle()) {
                        append(decimalPart)
                    }
                }
                // A space is added before the currency span, which the span then follows with its
                // own text.
                if (currency.isNotEmpty()) {
                    append(" ")
                    withStyle(smallStyle.toSpanStyle()) {
                        append(currency)
                    }
                }
            },
            style = largeStyle
        )
    }
}

// Lays out the merchant icon, the merchant name and the animated timer in one row.
@Composable
private fun MerchantTimerContent(
    content: ContextItem.MerchantTimerContent,
    model: TimerInfoModel?
) {
    // The row puts the icon circle, the name and the timer box in one line, centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle clip and a 1dp border frame whatever icon is drawn inside.
        Column(
            modifier = Modifier.clip(CircleShape).border(1.dp, ColorTokens.Border.default(), CircleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In previews a bundled drawable stands in for the view-based icon.
            if (isPreview()) {
                Image(
                    painterResource(R.drawable.ic_global),
                    contentDescription = null,
                    modifier = Modifier.padding(3.dp).size(18.dp)
                )
            } else {
                // With no merchant icon the circle stays empty. The factory is remembered per
                // icon, so recompositions pass the same lambda to AndroidView, and
                // resolveIconModel is applied to each ImageView it creates.
                content.merchantInfo?.icon?.let { icon ->
                    val factory = remember(icon) {
                        { context: Context ->
                            ImageView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(-1, -2)
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                resolveIconModel(icon)
                            }
                        }
                    }
                    AndroidView(
                        factory = factory, modifier = Modifier.padding(3.dp).size(24.dp)
                    )
                }
            }
        }
        // weight(1f) gives the merchant name all the space between the icon and the timer box.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = content.merchantInfo?.name ?: "",
                style = TextBody.regular(),
            )
        }
        // The timer box appears only when a TimerInfoModel exists. Its isAnimated flag is what
        // switches the box to danger colours.
        model?.let {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedColorFillBox(Modifier, it.formattedTime, it.isAnimated)
            }
        }
    }
}

// Rounded box filled with the master colour, or the danger colour when the flag is set,
// with centred text on top.
@Composable
private fun AnimatedColorFillBox(modifier: Modifier = Modifier, text: String, isExpired: Boolean) {

    // Both colours are read up front so the Canvas draw lambda can choose one without calling
    // composables.
    val master = ColorTokens.Background.Fixed.master()
    val danger = ColorTokens.Background.Fixed.danger()

    // The clipped background paints master colour under the Canvas. The Canvas then fills the
    // whole box with master or danger depending on the flag.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(master)
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            drawRect(
                color = if (!isExpired) master else danger,
            )
        }

        // Text colour changes with the flag so the text stays readable on each fill.
        val textColor = if (!isExpired) {
            ColorTokens.Text.Fixed.primary()
        } else {
            ColorTokens.Text.Fixed.light()
        }

        Box(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            // A minimum width of 48dp keeps the box from changing width as the time string changes
            // length.
            Text(
                text = text,
                modifier = Modifier.defaultMinSize(minWidth = 48.dp),
                style = TextBody.regular(color = textColor),
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Lays out a card's label, mini image, name, number and balance.
@Composable
private fun CardInfoContent(content: ContextItem.CardInfoContent, card: Card?) {
    // Every card field falls back to an empty string when the card is null, so the block keeps its
    // layout without data.
    Column(
        modifier = Modifier.padding(top = 18.dp),
    ) {
        // The label row is left out when the item has no label.
        content.label?.let { labelText ->
            Column {
                Text(
                    text = labelText,
                    style = TextBody.regular(),
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .background(
                    color = ColorTokens.Background.Fixed.tr_netural(),
                    shape = RoundedCornerShape(9.dp),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row {
                    // Blocked cards show the blocked mini design; the default image stands in when none is set
                    AsyncImage(
                        model = if (card?.descriptionStatus == null) {
                            // The model is either the card's image reference or a drawable
                            // resource id; AsyncImage accepts both.
                            card?.design?.mini ?: R.drawable.default_mini_card
                        } else {
                            card?.design?.miniBlocked ?: R.drawable.default_mini_card
                        },
                        contentDescription = null,
                        modifier = Modifier.size(29.dp),
                    )
                }

                // The name and number column takes the remaining width, which pushes the balance
                // to the end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 6.dp),
                ) {
                    Text(
                        text = card?.name ?: "",
                        style = TextSubBody.regular(),
                    )
                    Text(
                        text = card?.formattedNumber ?: "",
                        style = TextDescription.regular(color = ColorTokens.Text.Default.subtitle()),
                    )
                }

                Row {
                    Text(
                        text = card?.let {
                            // The balance is formatted with the symbol that CardsUtils looks up
                            // from the card's currency code, then turned into a string for Text.
                            it.balance.getWithCurrency(
                                CardsUtils.getRuSymbolCcy(it.currencyCode),
                            )
                        }?.toString() ?: "",
                        style = TextSubBody.medium(),
                    )
                }
            }
        }
    }
}

/**
 * The InfoBlock composable lays out a tinted rounded row with an icon,
 * either a preview drawable or an Android ImageView, followed by a text label.
 */
@Composable
private fun InfoBlock(text: String, bgColor: Color, icon: IconLocal) {
    // The 18dp top padding is applied before the background, so the gap above stays outside the
    // tinted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
            .background(
                color = bgColor,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(9.dp).align(Alignment.CenterVertically)
        ) {
            if (isPreview()) {
                Image(
                    painter = painterResource(R.drawable.ic_global),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                )
            } else {
                // The factory captures the icon passed in, and the view is sized to 24dp and
                // centred next to the text.
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            scaleType = ImageView.ScaleType.CENTER_INSIDE

                            resolveIconModel(
                                item = icon
                            )
                        }
                    },
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                )
            }

            // The text follows the icon with a 6dp gap and is centred against it.
            Text(
                text = text,
                modifier = Modifier.padding(
                    start = 6.dp
                ).align(Alignment.CenterVertically),
                style = TextSubBody.regular()
            )
        }
    }
}

/**
 * Toggle row for locking the selected card. Its icon, title and subtitle follow a local expanded
 * flag, and it sends the switch's new value to the caller as ChangeStateChecked. isSwitchVisible
 * is the negated loading flag from the resolver.
 */
@Composable
private fun LockCard(
    item: ContextItem.LockCard,
    card: Card?,
    isSwitchVisible: Boolean,
    onEvent: (TdsEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.Fixed.tr_netural(),
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // True when the card already has a description status, i.e. it is currently locked
        val expandedState = remember(card?.descriptionStatus) { mutableStateOf(card?.descriptionStatus != null) }
        // The padded inner row holds the icon, the text column and the switch or loader, all
        // centred vertically.
        Row(
            modifier = Modifier
                .padding(
                    9.dp
                )
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the card is locked (expanded), the unlock icon is shown, because the switch
            // would unlock it; otherwise the lock icon is shown.
            Image(
                painter = if (expandedState.value) {
                    painterResource(id = R.drawable.ic_new_unlock)
                } else {
                    painterResource(id = R.drawable.ic_new_lock)
                },
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Expanded shows the item's mainText; collapsed shows the localized lock prompt.
                Text(
                    text = if (expandedState.value) {
                        item.mainText ?: ""
                    } else {
                        stringResource(R.string.cards_management_lock)
                    },
                    modifier = Modifier,
                    style = TextSubBody.regular()
                )
                // The subtitle shows only when expanded and subText is non-empty. Its text turns
                // empty as soon as expandedState drops, even while the exit animation is still
                // running.
                AnimatedVisibility(visible = expandedState.value && item.subText.isNullOrEmpty().not()) {
                    Text(
                        text = if (expandedState.value.not()) "" else item.subText ?: "",
                        modifier = Modifier,
                        style = TextDescription.regular(
                            color = ColorTokens.Text.Accent.small_danger()
                        )
                    )
                }
            }

            // Holds the switch's last measured size in pixels and starts at zero. If loading
            // begins before the switch is ever measured, the loader has zero size. Example: a
            // 104×64 px switch at density 2 gives a 52×32 dp loader.
            var height by remember { mutableStateOf(IntSize.Zero) }

            // The label is only used to name this Crossfade in tooling. The content fades between
            // the switch and the loader whenever loading starts or ends.
            Crossfade(
                targetState = isSwitchVisible, label = "SwitchOrProgress",
            ) { showSwitch ->
                if (showSwitch) {
                    // The switch size is kept so the loader can take the same place
                    Box(modifier = Modifier.onSizeChanged { height = it }) {
                        // Switching off collapses the row at once. Switching on only sends the
                        // event; the row expands when a new non-null descriptionStatus arrives,
                        // because expandedState is remembered with that value as its key.
                        TdsSwitcher(expandedState.value) { isChecked ->
                            if (isChecked.not()) {
                                expandedState.value = false
                            }
                            onEvent(TdsEvent.ChangeStateChecked(isChecked))
                        }
                    }
                } else {
                    // Density turns the stored pixel size into dp for the loader.
                    val density = LocalDensity.current
                    TdsLoader(
                        modifier = Modifier
                            .size(with(density) { DpSize(height.width.toDp(), height.height.toDp()) })
                    )
                }
            }
        }
    }
}

// Composables that draw the lock switch, the green and transparent action buttons,
// and a preview screen.

// Content of the card lock toggle: while loading, a progress indicator takes the
// last measured size of the switch so the layout does not jump.
@Composable
private fun LockCardSwitchContent(
    isLoading: Boolean,
    switchSize: MutableState<IntSize>,
    checkedState: MutableState<Boolean>,
    onEvent: (TdsEvent) -> Unit,
) {
    // The stored pixel size is converted on every composition, so the loader gets the size from
    // the switch's last layout.
    val width = pxToDp(switchSize.value.width)
    val height = pxToDp(switchSize.value.height)
    if (isLoading) {
        BaseProgressIndicator(Modifier.size(width, height))
    } else {
        // Remembered without keys, so the same callback writes the switch's size into the shared
        // state after each layout.
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            { coordinates -> switchSize.value = coordinates.size }
        }
        val modifier = Modifier.onGloballyPositioned(onPositioned)
        val checked = checkedState.value
        val colors = SwitchDefaults.colors(
            checkedThumbColor = getColorAttribute(R.attr.colorOnBackgroundVariant9),
            checkedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant9),
            checkedTrackAlpha = 0.5f,
            uncheckedThumbColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
            uncheckedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
            uncheckedTrackAlpha = 0.5f,
        )
        // The new value is taken by flipping checkedState, not from the callback argument, and the
        // event then carries that flipped value. The lambda is recreated only when onEvent
        // changes.
        val onCheckedChange: (Boolean) -> Unit = remember(onEvent) {
            { _ ->
                checkedState.value = !checkedState.value
                onEvent(TdsEvent.ChangeStateChecked(checkedState.value))
            }
        }
        // The switch shows the state read at this composition, and the layout callback keeps
        // switchSize current for the loader branch.
        CustomSwitch(checked, onCheckedChange, modifier, colors)
    }
}

/**
 * Draws the green button. Before drawing BaseButton, it writes the model's text and enabled flag
 * into the value holders of ButtonViewConfigurator.GREEN_BUTTON on every composition.
 */
@Composable
private fun Success(
    model: TdsButtonModel,
    onEvent: (TdsEvent) -> Unit,
) = with(ButtonViewConfigurator.GREEN_BUTTON) {
    buttonTextString.value = model.text
    isEnabled.value = model.isEnabled
    // The click lambda is remembered per model and handler, and the clicked model goes back as
    // ButtonClick.
    val onClick = remember(model, onEvent) { { onEvent(TdsEvent.ButtonClick(model)) } }
    BaseButton(
        buttonData = this@with,
        onClick = onClick,
    )
}

/**
 * Same as Success but uses ButtonViewConfigurator.TRANSPARENT_BUTTON for the rejected button.
 */
@Composable
private fun Reject(
    model: TdsButtonModel,
    onEvent: (TdsEvent) -> Unit,
) = with(ButtonViewConfigurator.TRANSPARENT_BUTTON) {
    buttonTextString.value = model.text
    isEnabled.value = model.isEnabled
    // The click sends the same ButtonClick event type, so the handler tells the buttons apart only
    // by the model's value.
    val onClick = remember(model, onEvent) { { onEvent(TdsEvent.ButtonClick(model)) } }
    BaseButton(
        buttonData = this@with,
        onClick = onClick,
    )
}

/**
 * Light preview built from mock case 7. It passes no card, loading true, descriptionIsEnabled
 * false and no timer, so any lock row shows the loader, error notices stay hidden and no timer box
 * is drawn.
 */
@DevicePreviewPixelWithUi
@Composable
private fun TimerPreview() {
    val mockData = mockTdsDataModelCase7
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passes the arguments positionally in the resolver's order: card, item, loading,
        // descriptionIsEnabled, timer and a remembered no-op handler.
        mockData.context?.forEach { contextModel ->
            ResolveContextItemToComposable(
                null,
                contextModel,
                true,
                false,
                null,
                remember { { } },
            )
        }
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Buttons take a remembered no-op handler, so clicks in the preview do nothing.
            mockData.buttons?.forEach { buttonModel ->
                ResolveButtonsToComposable(
                    buttonModel,
                    remember { { } },
                )
            }
        }
    }
}

// Dark-mode preview of the TDS content layout, built from mock data.
@Composable
@DevicePreviewPixelWithUiAndDarkMode
private fun TimerPreviewDark() {
    // Uses the same mock case and arguments as the light preview, so the two differ only in theme.
    val tdsDataModel = mockTdsDataModelCase7

    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        tdsDataModel.context?.forEach {
            // Here the no-op handler is passed as a trailing lambda instead of a remembered one.
            ResolveContextItemToComposable(
                null,
                it,
                true,
                false,
                null
            ) {}
        }
        // Buttons
        Column(
            modifier = Modifier
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Buttons use an inline no-op handler; unknown statuses in the mock still draw
            // nothing.
            tdsDataModel.buttons?.forEach {
                ResolveButtonsToComposable(it, {})
            }
        }
    }

}
