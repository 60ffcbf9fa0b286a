/*
 * Shows a screen where the user types a car plate number and adds the car, backed by an
 * AddMyAutoViewModel resolved through Koin. The fragment passes its view model, navigator and
 * analytics to AddMyAutoScreen. AddMyAutoScreen collects the view model's state and btnEnable
 * flows and turns them, with callbacks that log analytics, into plain values and lambdas for
 * AddMyAutoDetails. AddMyAutoDetails holds the typed plate text itself, sends each accepted edit
 * to validateCarPlateNumber and hands the current text to addCar on click, while
 * AddCarScrollableContent only draws what it is given. When the view model reports an added car,
 * the fragment finishes its activity.
 */
package ua.com.welnolor.core.modules.main.openNewCard.myAuto

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Hosts the Compose screen and reacts to the one result that leaves it: a successfully added car.
 */
class AddMyAutoFragment : BaseComposeFragment() {
    /**
     * Resolved lazily through Koin as the abstract type, so which implementation runs depends on
     * the Koin definitions.
     */
    override val viewModel: AddMyAutoViewModel by viewModel()
    /**
     * Taken from the fragment's Koin scope when the fragment object is constructed, not lazily
     * like the view model.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Calls the base subscription first, then adds the success binding for this screen.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(
            viewModel.successAddedCarLiveData) {
            // Each emission closes the whole hosting activity rather than popping the fragment; if
            // the fragment is not attached, activity is null and nothing happens.
            activity?.finish()
        }
    }

    @Composable
    override fun ScreenContent() {
        // abAnalytics is inherited from the base fragment and passed down so the click handlers
        // can log events.
        AddMyAutoScreen(viewModel, navigator, abAnalytics)
    }
}

/**
 * Inputs are accepted only while strictly shorter than this, so at most 9 characters reach the
 * field.
 */
const val MAX_CAR_PLATE_LENGTH = 10

/**
 * Adapts the view model to the stateless AddMyAutoDetails, which keeps the layout previewable
 * without a view model.
 */
@Composable
fun AddMyAutoScreen(
    viewModel: AddMyAutoViewModel,
    navigator: StubNavigator,
    abAnalytics: ABAnalytics
) {
    // Recomposes whenever the view model's validation state changes.
    val state by viewModel.state.collectAsState()

    // btnEnable starts as false until the SharedFlow first emits, so the add button is disabled at
    // first. Each callback is wrapped in remember keyed on what it captures, so the same lambda
    // instance is reused across recompositions unless a key changes.
    AddMyAutoDetails(
        state = state,
        btnEnable = viewModel.btnEnable.collectAsState(initial = false).value,
        onBackClick = remember(abAnalytics, navigator) {
            {
                // The event is sent before navigating so it is logged even though the screen is
                // leaving.
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.AddAutoBackClick)
                navigator.back()
            }
        },
        validateCarPlateNumber = remember(viewModel) {
            {
                // Only triggers validation; the result comes back through the state and btnEnable
                // flows, not as a return value.
                viewModel.validateCarPlateNumber(it)
            }
        },
        onAddClick = remember(abAnalytics, viewModel) {
            {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.AddAutoAddClick)
                // A successful add later emits on successAddedCarLiveData, which finishes the
                // activity in subscribeViewModel.
                viewModel.addCar(it)
            }
        },
        notInterestedClick = remember(abAnalytics, navigator) {
            {
                // Same exit path as the back arrow but logs its own event type, so the two exits
                // can be told apart.
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.AddAutoNotInterestingClick)
                navigator.back()
            }
        }
    )
}

/**
 * Stateless toward the view model: it renders the given state and reports edits and clicks through
 * lambdas, while owning only the typed text.
 */
@Composable
fun AddMyAutoDetails(
    state: AddMyAutoState,
    btnEnable: Boolean,
    onBackClick: () -> Unit,
    validateCarPlateNumber: (String) -> Unit,
    onAddClick: (String) -> Unit,
    notInterestedClick: () -> Unit
) {
    Box {

        // rememberSaveable keeps the typed plate across configuration changes and saved-state
        // restore; it starts empty, and the view model state is held separately.
        val carPlateNumber = rememberSaveable { mutableStateOf("") }

        val scrollState = rememberScrollState()

        // The gradient runs diagonally from the bottom-left corner (0, infinity) to the top-right
        // (infinity, 0), and verticalScroll keeps the cards reachable on short screens.
        AddCarScrollableContent(
            enteredNumber = carPlateNumber.value,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF2EC3B2),
                            Color(0xFF79D891)
                        ),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
                .verticalScroll(scrollState),
            state = state,
            btnEnable = btnEnable,
            onNumberEntered = remember(validateCarPlateNumber, carPlateNumber) {
                {
                    // Validation is asked for first, then the local text is updated; the field
                    // shows the local text, not anything from the view model.
                    validateCarPlateNumber(it)
                    carPlateNumber.value = it
                }
            },
            onAddClick = remember(onAddClick, carPlateNumber) {
                {
                    // Reads carPlateNumber.value at click time, so the latest typed text is sent
                    // even though the lambda is remembered.
                    onAddClick(carPlateNumber.value)
                }
            },
            notInterestedClick = notInterestedClick
        )

        // Remembered so the ripple's press state survives recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Drawn after the scrolling column inside the Box, so the back arrow sits on top at a
        // fixed position and does not scroll with the content.
        Image(
            painter = painterResource(id = R.drawable.ic_left_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._32sdp)
                )
                .size(dimensionResource(R.dimen._18sdp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    onClick = onBackClick,
                    role = Role.Image
                ),
            colorFilter = ColorFilter.tint(color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant8))
        )
    }
}

/**
 * Pure layout: every value comes in as a parameter and every user action goes out through a
 * callback.
 */
@Composable
fun AddCarScrollableContent(
    enteredNumber: String,
    modifier: Modifier = Modifier,
    state: AddMyAutoState,
    btnEnable: Boolean,
    onNumberEntered: (String) -> Unit,
    onAddClick: () -> Unit,
    notInterestedClick: () -> Unit
) {
    Column(modifier = modifier) {

        // Card with image
        Box(modifier = Modifier.padding(top = dimensionResource(R.dimen._16sdp))) {
            // The 95 top padding pushes the card down so the 160-high image in the same Box
            // overlaps its top edge; the text's 74 top padding keeps the title clear of that
            // image.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        top = dimensionResource(R.dimen._95sdp),
                        end = dimensionResource(R.dimen._16sdp)
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._32sdp)),
                colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground))
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen._74sdp),
                            bottom = dimensionResource(id = R.dimen._32sdp),
                            start = dimensionResource(id = R.dimen._16sdp),
                            end = dimensionResource(id = R.dimen._16sdp)
                        ),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.my_auto_add_title),
                    color = getColorAttribute(attr = R.attr.colorOnSurface),
                    style = TextSmallTitle.regular()
                )
            }

            // Declared after the card in the Box, so it is drawn over the card; TopCenter pins it
            // above the card's upper part.
            Image(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._160sdp))
                    .padding(horizontal = dimensionResource(R.dimen._50sdp))
                    .align(Alignment.TopCenter),
                painter = painterResource(id = R.drawable.add_my_auto),
                contentDescription = null
            )
        }

        // Card with car plate number input
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._16sdp)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._32sdp)),
            colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp))
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.my_auto_add_car_plate_number_title),
                    color = getColorAttribute(attr = R.attr.colorOnSurface),
                    style = TextBody.regular(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))

                // A controlled field: value always comes from enteredNumber, so text changes only
                // show after onNumberEntered updates the caller's state.
                TextField(
                    value = enteredNumber,
                    onValueChange = remember(onNumberEntered) {
                        {
                            // Edits that reach the limit are dropped and the field keeps its
                            // previous text, e.g. a 9-character value passes and typing a 10th
                            // character is ignored.
                            if (it.length < MAX_CAR_PLATE_LENGTH) {
                                // Uppercased before it leaves, so both validation and the stored
                                // text see "AB1234CD" even if "ab1234cd" was typed.
                                onNumberEntered(it.uppercase())
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = if (state == AddMyAutoState.ErrorValidation) dimensionResource(id = R.dimen._1sdp) else 0.dp,
                            color = if (state == AddMyAutoState.ErrorValidation) getColorAttribute(R.attr.colorOnBackgroundVariant9) else Color.Transparent,
                            RoundedCornerShape(dimensionResource(id = R.dimen._40sdp))
                        ),
                    textStyle = TextBody.medium().copy(
                        textAlign = TextAlign.Center
                    ),
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.my_auto_add_car_plate_number_hint),
                            color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant7),
                            textAlign = TextAlign.Center
                        )
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._40sdp)),
                    colors = TextFieldDefaults.colors(
                        cursorColor = ColorTokens.Background.Fixed.master(),
                        focusedContainerColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                        unfocusedContainerColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                        disabledContainerColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                        errorContainerColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    )
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))

                // A fresh copy of DARK_BUTTON is made on every recomposition with isEnabled
                // wrapping the current btnEnable, so the button follows the view model's btnEnable
                // flow.
                BaseButton(
                    buttonData = ButtonViewConfigurator.DARK_BUTTON.copy(
                        isEnabled = mutableStateOf(btnEnable),
                        buttonTextRes = mutableStateOf(R.string.my_auto_add_car_add)
                    ),
                    onClick = onAddClick
                )
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))

        Column(
            modifier = Modifier.padding(
                bottom = dimensionResource(id = R.dimen._11sdp)
            )
        ) {
            // Copied rather than changed, overriding only the text resource and the text colour
            // attribute.
            val transparentButton = ButtonViewConfigurator.TRANSPARENT_BUTTON
            BaseButton(
                buttonData = transparentButton.copy(
                    buttonTextRes = mutableStateOf(R.string.my_auto_add_not_interested),
                    textColorState = transparentButton.textColorState.copy(R.attr.colorOnSurfaceVariant8)
                ),
                onClick = notInterestedClick
            )
        }
    }
}

/**
 * Returns three title resource ids, each paired with a list of two description resource ids, in a
 * fixed order.
 */
private fun getDescription(): List<Pair<Int, List<Int>>> {
    return listOf(
        R.string.my_auto_add_info_add_title to listOf(
            R.string.my_auto_add_info_add_desc_1,
            R.string.my_auto_add_info_add_desc_2
        ),
        R.string.my_auto_add_info_submit_title to listOf(
            R.string.my_auto_add_info_submit_desc_1,
            R.string.my_auto_add_info_submit_desc_2
        ),
        R.string.my_auto_add_info_informed_title to listOf(
            R.string.my_auto_add_info_informed_desc_1,
            R.string.my_auto_add_info_informed_desc_2
        )
    )
}

/**
 * Renders the default state with an enabled button and no-op callbacks.
 */
@Preview
@Composable
private fun AddMyAutoPreviewDefault() {
    MdcTheme {
        AddMyAutoDetails(
            state = AddMyAutoState.Default,
            btnEnable = true,
            onBackClick = {},
            validateCarPlateNumber = {},
            onAddClick = {},
            notInterestedClick = {}
        )
    }
}

/**
 * Shows the error border on the plate field together with a disabled button.
 */
@Preview
@Composable
private fun AddMyAutoPreviewError() {
    MdcTheme {
        AddMyAutoDetails(
            state = AddMyAutoState.ErrorValidation,
            btnEnable = false,
            onBackClick = {},
            validateCarPlateNumber = {},
            onAddClick = {},
            notInterestedClick = {}
        )
    }
}

/**
 * Renders the success state; the button stays disabled here because btnEnable is passed as false.
 */
@Composable
@Preview
private fun AddMyAutoPreviewSuccess() {
    MdcTheme {
        AddMyAutoDetails(
            state = AddMyAutoState.SuccessValidation,
            btnEnable = false,
            onBackClick = {},
            validateCarPlateNumber = {},
            onAddClick = {},
            notInterestedClick = {}
        )
    }
}
