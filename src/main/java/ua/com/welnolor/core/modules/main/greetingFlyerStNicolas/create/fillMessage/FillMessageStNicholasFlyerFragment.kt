/*
 * Shows the Compose screen where the user picks a St Nicholas flyer GIF and fills in a message and
 * a comment. FillMessageGreetingFlyerScreen wraps the view model's states and callbacks in small
 * holder objects and hands them to the stateless FillMessageGreetingFlyerScreenDetails. That
 * function stacks the header, the backgrounds, the scrolling card and the create button. The
 * fragment observes goToSuccess to navigate forward, and the back arrow calls navigator.back. When
 * the view is destroyed, the fragment sends a fragment result that sets VISIBLE_TOOLBAR to true.
 * The preview feeds the same details function with constant states.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage

import android.text.SpannableString
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.delay
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerCreateBtn
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerCreateBtnState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerFillCommentSt
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerFillCommentStState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerFillMessageSt
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerFillMessageState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerImageState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerPriceState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerStImageGif
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerStPrice

class FillMessageStNicholasFlyerFragment :
    BaseComposeFragment() {

    companion object {
        const val FLYER_DATA = "FLYER_DATA"
    }

    /**
     * Koin builds the view model lazily, with the fragment's arguments bundle as its parameter.
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    override val viewModel: StNicholasViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * This is a property initializer, so the navigator is resolved from the scope returned by
     * getKoinScope when the fragment instance is constructed, not on first use.
     */
    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        FillMessageGreetingFlyerScreen(viewModel, navigator)
    }

    /**
     * The base subscriptions run first. Then each value bindDataTo delivers from goToSuccess is
     * passed straight to navigator.goToSuccess.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            bindDataTo(goToSuccess) { data ->
                navigator.goToSuccess(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view destruction, after super. Whatever listens on "requestKey"
        // receives VISIBLE_TOOLBAR = true.
        setFragmentResult(
            "requestKey",
            bundleOf("VISIBLE_TOOLBAR" to true)
        )
    }
}

/**
 * The view model's state objects and method references pass through unchanged, so the screen reads
 * and writes the view model directly. The holder objects are not remembered, so they are rebuilt
 * on every recomposition of this function.
 */
@Composable
internal fun FillMessageGreetingFlyerScreen(
    viewModel: StNicholasViewModel,
    navigator: GreetingFlyerNavigator
) {

    val gifState = GreetingFlyerImageState(
        gifRaw = viewModel.selectedGifStNicholasState,
        gifSelected = viewModel::onGifSelected
    )

    val messageState = GreetingFlyerFillMessageState(
        valueState = viewModel.filledMessageState,
        showErrorState = viewModel.messageErrorState,
        onValueChange = viewModel::onMessageChange,
        isFocused = viewModel::onMessageIsFocused
    )

    val commentState = GreetingFlyerFillCommentStState(
        valueState = viewModel.filledCommentState,
        showErrorState = viewModel.commentErrorState,
        onValueChange = viewModel::onCommentChange,
        isFocused = viewModel::onCommentIsFocused
    )


    val priceState = GreetingFlyerPriceState(
        text = viewModel.priceSumState,
        show = viewModel.showSum
    )


    val btnState = GreetingFlyerCreateBtnState(
        enableState = viewModel.fillMessageBtnState,
        loadingState = viewModel.fillMessageBtnLoadingState,
        next = viewModel::fillMessageNextClick
    )

    FillMessageGreetingFlyerScreenDetails(
        imageState = gifState,
        messageState = messageState,
        commentState = commentState,
        priceState = priceState,
        btnState = btnState,
        onStartClick = { navigator.back() }
    )
}

/**
 * The function is stateless, so the fragment and the preview share it. Children of the outer Box
 * draw in declaration order. The header comes first, so the background image, the scrolling
 * column, the bottom decorations and the button are all stacked above it.
 */
@Composable
internal fun FillMessageGreetingFlyerScreenDetails(
    imageState: GreetingFlyerImageState,
    messageState: GreetingFlyerFillMessageState,
    commentState: GreetingFlyerFillCommentStState,
    priceState: GreetingFlyerPriceState,
    btnState: GreetingFlyerCreateBtnState,
    onStartClick: () -> Unit,
) {

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
    ) {

        // Holds the back arrow's position in root coordinates. The arrow's positioning callback
        // refreshes it after every layout, and the tap forwarding below reads it.
        val btnBackLayoutCoordinates = remember {
            mutableStateOf(Offset(0f, 0f))
        }

        // Holds the back arrow's LayoutCoordinates, which supply its pixel size. It stays null
        // until the first layout.
        val layout = remember {
            mutableStateOf<LayoutCoordinates?>(null)
        }

        // Coordinates of the tap band in the scrolling column, used to map its taps to root.
        val spacerLayout = remember {
            mutableStateOf<LayoutCoordinates?>(null)
        }

        // This is a fixed 56dp header strip with the back arrow at the start and the centred
        // title.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = dimensionResource(R.dimen._12sdp))
                .height(56.dp)
                .fillMaxWidth()
        ) {
            Box(
                Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        end = dimensionResource(R.dimen._16sdp)
                    )
                    .fillMaxWidth()
            ) {
                // Direct taps reach this clickable only where nothing stacked above consumes them.
                // onGloballyPositioned comes after the 3sdp padding, so it records the inner area.
                // For a 24sdp box that is 18sdp square, inset by 3sdp on each side.
                Image(
                    painterResource(R.drawable.ic_left_arrow), null,
                    modifier = Modifier
                        .clickable(
                            role = Role.Image,
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = onStartClick
                        )
                        .size(dimensionResource(R.dimen._24sdp))
                        .padding(dimensionResource(R.dimen._3sdp))
                        .align(Alignment.CenterStart)
                        .onGloballyPositioned {
                            layout.value = it
                            btnBackLayoutCoordinates.value = it.positionInRoot()
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )

                Text(
                    stringResource(R.string.greeting_flyer_create_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )
            }
        }

        // A single keyboard state drives the bottom decorations, both text fields and the create
        // button.
        val keyboardState = keyboardAsState()

        Image(
            painterResource(R.drawable.bg_st_nicholas_card),
            null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )


        // While the keyboard is open, the decoration slides down by its own full height and
        // disappears. It slides back up when the keyboard state returns to Closed.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(
                visible = keyboardState.value == Keyboard.Closed,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.greeting_flyer_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                )
            }
        }

        // This scroll state is shared by the column and both text fields.
        val scrollState = rememberScrollState()

        // The card starts hidden. LaunchedEffect(Unit) runs once when the screen enters
        // composition, not on recompositions, so the card's entry animation plays once.
        val flyerVisibility = remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            // After 300 ms the card is revealed and slides up from its full height over 1500 ms.
            delay(300)
            flyerVisibility.value = true
        }

        // The whole card scrolls inside this bottom-aligned column. The column's top spacer
        // overlaps the header area.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .verticalScroll(scrollState)
        ) {
            // The scrolling column covers the back button, so taps inside its bounds are forwarded here
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .onGloballyPositioned { spacerLayout.value = it }
                    .pointerInput(Unit) {
                        // The tap is converted from spacer-local to root coordinates and checked
                        // against the arrow's recorded rectangle. Example: with the arrow at (40,
                        // 60) and size 54×54 px, the ranges are 40..94 and 60..114. A tap at (50,
                        // 70) triggers back, and a tap at (100, 70) does nothing. The ranges are
                        // closed, so edge taps count. A tap is ignored if either set of
                        // coordinates is still null.
                        detectTapGestures(onTap = {
                            layout.value?.let { ct ->
                                val tap = spacerLayout.value?.localToRoot(it) ?: return@let
                                val x = btnBackLayoutCoordinates.value.x
                                val y = btnBackLayoutCoordinates.value.y

                                val xRange = x..x + ct.size.width
                                val yRange = y..y + ct.size.height

                                val clicked =
                                    yRange.contains(tap.y) && xRange.contains(tap.x)

                                if (clicked) {
                                    onStartClick.invoke()
                                }
                            }
                        })
                    }
            )

            // Visibility here depends only on flyerVisibility. Its exit animation never runs,
            // because that flag is only ever set to true.
            AnimatedVisibility(
                visible = flyerVisibility.value,
                enter = slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = tween(1500)
                ),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {

                Card(
                    backgroundColor = getColorAttribute(R.attr.color_total_system),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._18sdp)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen._20sdp))
                ) {
                    Column(Modifier.padding(dimensionResource(R.dimen._14sdp))) {

                        // The card content runs in this order: GIF picker, message, comment,
                        // price, then 150sdp of empty space at the end of the scrollable content.
                        GreetingFlyerStImageGif(imageState)

                        Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))

                        GreetingFlyerFillMessageSt(
                            messageState,
                            keyboardState,
                            scrollState
                        )

                        GreetingFlyerFillCommentSt(
                            commentState,
                            keyboardState,
                            scrollState
                        )

                        GreetingFlyerStPrice(priceState)

                        Spacer(Modifier.height(dimensionResource(R.dimen._150sdp)))
                    }

                }

            }

        }


        // This decoration is declared after the column, so it draws above the lower part of the
        // card. It hides with the same keyboard rule as the first one.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(
                visible = keyboardState.value == Keyboard.Closed,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.greeting_flyer_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The button is declared last, so it draws above everything else. It receives the keyboard
        // state as well as its own enable and loading states.
        GreetingFlyerCreateBtn(btnState, keyboardState)

    }

}

/**
 * The preview uses constant states: GIF index 0, empty message and comment, hidden price, and a
 * disabled, non-loading button. All callbacks are no-ops, so nothing in it changes state or
 * navigates.
 */
@Composable
@Preview(showBackground = true)
private fun ScreenPreview() {

    MdcTheme {

        val gifState = GreetingFlyerImageState(
            gifRaw = remember { mutableStateOf(0) },
            gifSelected = {}
        )

        val messageState = GreetingFlyerFillMessageState(
            valueState = remember { mutableStateOf(TextFieldValue()) },
            showErrorState = remember { mutableStateOf(false) },
            onValueChange = {},
            isFocused = {}
        )

        val commentState = GreetingFlyerFillCommentStState(
            valueState = remember { mutableStateOf(TextFieldValue()) },
            showErrorState = remember { mutableStateOf(false) },
            onValueChange = {},
            isFocused = {}
        )


        val priceState = GreetingFlyerPriceState(
            text = remember { mutableStateOf(SpannableString("")) },
            show = remember { mutableStateOf(false) },
        )


        val btnState = GreetingFlyerCreateBtnState(
            enableState = remember { mutableStateOf(false) },
            loadingState = remember { mutableStateOf(false) },
            next = {}
        )


        FillMessageGreetingFlyerScreenDetails(
            imageState = gifState,
            messageState = messageState,
            commentState = commentState,
            priceState = priceState,
            btnState = btnState,
            onStartClick = {}
        )
    }

}
