/*
 * Hosts the Compose screen for opening a currency deposit and routes its actions. The fragment
 * collects the view model's state and passes it to CurrencyDepositScreen, along with
 * viewModel::onIntent as the one callback through which every user action leaves the UI as an
 * OpenCurrencyDepositIntent. Navigation goes the other way: backClick, goToConfirm and goToInfo
 * from the view model are bound to DepositsNavigator calls. Each list section draws only when its
 * part of the state is non-null. Two pairs of views share a measured height through remembered int
 * state: the sum field and the currency box, and each currency container and its rate bars.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import ua.com.welnolor.designsystem.loadersIndicators.ScreenProgressIndicator
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import androidx.compose.foundation.border
import androidx.compose.runtime.State
import ua.com.welnolor.core.modules.compose.common.views.slider.MonthsSlider
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.tooling.preview.Preview

/**
 * Links OpenCurrencyDepositViewModel to DepositsNavigator. ScreenContent draws from the view
 * model's state, and subscribeViewModel turns the view model's navigation events into navigator
 * calls.
 */
class OpenCurrencyDepositFragment : BaseComposeFragment() {

    /**
     * Koin's viewModel() delegate is lazy, so the view model is created on first access.
     */
    override val viewModel: OpenCurrencyDepositViewModel by viewModel()
    /**
     * The property initializer resolves this from the fragment's Koin scope when the fragment
     * instance is built, not lazily like the view model.
     */
    override val navigator: DepositsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the screen stops receiving updates in the background.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // state.value is read here, so every new state recomposes the whole screen. The method
        // reference keeps one stable handler for all intents.
        CurrencyDepositScreen(state.value, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        // Runs the base fragment's subscriptions before adding this screen's navigation bindings.
        super.subscribeViewModel()

        // The emitted value is ignored; any emission leaves the screen.
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }

        // The emitted value is passed unchanged as the argument of goToConfirmCurrencyDeposit.
        bindDataTo(viewModel.goToConfirm, navigator::goToConfirmCurrencyDeposit)

        // As with backClick, only the event matters, not its value.
        bindDataTo(viewModel.goToInfo) {
            navigator.goToAbout()
        }
    }
}

// Lays out the currency deposit opening screen: the toolbar with the deposit rate,
// the scrollable list of loading, rate, sum, slider and details sections, and the bottom button.
@Composable
fun CurrencyDepositScreen(
    state: OpenCurrencyDepositState,
    onIntent: (OpenCurrencyDepositIntent) -> Unit
) {
    // The toolbar takes its own height and the LazyColumn takes the rest through weight(1f). This
    // keeps the bottom button pinned under the list rather than scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // The focus manager is read during composition because CompositionLocals cannot be read
        // inside the LaunchedEffect body.
        val focusManager = LocalFocusManager.current
        // Each change of this keyboard state restarts the LaunchedEffect keyed on it.
        val isKeyboardOpen by keyboardAsState()
        // Drop the focus once the keyboard gets closed
        LaunchedEffect(isKeyboardOpen) {
            if (isKeyboardOpen == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }

        // The icons only send BackClick and InfoClick; whatever follows is decided by whoever
        // handles onIntent.
        Toolbar(
            title = stringResource(R.string.open_curr_deposit_title),
            onStartIconClick = { onIntent(OpenCurrencyDepositIntent.BackClick) },
            endIcon = R.drawable.ic_new_info_gray,
            onEndIconClick = { onIntent(OpenCurrencyDepositIntent.InfoClick) }
        ) {
            // The rate block is the toolbar's trailing content, pushed down by a fixed 68.dp top
            // padding.
            Column(
                modifier = Modifier
                    .padding(top = 68.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shown only for a non-null, non-empty rate. For example, null or "" hides the
                // block and "15.5%" shows it, with animated enter and exit.
                AnimatedVisibility(visible = state.depositRate.isNullOrEmpty().not()) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.your_rate_label),
                            style = TextSubBody.regular(),
                            color = ColorTokens.Text.Default.subtitle()
                        )
                        // The fallback only satisfies the type, since the block is hidden whenever
                        // depositRate is null.
                        Text(
                            text = state.depositRate ?: "",
                            modifier = Modifier.padding(
                                top = 8.dp,
                                bottom = 16.dp
                            ),
                            style = TextMediumTitle.medium(),
                            color = colorResource(R.color.accent_master_700)
                        )
                    }
                }
            }
        }
        // Every item has a fixed key so animateItem can animate it as its content appears or
        // moves. An item whose state part is null stays in the list but emits nothing.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(key = "loading") {
                // The spinner follows depositRate, not state.loading. It hides as soon as any rate
                // string arrives. With "" both this spinner and the header rate stay hidden.
                AnimatedVisibility(visible = state.depositRate == null) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.primary_600),
                        strokeWidth = 5.dp
                    )
                }
            }
            item(key = "currencies rate") {
                // While currencies is null, this keyed item is empty.
                state.currencies?.let {
                    CurrenciesRateCard(
                        container = it,
                        modifier = Modifier.animateItem()
                            .padding(top = 16.dp)
                    )
                }
            }
            item(key = "sum") {
                state.sumContainer?.let {
                    // Several parameters change meaning on the way in. showError drives the hint
                    // colour, and showCurrencyPicker decides whether the change-currency arrow is
                    // shown. A null sum becomes "", which brings up the "0" placeholder.
                    SumCard(
                        amount = it.sum ?: "",
                        title = it.sumDetails,
                        isChecked = it.showError,
                        ui = it.currency,
                        subtitle = it.info,
                        onIntent = onIntent,
                        isHighlighted = it.showCurrencyPicker,
                        modifier = Modifier.animateItem()
                    )
                }
            }
            item(key = "slider") {
                state.spinnerContainer?.let {
                    // selectedVariant is printed as the big month number and passed to the slider
                    // as its current selection.
                    SliderCard(
                        list = it.variants,
                        selectedMonth = it.selectedVariant,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._6sdp))
                            .animateItem(),
                        onIntent = onIntent
                    )
                }
            }
            item(key = "info") {
                state.depositInfo?.let {
                    // The bottom padding of _16sdp keeps the last card away from the bottom button
                    // area.
                    DepositDetailsInfo(
                        info = it,
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen._6sdp),
                                bottom = dimensionResource(R.dimen._16sdp),
                            )
                            .animateItem()
                    )
                }
            }
        }
        // Enabled by state.btnEnable. A tap sends NextBtnClick, the same intent as the Next key of
        // the sum field's keyboard.
        BottomBtn(
            enabled = state.btnEnable,
            onClick = { onIntent(OpenCurrencyDepositIntent.NextBtnClick) }
        )
    }
}

// Loading item of the currency deposit screen; animates within the enclosing column.
@Composable
private fun LazyItemScope.LoadingItem(scope: ColumnScope, state: OpenCurrencyDepositState) {
    // with(scope) puts ColumnScope in reach, so the ColumnScope overload of AnimatedVisibility
    // animates inside the enclosing column.
    with(scope) {
        // Driven by state.loading and drawn with ScreenProgressIndicator, unlike the list's own
        // loading item.
        AnimatedVisibility(state.loading) {
            ScreenProgressIndicator()
        }
    }
}

// Card that lists the USD and EUR buy and sell rates.
@Composable
private fun CurrenciesRateCard(
    container: OpenCurrencyDepositCurrenciesContainer,
    modifier: Modifier = Modifier
) {
    ScreenCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header uses the same 2 : 1.3 : 1.3 weights and _6sdp spacers as CurrencyRow, so
            // its titles line up over the currency, buy and sell columns.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.open_curr_deposit_currency),
                    modifier = Modifier.weight(2f),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = stringResource(R.string.open_curr_deposit_buy),
                    modifier = Modifier
                        .weight(1.3f)
                        .padding(start = 12.dp),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = stringResource(R.string.open_curr_deposit_sell),
                    modifier = Modifier
                        .weight(1.3f)
                        .padding(start = 12.dp),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))
            // A null usd or eur model draws no currency container, and its bars keep a height of
            // 0.
            CurrencyRow(model = container.usd)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))
            CurrencyRow(model = container.eur)
        }
    }
}

/**
 * Shows two label rows whose values come from the Boolean flags in info, each mapped to a yes or
 * no text and colour by getTextWithColor.
 */
@Composable
private fun DepositDetailsInfo(info: OpenCurrencyDepositInfo, modifier: Modifier = Modifier) {
    ScreenCard(modifier = modifier) {
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the label all width not taken by the value, which pushes the yes or
            // no text to the right edge.
            Text(
                text = stringResource(R.string.open_curr_deposit_add_percent),
                modifier = Modifier.weight(1f),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            // first is a string resource id and second the text colour.
            val textWithColor = getTextWithColor(info.addToDeposit)
            Text(
                text = stringResource(textWithColor.first),
                color = textWithColor.second,
                style = TextBody.medium()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.open_curr_deposit_early_termination),
                modifier = Modifier.weight(1f),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            val textWithColor = getTextWithColor(info.earlyTermination)
            Text(
                text = stringResource(textWithColor.first),
                color = textWithColor.second,
                style = TextBody.medium()
            )
        }
    }

}

/**
 * true gives the yes string in the accent colour, and false gives the no string in the primary
 * text colour. It is a composable so it can read the colour tokens during composition.
 */
@Composable
private fun getTextWithColor(checked: Boolean): Pair<Int, Color> {
    return if (checked) R.string.open_curr_deposit_yes to ColorTokens.Text.Accent.big_master()
    else R.string.open_curr_deposit_no to ColorTokens.Text.Default.primary()

}

@Composable
private fun BottomBtn(enabled: Boolean, onClick: () -> Unit) {
    BottomSheet {
        // remember keeps the same configurator object across recompositions. The two writes below
        // run on every recomposition, so the label and enabled flag always follow the latest
        // enabled value.
        val buttonConfig: ButtonViewTransferObject = remember { ButtonViewConfigurator.GREEN_BUTTON }
        buttonConfig.buttonTextRes.value = R.string.open_curr_deposit_btn
        buttonConfig.isEnabled.value = enabled
        BaseButton(buttonData = buttonConfig, onClick = onClick)
    }
}

// A row with a currency container and two bars showing the buy and sell rates.
// The bars take the measured height of the currency container.
@Composable
private fun CurrencyRow(model: CurrencyRateModel?) {
    // Starts at 0, so the bars have zero height on the first frame. After layout,
    // onGloballyPositioned stores the container's height and the bars recompose to match. For
    // example, a 120 px container gives both bars 120.pxToDp().
    var maxBarSizePx by remember { mutableIntStateOf(0) }
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null model, no child takes the 2f slot, so the two 1.3f bars split the row width
        // evenly.
        model?.let {
            CurrencyContainer(
                model, Modifier
                    .weight(2f)
                    .onGloballyPositioned { coordinates -> maxBarSizePx = coordinates.size.height }
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))

        Box(
            Modifier
                .weight(1.3f)
                .height(maxBarSizePx.pxToDp())
                .align(Alignment.CenterVertically)
                .background(ColorTokens.Total.system(), RoundedCornerShape(dimensionResource(R.dimen._6sdp))),
            contentAlignment = Alignment.Center,
        ) {
            // Shows empty text when the model is null.
            Text(
                model?.buy ?: "",
                style = TextSubBody.semiBold(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        Box(
            Modifier
                .weight(1.3f)
                .height(maxBarSizePx.pxToDp())
                .align(Alignment.CenterVertically)
                .background(ColorTokens.Total.system(), RoundedCornerShape(dimensionResource(R.dimen._6sdp))),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                model?.sell ?: "",
                style = TextSubBody.semiBold(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Draws the currency container row with flag, currency icon and code, and the summary
// card that wraps the sum content in a screen card.
@Composable
private fun CurrencyContainer(
    model: CurrencyRateModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so weight and onGloballyPositioned see the whole box,
    // padding included. The background is drawn before the padding, so the rounded fill covers the
    // padded area.
    Row(
        modifier = modifier
            .background(ColorTokens.Total.system(), RoundedCornerShape(dimensionResource(R.dimen._6sdp)))
            .padding(
                horizontal = dimensionResource(R.dimen._9sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null for both icons, so accessibility services skip them.
        Image(
            painter = painterResource(id = model.flagResId),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._2sdp)))
        Image(
            painter = painterResource(id = model.currencyResId),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        Text(
            text = model.currency,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextBody.semiBold()
        )
    }
}

/**
 * Wraps sumCardContent in a ScreenCard with extra top padding. The call passes arguments by
 * position under new names: isChecked becomes isError, title becomes errorBody, subtitle becomes
 * errorTail, and isHighlighted becomes isCurrencySelectable. Since several parameters share the
 * type String, reordering either signature would silently swap texts.
 */
@Composable
private fun SumCard(
    amount: String,
    title: String,
    isChecked: Boolean,
    ui: SelectedCurrencyUI,
    subtitle: String,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    onIntent: (OpenCurrencyDepositIntent) -> Unit
) {
    ScreenCard(
        modifier = modifier.padding(top = dimensionResource(R.dimen._12sdp))
    ) {
        sumCardContent(isChecked, title, subtitle, amount, onIntent, ui, isHighlighted)
    }
}

/**
 * The ColumnScope receiver lets the input row and the two texts after it stack inside the card's
 * column.
 */
@Composable
private fun ColumnScope.sumCardContent(
    isError: Boolean,
    errorBody: String,
    errorTail: String,
    sum: String,
    onIntent: (OpenCurrencyDepositIntent) -> Unit,
    selectedCurrencyUI: SelectedCurrencyUI,
    isCurrencySelectable: Boolean,
) {
    Row {
        // The sum field writes its measured pixel height here, and the currency box reads it, so
        // both boxes keep the same height.
        val fieldHeight = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier
                .weight(2f)
        ) {
            // isFocused is written by onFocusChanged. borderColor is created once and recomputes
            // when isFocused changes, using the focus and system colours read during the first
            // composition.
            val isFocused = remember { mutableStateOf(false) }
            val focusColor = ColorTokens.Border.focus()
            val errorColor = ColorTokens.Border.error()
            val systemColor = ColorTokens.Total.system()
            val borderColor = remember {
                derivedStateOf {
                    if (isFocused.value) focusColor
                    else systemColor
                }
            }
            Text(
                text = stringResource(id = R.string.open_curr_deposit_sum),
                style = TextBody.semiBold(),
                color = ColorTokens.Text.Default.primary(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // A controlled field: the text always comes from sum, with the cursor set to its end.
            // For example, sum "41" gives TextRange(2). Typed text only goes out as OnSumEntered
            // and appears once the state's sum changes. The Decimal keyboard's Next action sends
            // NextBtnClick. The decoration box draws the border and placeholder.
            BasicTextField(
                value = TextFieldValue(text = sum, selection = TextRange(sum.length)),
                onValueChange = { intent ->
                    onIntent(OpenCurrencyDepositIntent.OnSumEntered(intent.text))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isFocused.setFocused(focusState.hasFocus)
                    }
                    .onGloballyPositioned { size ->
                        fieldHeight.setHeight(size.size.height)
                    },
                textStyle = TextSmallTitle.medium(color = ColorTokens.Text.Accent.big_master()),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        onIntent(OpenCurrencyDepositIntent.NextBtnClick)
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                decorationBox = { innerTextField ->
                    SumCardDecorationBox(
                        isError,
                        errorColor,
                        borderColor,
                        selectedCurrencyUI,
                        sum,
                        innerTextField
                    )
                }
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        // With weights 2 and 1, the sum field column gets two thirds of the remaining row width
        // and the currency column one third.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.open_curr_deposit_sum_curr),
                style = TextBody.semiBold(),
                color = ColorTokens.Text.Default.primary(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // The currency box takes the measured height of the sum field.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ColorTokens.Total.system(),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._8sdp))
                    )
                    .height(pxToDp(fieldHeight.readHeight()))
                    .padding(
                        start = dimensionResource(R.dimen._12sdp),
                        end = dimensionResource(R.dimen._6sdp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the flag of the currently selected currency from
                // selectedCurrencyUI.flagRes.
                Image(
                    painter = painterResource(id = selectedCurrencyUI.flagRes),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._15sdp)),
                )
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = selectedCurrencyUI.currency,
                    style = TextSubBody.regular(),
                    textAlign = TextAlign.Center,
                )
                // The arrow appears only when showCurrencyPicker is true, and only the arrow is
                // clickable. Tapping it sends CurrencyClick.
                if (isCurrencySelectable) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._18sdp))
                            .clickable {
                                onIntent(OpenCurrencyDepositIntent.CurrencyClick)
                            }
                    )
                }
            }
        }
    }
    // The same text works as hint and error. It uses the danger colour when isError is true and
    // the primary colour otherwise, and it is always shown.
    Text(
        text = errorBody,
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen._3sdp),
            bottom = dimensionResource(R.dimen._6sdp)
        ),
        style = TextBody.regular(),
        color = if (isError) ColorTokens.Text.Accent.small_danger_2() else ColorTokens.Text.Default.primary()
    )
    // Drawn in the subtitle colour whatever isError is.
    Text(
        text = errorTail,
        style = TextBody.medium(),
        color = ColorTokens.Text.Default.subtitle(),
    )
}

/**
 * An int snapshot state only notifies readers when the value changes, so writing the same height
 * again causes no recomposition.
 */
private fun MutableIntState.setHeight(height: Int) {
    this.intValue = height
}

/**
 * Written from onFocusChanged. hasFocus is used, so focus on any child also counts as focused.
 */
private fun MutableState<Boolean>.setFocused(isFocused: Boolean) {
    this.value = isFocused
}

/**
 * Read during composition, which subscribes the currency box to later height changes.
 */
private fun MutableIntState.readHeight() = this.intValue

// Decoration of the sum input field: a bordered row with a "0" placeholder and the currency symbol.
@Composable
private fun SumCardDecorationBox(
    highlighted: Boolean,
    highlightColor: Color,
    borderColor: State<Color>,
    selectedCurrency: SelectedCurrencyUI,
    text: String,
    innerTextField: @Composable () -> Unit,
) {
    // The border uses highlightColor when highlighted is true; otherwise it uses borderColor, the
    // focus or system colour. Reading borderColor.value here ties the border to focus changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.Total.system(),
                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .border(
                1.dp,
                if (highlighted) highlightColor else borderColor.value,
                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._12sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            )
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // The "0" placeholder is drawn only while text is empty. It sits in the same Box as
            // the field, so the two overlap at the start.
            if (text.isEmpty()) {
                Text(
                    text = "0",
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSmallTitle.medium()
                )
            }
            innerTextField()
        }
        // The symbol comes from the selected currency, for example "$" for the preview's USD.
        Text(
            text = selectedCurrency.currencySymbol,
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSmallTitle.medium()
        )
    }
}

@Composable
private fun SliderCard(
    list: List<Int>,
    selectedMonth: Int,
    onIntent: (OpenCurrencyDepositIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // false turns off ScreenCard's horizontal inner padding, so this column spans the card's full
    // inner width.
    ScreenCard(modifier, false) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The selected value is printed as is, so selectedMonth 2 shows "2".
            Text(
                text = "$selectedMonth",
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Accent.big_master(),
                textAlign = TextAlign.Center,
                style = TextLargeTitle.medium(),
            )
            Text(
                text = stringResource(R.string.open_curr_deposit_month_number),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._3sdp)),
                color = ColorTokens.Text.Default.subtitle(),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular()
            )
            // The slider is drawn only when there is a choice. With one variant or none, only the
            // number and its label remain.
            if (list.size > 1) {
                Spacer(Modifier.height(dimensionResource(id = R.dimen._18sdp)))
                // The slider's callback value is passed unchanged inside TermMonthClick.
                MonthsSlider(months = list, selected = selectedMonth) {
                    onIntent(OpenCurrencyDepositIntent.TermMonthClick(it))
                }
            }
        }
    }
}

// Bordered card that lays out its content in a padded column; the horizontal
// inner padding can be switched off.
@Composable
private fun ScreenCard(
    modifier: Modifier = Modifier,
    addHorizontalPadding: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // The outer padding is added after the caller's modifiers, which insets each card by _12sdp
    // from the screen sides with no vertical gap.
    Card(
        modifier = modifier.padding(
            horizontal = dimensionResource(ua.com.welnolor.R.dimen._12sdp),
            vertical = 0.dp
        ),
        shape = RoundedCornerShape(dimensionResource(ua.com.welnolor.R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based()
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default())
    ) {
        // The content always gets _12sdp vertical padding. The horizontal padding is _12sdp or 0
        // depending on addHorizontalPadding.
        Column(
            modifier = Modifier.padding(
                horizontal = if (addHorizontalPadding) dimensionResource(ua.com.welnolor.R.dimen._12sdp) else 0.dp,
                vertical = dimensionResource(ua.com.welnolor.R.dimen._12sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

/**
 * Every optional section is non-null and depositRate is set, so the preview shows the header rate
 * and all cards, with the list's loading spinner hidden.
 */
@Composable
@Preview
private fun ScreenPreview() {
    // Fixed sample state for the preview. selectedVariant 2 points at the last entry of the
    // three-item list. The trailing lambda is empty, so interactions in the preview do nothing.
    CurrencyDepositScreen(
        OpenCurrencyDepositState(
            true,
            "15.5%",
            currencies = OpenCurrencyDepositCurrenciesContainer(
                usd = CurrencyRateModel(ua.com.welnolor.R.drawable.ic_usd_circle, ua.com.welnolor.R.drawable.ic_dollar, "USD", "37.0001", "38.4001"),
                eur = CurrencyRateModel(ua.com.welnolor.R.drawable.ic_eur_circle, ua.com.welnolor.R.drawable.ic_euro_purple, "EUR", "37.0001", "38.6001")
            ),
            depositInfo = OpenCurrencyDepositInfo(
                addToDeposit = true,
                earlyTermination = false
            ),
            spinnerContainer = OpenCurrencyOpenDepositSpinnerContainer(
                variants = listOf(1, 2, 3),
                selectedVariant = 2
            ),
            sumContainer = OpenCurrencyDepositSumContainer(
                sumDetails = "",
                sum = "41 000.23₴",
                showError = false,
                currency = SelectedCurrencyUI(ua.com.welnolor.R.drawable.ic_usd_circle, "USD", "$"),
                showCurrencyPicker = true,
                info = "Згідно правил НБУ: максимальна сума вілкриття: не більше ххххх2 з гривневих карток в поточному місяці."
            )
        )
    ) {
    }
}
