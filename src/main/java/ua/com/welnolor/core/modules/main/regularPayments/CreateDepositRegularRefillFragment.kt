/*
 * Builds a Compose screen where the user sets an amount, a source card and a regularity for a
 * regular deposit refill. The fragment collects the view model's state with lifecycle awareness
 * and renders it through Screen. Every user action goes back to the view model as a
 * CreateDepositRefillIntent through onIntent, so the UI keeps no business state apart from the
 * amount field's cursor. Leaving the screen happens only when the view model emits goBack, and the
 * system back button is routed into the same BackClick intent as the toolbar. Each section is a
 * stateless card drawn inside BaseScreenCard's shared frame.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card as ComposeCard
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.utils.CardsUtils

class CreateDepositRegularRefillFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments are handed to the view model's constructor through Koin;
     * requireArguments throws if the fragment was created without arguments, and the delegate only
     * evaluates this when the view model is first accessed.
     */
    override val viewModel: CreateDepositRegularRefillViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Unlike viewModel, the navigator is resolved from the fragment's Koin scope as soon as the
     * fragment instance is constructed.
     */
    override val navigator: RegularPaymentsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Collection pauses while the lifecycle is below STARTED, and Screen recomposes with each
        // new state value.
        val state = viewModel.state.collectAsStateWithLifecycle()
        Screen(state.value, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // navigator.back() runs only in response to goBack, so a BackClick intent closes the
        // screen only if the view model decides to emit it.
        bindDataTo(viewModel.goBack) { navigator.back() }
    }

    override fun customOnBackPressed(): Boolean {
        // The hardware back press becomes the same BackClick intent as the toolbar icon, and the
        // pop itself waits for goBack.
        viewModel.onIntent(CreateDepositRefillIntent.BackClick)
        return true
    }
}

@Composable
private fun Screen(state: CreateDepositRefillState, onEvent: (CreateDepositRefillIntent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is empty; the start icon sends BackClick, just like the system back button.
        Toolbar(
            title = "",
            onStartIconClick = {
                onEvent(CreateDepositRefillIntent.BackClick)
            }
        ) { }
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(14.dp)
        ) {
            item {
                DepositInfoCard(
                    depositName = state.depositName,
                    depositNumber = state.depositNumber,
                    modifier = Modifier.padding(bottom = 6.dp)
                )
            }
            item {
                AmountCard(
                    amount = state.amount,
                    card = state.selectedCard,
                    cards = state.cards,
                    errorMessage = state.errorMessage,
                    btnLoading = state.btnLoading,
                    modifier = Modifier.padding(bottom = 14.dp),
                    onEvent = onEvent
                )
            }
            item {
                RegularityCard(
                    regularityItems = state.regularityItems,
                    modifier = Modifier.padding(bottom = 14.dp),
                    onEvent = onEvent
                )
            }
            item {
                DetailsCard()
            }
        }
        BottomSheet {
            // The configurator's value holders are written on every recomposition before
            // BaseButton reads them.
            ButtonViewConfigurator.GREEN_BUTTON.let {
                it.buttonTextRes.value = R.string.create_deposit_regular_refill_create_btn
                // The button is enabled only when btnEnable is true and no request is loading. For
                // example, with btnEnable = true and btnLoading = true, the button is disabled and
                // shows its loading state.
                it.isEnabled.value = !state.btnLoading && state.btnEnable
                it.isLoading.value = state.btnLoading
                BaseButton(
                    buttonData = it,
                    onClick = {
                        onEvent(CreateDepositRefillIntent.CreateClick)
                    }
                )
            }
        }
    }
}

@Composable
private fun DepositInfoCard(
    depositName: String,
    depositNumber: String,
    modifier: Modifier = Modifier
) {
    BaseScreenCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_deposit_name),
                color = ColorTokens.Text.Default.subtitle(),
                style = TextDescription.medium()
            )
            Text(
                text = depositName,
                modifier = Modifier.padding(top = 6.dp),
                style = TextSubBody.regular()
            )
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_deposit_number),
                modifier = Modifier.padding(top = 12.dp),
                color = ColorTokens.Text.Default.subtitle(),
                style = TextDescription.medium()
            )
            Text(
                text = depositNumber,
                modifier = Modifier.padding(top = 6.dp),
                style = TextSubBody.regular()
            )
        }
    }
}

@Composable
private fun AmountCard(
    amount: String,
    card: Card?,
    cards: List<Card>,
    errorMessage: String?,
    btnLoading: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (CreateDepositRefillIntent) -> Unit
) {
    // In the IDE preview, this flag is what keeps the Android card view from being bound.
    val isPreview = LocalInspectionMode.current
    // The context is captured here because the click listener below needs it as an Activity for
    // showCards.
    val context = LocalContext.current
    BaseScreenCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_amount),
                style = TextSubBody.regular()
            )
            // The last edited value keeps its cursor and selection while its text matches amount.
            // When amount differs, the field is rebuilt from it with the cursor at the end.
            var fieldValue by remember { mutableStateOf(TextFieldValue(amount, TextRange(amount.length))) }
            // For example, when the user types "10.5" and the state echoes "10.5", the cursor
            // stays where it was. If the state comes back as "10.50", the field is rebuilt with
            // the cursor at index 5.
            val textField = if (fieldValue.text == amount) fieldValue else TextFieldValue(amount, TextRange(amount.length))
            BasicTextField(
                value = textField,
                onValueChange = {
                    fieldValue = it
                    onEvent(CreateDepositRefillIntent.AmountEntered(it.text))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .background(ColorTokens.Total.system(), RoundedCornerShape(10.dp))
                    .border(
                        1.dp,
                        if (errorMessage.isNullOrEmpty()) ColorTokens.Total.system() else ColorTokens.Border.error(),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                textStyle = TextSubtitle.medium(color = ColorTokens.Text.Accent.big_master()),
                enabled = !btnLoading && cards.isNotEmpty(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                decorationBox = { innerTextField ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            innerTextField()
                        }
                        // The suffix is the selected card's currency name from CardsUtils. When no
                        // card is selected, no suffix is shown.
                        card?.let {
                            Text(
                                text = CardsUtils.getRuNameCcy(it.currency),
                                style = TextSubtitle.medium()
                            )
                        }
                    }
                }
            )
            // The elvis fallback matters during the exit animation: the Text is still composed
            // after errorMessage has become null.
            AnimatedVisibility(visible = !errorMessage.isNullOrEmpty()) {
                Text(
                    text = errorMessage ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = ColorTokens.Text.Accent.small_danger_2(),
                    style = TextDescription.regular()
                )
            }
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_from_card),
                modifier = Modifier.padding(top = 14.dp),
                style = TextSubBody.medium()
            )
            // The factory creates the SelectedCardView once. The update block runs again on
            // recomposition, so it re-sets currentCard and replaces the click listener, keeping
            // the captured btnLoading and cards current.
            AndroidView(
                factory = { SelectedCardView(it) },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                update = { cardView ->
                    // The card view is not bound while rendered in the IDE preview
                    if (!isPreview) {
                        cardView.currentCard = card
                        cardView.setOnClickListener {
                            // While loading, the click is consumed but no picker opens.
                            if (!btnLoading) {
                                // The picker receives an ArrayList copy of cards and uses the same
                                // title string resource as the label above.
                                cardView.showCards(
                                    context as Activity,
                                    R.string.create_deposit_regular_refill_from_card,
                                    ArrayList(cards)
                                ) {
                                    // The choice is read back from the view's currentCard, not
                                    // from a callback argument. Nothing is sent when it is null.
                                    cardView.currentCard?.let { selected ->
                                        onEvent(CreateDepositRefillIntent.CardSelected(selected))
                                    }
                                }
                            }
                        }
                    }
                }
            )
            // This is a static notice row with a warning icon; it does not depend on any state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_error_yellow_new),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .align(Alignment.CenterVertically)
                )
                Text(
                    text = stringResource(R.string.create_deposit_regular_refill_info),
                    modifier = Modifier.padding(start = 8.dp),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextDescription.regular()
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RegularityCard(
    regularityItems: List<String>,
    modifier: Modifier = Modifier,
    onEvent: (CreateDepositRefillIntent) -> Unit
) {
    BaseScreenCard(
        modifier = modifier,
        onClick = {
            onEvent(CreateDepositRefillIntent.RegularityClick)
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp, bottom = if (regularityItems.isEmpty()) 14.dp else 0.dp)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.icon_calendar_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_regularity),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 5.dp)
                    .align(Alignment.CenterVertically),
                style = TextBody.medium()
            )
            Image(
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        AnimatedVisibility(visible = regularityItems.isNotEmpty()) {
            Column(
                modifier = Modifier
            ) {
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .padding(start = 34.dp, bottom = 14.dp)
                ) {
                    // Each item becomes one pill-shaped label. The FlowRow wraps them onto new
                    // lines when they don't fit the width.
                    regularityItems.forEach {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .background(
                                    ColorTokens.Background.Fixed.tr_master(),
                                    RoundedCornerShape(38.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            style = TextDescription.regular()
                        )
                    }
                }
                HorizontalDivider(
                    color = ColorTokens.Border.default()
                )
                // The label is written into the configurator before copy, so the copy carries it.
                // The same danger colour attribute is passed for each of the three TextColorState
                // slots.
                ButtonViewConfigurator.TRANSPARENT_BUTTON.let {
                    it.buttonTextRes.value = R.string.create_deposit_regular_refill_reset_btn
                    val config = it.copy(
                        textColorState = TextColorState(
                            R.attr.color_text_accent_small_danger_2,
                            R.attr.color_text_accent_small_danger_2,
                            R.attr.color_text_accent_small_danger_2
                        )
                    )
                    BaseButton(
                        buttonData = config,
                        onClick = {
                            onEvent(CreateDepositRefillIntent.ResetRegularityClick)
                        }
                    )
                }
            }
        }
    }
}

@Composable
internal fun DetailsCard() {
    BaseScreenCard(
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.Fixed.tr_netural(),
            disabledContainerColor = ColorTokens.Background.Fixed.tr_netural()
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .alpha(0.5f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.icon_documents_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = stringResource(R.string.create_deposit_regular_refill_details),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 5.dp)
                    .align(Alignment.CenterVertically),
                style = TextBody.medium()
            )
            Image(
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
private fun BaseScreenCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.General.based(),
        disabledContainerColor = ColorTokens.Background.General.based()
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    ComposeCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = colors,
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
        onClick = { onClick?.invoke() },
        enabled = onClick != null,
        content = content
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ScreenPreview() {
    val state = CreateDepositRefillState(
        regularityItems = listOf("Щомісяця"),
        errorMessage = "Some error",
        depositName = "Назва депозиту може бути довга і займати декілька рядків",
        depositNumber = "37970404",
        amount = "103.44",
        cards = emptyList(),
        selectedCard = null,
        btnEnable = true
    )
    // Events are ignored in the preview.
    Screen(state) { }
}
