/*
 * Hosts the greeting flyer message-filling step. Koin supplies a fragment with
 * GreetingFlyerViewModel and GreetingFlyerNavigator, and the fragment hands both to Compose.
 * FillMessageGreetingFlyerScreen wraps the view model's state holders and method references into
 * one state object per section. This lets FillMessageGreetingFlyerScreenDetails depend only on
 * those objects, so it can also run with mock states. The details layout stacks a header with a
 * back arrow, keyboard-aware artwork, a delayed slide-in card with gif, message, comment and price
 * sections, an overlay image and the create button. The arrow records its root position so that
 * taps on a transparent spacer in the scrolling column can be forwarded to the back action.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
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
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerCreateBtn
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerCreateBtnState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerFillComment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerFillCommentState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerFillMessage
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerFillMessageState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerImageGif
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerImageState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerPrice
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerPriceState

/**
 * Fragment host for the fill-message step. It supplies the view model and navigator, binds
 * navigation to the success step, and delegates all drawing to FillMessageGreetingFlyerScreen.
 */
internal class FillMessageGreetingFlyerFragment : BaseComposeFragment() {

    /**
     * Created lazily by Koin on first access, with the fragment's whole arguments Bundle as its
     * parameter. requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the Koin scope when the fragment object is constructed, unlike the lazily
     * created view model.
     */
    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    /**
     * super runs first so the subscriptions in BaseComposeFragment are not skipped. Then
     * goToSuccess from the view model is bound to navigator.goToSuccess through bindDataTo.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.goToSuccess, navigator::goToSuccess)
    }

    @Composable
    override fun ScreenContent() {
        FillMessageGreetingFlyerScreen(
            viewModel = viewModel,
            navigator = navigator
        )
    }

    /**
     * FLYER_DATA is an argument key. This class never reads it itself and passes the entire
     * arguments Bundle to the view model instead.
     */
    companion object {
        const val FLYER_DATA = "FLYER_DATA"
    }

}

/**
 * Adapts the view model to the stateless details composable. Each section receives the view
 * model's state holders plus handler references, for example onMessageChange and
 * onMessageIsFocused for the message. The start action calls navigator.back().
 */
@Composable
fun FillMessageGreetingFlyerScreen(
    viewModel: GreetingFlyerViewModel,
    navigator: GreetingFlyerNavigator
) {

    FillMessageGreetingFlyerScreenDetails(
        imageState = GreetingFlyerImageState(
            gifRaw = viewModel.selectedGifState,
            gifSelected = viewModel::onGifSelected
        ),
        messageState = GreetingFlyerFillMessageState(
            valueState = viewModel.filledMessageState,
            showErrorState = viewModel.messageErrorState,
            onValueChange = viewModel::onMessageChange,
            isFocused = viewModel::onMessageIsFocused
        ),
        commentState = GreetingFlyerFillCommentState(
            valueState = viewModel.filledCommentState,
            showErrorState = viewModel.commentErrorState,
            onValueChange = viewModel::onCommentChange,
            isFocused = viewModel::onCommentIsFocused
        ),
        priceState = GreetingFlyerPriceState(
            text = viewModel.priceSumState,
            show = viewModel.showSum
        ),
        btnState = GreetingFlyerCreateBtnState(
            enableState = viewModel.fillMessageBtnState,
            loadingState = viewModel.fillMessageBtnLoadingState,
            next = viewModel::fillMessageNextClick
        ),
        onStartClick = {
            navigator.back()
        }
    )
}

/**
 * Stateless layout of the fill-message screen: all data and callbacks arrive through the state
 * objects and onStartClick. The only local state is layout tracking for tap forwarding and the
 * delayed card entrance.
 */
@Composable
fun FillMessageGreetingFlyerScreenDetails(
    imageState: GreetingFlyerImageState,
    messageState: GreetingFlyerFillMessageState,
    commentState: GreetingFlyerFillCommentState,
    priceState: GreetingFlyerPriceState,
    btnState: GreetingFlyerCreateBtnState,
    onStartClick: () -> Unit
) {
    // Box children are drawn in declaration order: header, bottom art, scrolling card, front
    // art, full-size overlay image, and the create button on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
    ) {

        // Last layout of the back arrow. Its size gives the width and height of the forwarded hit
        // area. It stays null until the arrow is first placed, and spacer taps before then are
        // ignored.
        var layout by remember { mutableStateOf<LayoutCoordinates?>(null) }
        // Layout of the tap spacer. It is needed to convert a tap's spacer-local offset into root
        // coordinates before comparing it with the arrow.
        var spacerLayout by remember { mutableStateOf<LayoutCoordinates?>(null) }
        // Root-space top-left corner of the arrow, so the tap and the arrow are compared in the
        // same coordinate space.
        var btnBackLayoutCoordinates by remember {
            mutableStateOf(Offset.Zero)
        }

        // Fixed 56dp header strip. The title is centered across the full padded width, independent
        // of the arrow at the start.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(56.dp)
                .fillMaxWidth()
        ) {

            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = dimensionResource(id = R.dimen._16sdp),
                        end = dimensionResource(id = R.dimen._16sdp)
                    )
                    .fillMaxWidth()
            ) {
                // The ripple is unbounded, so the press effect can spread beyond the small arrow
                // bounds.
                val btnRipple = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master()
                )
                // Remembered so the interaction source and its press state persist across
                // recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // Modifier order matters here. clickable comes before size and padding, so its
                // touch target is the whole 24sdp box. onGloballyPositioned comes after the 3sdp
                // padding, so the recorded bounds are the inset inner area, an 18sdp square
                // starting 3sdp in, and the spacer forwarding uses that smaller area.
                Image(
                    painter = painterResource(id = R.drawable.ic_left_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = btnRipple,
                            role = Role.Image,
                            onClick = onStartClick
                        )
                        .size(dimensionResource(id = R.dimen._24sdp))
                        .padding(dimensionResource(id = R.dimen._3sdp))
                        .align(Alignment.CenterStart)
                        .onGloballyPositioned { coordinates: LayoutCoordinates ->
                            layout = coordinates
                            // Read again on every placement, so the forwarded hit area follows the
                            // arrow whenever layout moves it.
                            btnBackLayoutCoordinates = coordinates.positionInRoot()
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )

                Text(
                    text = stringResource(id = R.string.greeting_flyer_create_title),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )
            }
        }


        // Shared by both artwork slots, the message and comment sections and the create button, so
        // they all react to the same keyboard state.
        val keyboardState = keyboardAsState()
        // The bottom artwork is shown only while the keyboard is Closed. The lambda returns the
        // full height, so the artwork slides fully out below its bounds and back in from there.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(
                visible = keyboardState.value == Keyboard.Closed,
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.greeting_flyer_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                )
            }
        }
        // This scroll state is also passed to the message and comment sections, together with the
        // keyboard state.
        val scrollState = rememberScrollState()
        // Starts false and becomes true 300 ms after first composition. The Unit key keeps the
        // effect from restarting on recomposition.
        var flyerVisibility by remember { mutableStateOf(false) }
        LaunchedEffect(key1 = Unit, block = {
            delay(300)
            flyerVisibility = true
        })
        // The column is bottom-aligned and scrolls, with the 60dp tap spacer at its top followed
        // by the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .verticalScroll(scrollState)
        ) {
            // Taps on this transparent area are forwarded to the back button lying beneath it
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .onGloballyPositioned { spacerLayout = it }
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { offset: Offset ->
                            layout?.also { coordinates ->
                                val tap: Offset = spacerLayout?.localToRoot(offset) ?: return@also
                                val top: Float = btnBackLayoutCoordinates.y
                                val start: Float = btnBackLayoutCoordinates.x

                                // Example: the arrow's inner area at root (16, 20) with size 18x18
                                // px gives x range 16..34 and y range 20..38. With the spacer at
                                // root (0, 0), a tap at local (20, 25) falls inside and calls
                                // onStartClick, while (10, 5) is ignored.
                                val sRange = start..(start + coordinates.size.width)
                                val hRange = top..(top + coordinates.size.height)
                                // Both ranges are closed, so a tap exactly on an edge of the
                                // arrow's inner area still counts.
                                if (hRange.contains(tap.y) && sRange.contains(tap.x)) {
                                    onStartClick()
                                }
                            }
                        }
                    )
                }
            )
            // The card waits for the 300 ms delay, then slides up from one full height below over
            // 1500 ms. It starts moving at about 300 ms and settles at about 1800 ms.
            AnimatedVisibility(
                visible = flyerVisibility,
                enter = slideInVertically(animationSpec = tween(durationMillis = 1500)) { it },
                exit = slideOutVertically { it }
            ) {
                // The card is inset 20sdp on each side, with rounded corners and the theme's
                // colorOnBackground as its background.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._20sdp)),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._18sdp)),
                    backgroundColor = getColorAttribute(
                        attr = R.attr.colorOnBackground
                    )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen._14sdp))
                    ) {
                        // Sections are drawn in this order: gif, message, comment, price. Only the
                        // message and comment sections receive the keyboard and scroll states.
                        GreetingFlyerImageGif(imageState)
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
                        GreetingFlyerFillMessage(messageState, keyboardState, scrollState)
                        GreetingFlyerFillComment(commentState, keyboardState, scrollState)
                        GreetingFlyerPrice(priceState)
                        // The trailing 150sdp gap lets the price row scroll up past whatever the
                        // outer Box draws over the bottom of the screen.
                        Spacer(
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen._150sdp))
                        )
                    }
                }
            }
        }
        // Like the bottom artwork, the front artwork is hidden whenever the keyboard is not closed.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(
                visible = keyboardState.value == Keyboard.Closed,
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                // The AnimatedVisibilityScope is passed on as the slot lambda's receiver, so the
                // front artwork runs inside this visibility's enter and exit animations.
                animatedImagePreviewLambda(this)
            }
        }
        // Drawn over the card and the front artwork. Only the create button is drawn above it.
        Image(
            painter = painterResource(id = R.drawable.bg_greeting_flyer_create),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        // Drawn last, so it sits above the full-size overlay image. It receives the keyboard state
        // as well.
        GreetingFlyerCreateBtn(btnState, keyboardState)

    }
}

/**
 * The preview wraps an empty body in MdcTheme, so it shows only the background enabled by
 * showBackground.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun ScreenPreview() = MdcTheme {
}
