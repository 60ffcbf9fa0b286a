/*
 * Builds the eSim phone-number entry screen. The fragment gets its view model through Koin, turns
 * the view model's backClick and goToPay events into navigator calls, and draws EnterPhoneScreen
 * from the view model's state. EnterPhoneScreen takes every value and callback from
 * ESimEnterPhoneState, so the same composable serves both the fragment and the previews. Typing
 * leaves through state.enterNumber and taps on a listed number through state.numberCLicked; the
 * only local state is the field's focus flag and the remembered click lambdas. The mock builders
 * at the end feed three light/dark previews.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.example.domain.eSim.model.ESimNumberModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.esim.number.select.ESimNumberItem

class ESimEnterPhoneNumberFragment : BaseComposeFragment() {
    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }

    /**
     * Koin's viewModel delegate resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: ESimEnterPhoneNumberViewModel by viewModel()
    /**
     * Unlike the view model, this is fetched from Koin as soon as the fragment object is
     * constructed, so a navigator definition must already be registered then.
     */
    override val navigator: ESimNavigator = get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // super runs first so the base bindings stay in place. Each event stream is then forwarded
        // to the navigator, and goToPay passes its ESimPayNational payload straight to the payment
        // screen.
        with(viewModel) {
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(goToPay) { navigator.goToPayNationalNumber(it) }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Reading state.value inside composition makes Compose redraw this content whenever the
        // view model publishes a new ESimEnterPhoneState.
        EnterPhoneScreen(
            state = viewModel.state.value,
        )
    }
}

/**
 * Lays out, from top to bottom, a heading, the number field, a tip line and the suggested numbers.
 * It holds no data of its own and draws exactly what the state gives it.
 */
@Composable
fun EnterPhoneScreen(
    state: ESimEnterPhoneState
) {
    // The title is empty and the bottom button is hidden; the toolbar's start action is wired to
    // state.backClick.
    BaseToolBarScreen(
        title = "",
        onStartClick = state.backClick,
        showBottomBtn = false,
        screenContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._14sdp))
                        .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    text = stringResource(id = R.string.e_sim_enter_phone_number_enter),
                    style = TextBody.medium()
                )
                // The field does not store text itself. state.enterNumber must write the new value
                // back into state.enteredNumber, or typed characters never appear.
                EnterPhone(
                    state.enteredNumber,
                    state.showError,
                    state.enterNumber
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._4sdp))
                        .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    text = stringResource(id = R.string.e_sim_enter_phone_number_tip),
                    style = TextSubBody.regular(),
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                )
                // An empty list renders nothing here, not even the section heading.
                AvailableNumbers(
                    state.availableNumbersContainer.value,
                    state.numberCLicked
                )
            }
        }
    )
}

/**
 * A controlled single-line field: it shows number as given and hands each edit to onNumberChange.
 * showError is three-way, and null hides the trailing indicator entirely.
 */
@Composable
private fun EnterPhone(number: String, showError: Boolean?, onNumberChange: (String) -> Unit) {
    // Remembered across recompositions and used only to pick the border colour.
    val hasFocus = remember { mutableStateOf(false) }
    val shipe = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
    val color = getColorAttribute(R.attr.colorOnBackground)
    val stroke = ColorTokens.Background.Fixed.master()
    // The cursor brush uses the same stroke colour as the focused border.
    val brush = SolidColor(stroke)

    // The Decimal keyboard and ESimPhoneTransformation affect input and display only. A visual
    // transformation changes what is drawn, not the value, so onNumberChange still receives the
    // raw text.
    BasicTextField(
        value = number,
        onValueChange = onNumberChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Writing this state triggers recomposition. When unfocused, the border takes the
                // background colour and blends in; when focused, it switches to stroke.
                hasFocus.value = it.hasFocus
            }
            .padding(top = dimensionResource(id = R.dimen._8sdp))
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .height(dimensionResource(id = R.dimen._46sdp))
            .background(color, shape = shipe)
            .border(
                width = 1.dp,
                color = if (hasFocus.value) stroke else color,
                shape = shipe
            ),
        readOnly = false,
        singleLine = true,
        maxLines = 1,
        cursorBrush = brush,
        textStyle = TextBody.regular(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        visualTransformation = ESimPhoneTransformation()
    ) { innerTextField ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen._14sdp),
                    end = dimensionResource(id = R.dimen._8sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This fixed prefix is drawn beside innerTextField, not inside the value. It never
            // becomes part of number, and the cursor cannot reach it.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                text = "+380 (0XX) ",
                style = TextBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
            // weight(1f) gives the input all the width left after the prefix and the trailing
            // indicator.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                innerTextField()
            }
            // true animates in the notification badge and false animates in the check mark. The
            // two visibility conditions are opposite, so at most one indicator remains once
            // animations settle.
            if (showError != null) {
                AnimatedVisibility(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    visible = showError,
                ) {
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._20sdp))
                            .background(ColorTokens.Text.notification(), shape = CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "i", color = ColorTokens.Text.onNotification())
                    }
                }
                AnimatedVisibility(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    visible = !showError) {
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._20sdp))
                            .background(stroke.copy(alpha = 0.3f), shape = CircleShape),
                        painter = painterResource(id = R.drawable.ic_check_small),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            getColorAttribute(R.attr.colorOnSurfaceVariant10)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows a heading followed by one ESimNumberItem per model, in list order.
 */
@Composable
private fun AvailableNumbers(
    numbers: List<ESimNumberModel>,
    onNumberClick: (ESimNumberModel) -> Unit
) {
    // The heading appears only when there is at least one number to select.
    if (numbers.isNotEmpty()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen._16sdp),
                    bottom = dimensionResource(id = R.dimen._4sdp)
                )
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            text = stringResource(id = R.string.e_sim_enter_phone_number_select_number),
            style = TextBody.medium()
        )
    }

    // remember is keyed on the model and the callback, so each row keeps the same click lambda
    // across recompositions until either changes. The lambda captures its own model, so a tap
    // reports that row's number.
    numbers.forEach { number ->
        val onClick = remember(number, onNumberClick) { { onNumberClick(number) } }
        ESimNumberItem(
            number = number,
            numberClick = onClick
        )
    }
}

/**
 * Seven entered digits and one suggestion priced 500.0 UAH. showError is false, so the field shows
 * the check mark. The three trailing no-op lambdas fill the remaining parameters in declaration
 * order.
 */
fun getStateMockAvailableNumber(): ESimEnterPhoneState {
    return ESimEnterPhoneState(
        enteredNumber = "1234567",
        availableNumbersContainer = EnterPhoneAvailableNumbersContainer(
            listOf(
                ESimNumberModel(
                    value = "380951234567",
                    currency = "UAH",
                    price = 500.0
                )
            )
        ),
        showError = false,
        {}, {}, {}
    )
}

/**
 * Three suggestions, two priced 0.0 and one 500.0. showError is true, so the field shows the "i"
 * badge instead of the check mark.
 */
fun getStateMockDisableNumber(): ESimEnterPhoneState {
    return ESimEnterPhoneState(
        enteredNumber = "1234567",
        availableNumbersContainer = EnterPhoneAvailableNumbersContainer(
            listOf(
                ESimNumberModel(
                    value = "380950000001",
                    currency = "UAH",
                    price = 0.0
                ),
                ESimNumberModel(
                    value = "380950000002",
                    currency = "UAH",
                    price = 0.0
                ),
                ESimNumberModel(
                    value = "380950000003",
                    currency = "UAH",
                    price = 500.0
                )
            )
        ),
        showError = true,
        {}, {}, {}
    )
}

/**
 * Only the three callbacks are set; every other field keeps ESimEnterPhoneState's defaults.
 */
fun getDefaultStateMock(): ESimEnterPhoneState {
    return ESimEnterPhoneState(
        backClick = {},
        enterNumber = {},
        numberCLicked = {}
    )
}

@PreviewLightDark
@Composable
private fun DefaultPreview() {
    MdcTheme {
        EnterPhoneScreen(getDefaultStateMock())
    }
}

@PreviewLightDark
@Composable
private fun NumberAvailablePreview() {
    MdcTheme {
        EnterPhoneScreen(getStateMockAvailableNumber())
    }
}

@PreviewLightDark
@Composable
private fun NumberDisablePreview() {
    MdcTheme {
        EnterPhoneScreen(getStateMockDisableNumber())
    }
}
