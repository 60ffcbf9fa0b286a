/*
 * Builds a card-order onboarding screen in Compose inside a fragment: the view model's state is
 * collected with lifecycle awareness and drawn by OnboardingScreen, and every user action goes
 * back to the view model as an Onboarding2Intent through onIntent. The screen stacks a bottom
 * column (text, optional referral block, buttons) under a parallax image stack, a toolbar and a
 * logo. The bottom column's measured height decides how high the parallax layers sit. Parallax
 * layers preload off-screen and appear together once every load has finished. Their offsets follow
 * state.orientation, while the orientation source is started and stopped through intents tied to
 * composition.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2Intent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ReferralData
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ScreenState
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.common.views.button.CustomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

class CardOrderOnboarding2Fragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes = R.layout.fragment_card_order_selfie_onboarding

    /**
     * The fragment's arguments bundle is passed to the view model as a Koin parameter;
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: CardOrderOnboarding2ViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope while the fragment is being constructed, not lazily.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Returns a ComposeView instead of inflating a binding; the strategy disposes the composition
     * when the view tree's lifecycle is destroyed, so it does not outlive the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // collectAsStateWithLifecycle only collects while the lifecycle is at least
                    // STARTED, so state updates pause in the background and resume with the latest
                    // value.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    OnboardingScreen(
                        state = state,
                        onIntent = viewModel::onIntent
                    )
                }
            }
        }
    }

    /**
     * Returning true marks back as handled here, so whether to leave the screen is decided by the
     * view model after BackClick.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(Onboarding2Intent.BackClick)
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // One-off effects from the view model are routed to delegate.onAuthEvent, after the base
        // class has made its own subscriptions.
        bindDataTo(viewModel.effect, delegate::onAuthEvent)
    }
}

@Composable
fun OnboardingScreen(
    state: Onboarding2ScreenState,
    onIntent: (Onboarding2Intent) -> Unit
) {
    // Box draws children in declaration order, so the toolbar and logo are painted over the
    // parallax layers, which are painted over the bottom column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // Holds the bottom column's measured height in pixels; it starts at 0, so on the first
        // frame the parallax padding is clamped to 0 until the column is measured.
        val toolbarHeightPx = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Writing this state after layout triggers a recomposition that recomputes the
                    // parallax layers' bottom padding.
                    toolbarHeightPx.intValue = it.size.height
                }
        ) {
            // The referral flag only adds an arrow image next to the text; the referral block
            // itself is added on the next line only when referralData is present.
            TextContainer(state.title, state.text, state.referralData != null)
            state.referralData?.let { referralData ->
                ReferralContainer(referralData)
            }
            Buttons(state.buttons, onIntent)
        }
        // The layers end 30dp below the top of the bottom column so they overlap it; for example,
        // a 300dp column gives 270dp of bottom padding. coerceAtLeast keeps the padding
        // non-negative while the column is unmeasured or shorter than 30dp. The 30dp start padding
        // and the 10dp x offset push the stack toward the right edge.
        ParallaxEffectByOrientation(
            state.parallax,
            state.orientation,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp)
                .align(Alignment.BottomCenter)
                .padding(bottom = (toolbarHeightPx.intValue.pxToDp() - 30.dp).coerceAtLeast(0.dp))
                .offset(x = 10.dp, y = 0.dp),
            onIntent
        )
        // The title is always empty; the back arrow is shown only when showBackBtn is set, and
        // tapping it sends the same BackClick intent as the system back press.
        Toolbar(
            title = "",
            startIcon = if (state.showBackBtn) R.drawable.ic_left_arrow else null,
            onStartIconClick = {
                onIntent(Onboarding2Intent.BackClick)
            }
        )
        // The modifier order matters: the rounded background is drawn after the 70dp top padding
        // but before the inner paddings, so the plate includes 10dp sides, 4dp top and 7dp bottom
        // around the 110x40dp logo.
        Image(
            painter = painterResource(R.drawable.logo_abank),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 70.dp)
                .background(ColorTokens.Total.system(), RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp)
                .padding(top = 4.dp, bottom = 7.dp)
                .width(110.dp)
                .height(40.dp)
        )
    }
}

@Composable
fun ParallaxEffectByOrientation(
    parallaxItems: List<String>,
    orientation: Pair<Float, Float>,
    modifier: Modifier = Modifier,
    onIntent: (Onboarding2Intent) -> Unit
) {
    // Keyed on Unit, so Start is sent once when this composable enters composition and Stop when
    // it leaves; orientation changes cause recomposition but never restart the effect.
    DisposableEffect(Unit) {
        onIntent(Onboarding2Intent.OrientationManagerStart)
        onDispose {
            onIntent(Onboarding2Intent.OrientationManagerStop)
        }
    }
    Box(modifier = modifier) {
        // Shared by every layer's listener; it counts both successful and failed loads, but not
        // cancellations.
        val loadedImages = remember { mutableIntStateOf(0) }
        parallaxItems.forEachIndexed { index, url ->
            val speed = (index + 1) * 0.5f
            val context = LocalContext.current
            // remember has no key, so each list position builds its request once; a later change
            // of url at the same position does not rebuild the request.
            val request = remember {
                ImageRequest.Builder(context)
                    .data(url)
                    .crossfade(true)
                    .listener(object : ImageRequest.Listener {
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            loadedImages.intValue++
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            loadedImages.intValue++
                        }
                    })
                    .build()
            }
            // Off-screen 1dp image that preloads the layer and counts finished loads
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(1.dp)
                    .offset(x = 500.dp, y = 0.dp)
            )
            // Every layer becomes visible only when the count equals the list size, so they slide
            // in together; because errors are counted too, one failed image does not hold back the
            // rest. Each layer enters from a full width to the right while fading in.
            AnimatedVisibility(
                visible = (loadedImages.intValue == parallaxItems.size),
                enter = slideInHorizontally(initialOffsetX = { screenWidth -> screenWidth }) + fadeIn(),
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                // Each visible layer is drawn from the url directly, so the actual image shown
                // goes through AsyncImage again, alongside the preload above.
                ParallaxLayerByOrientation(
                    url = url,
                    orientation = orientation,
                    speed = speed,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }
}

@Composable
fun ParallaxLayerByOrientation(
    url: String,
    orientation: Pair<Float, Float>,
    speed: Float,
    modifier: Modifier
) {
    // The first element of the pair drives horizontal movement and the second vertical.
    val (orientationX, orientationY) = orientation
    // The lambda form of offset is read at placement, so changes in offset move the layer without
    // recomposing it; the lambda is rebuilt only when one of its three keys changes. For example,
    // orientationX 0.2 with speed 1.5 gives x = 30 pixels.
    val offset = remember(orientationX, speed, orientationY) {
        {
                _: Density ->
            IntOffset(
                x = (orientationX * speed * 100).toInt(),
                y = (orientationY * speed * 100).toInt()
            )
        }
    }
    // FillWidth scales the image to the layer's full width and lets its height follow the aspect
    // ratio.
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = modifier.offset(offset)
    )
}

@Composable
private fun TextContainer(
    title: String,
    text: String,
    hasReferral: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 9.dp),
    ) {
        Column {
            // A classic TextView is used so the title can be set as HTML through
            // setTrimmedHtmlText; update reruns whenever the captured title changes.
            AndroidView(
                factory = { context -> TextView(context) },
                update = { textView ->
                    textView.context.apply {
                        // The text appearance is applied before the color, because a text
                        // appearance style can also set a text color and would otherwise override
                        // the one resolved below.
                        TextViewCompat.setTextAppearance(
                            textView,
                            R.style.TextAppearance_MediumTitle_Medium
                        )
                        textView.setTrimmedHtmlText(title)
                        textView.setTextColor(resolveColorFromAttr(R.attr.color_text_default_primary))
                    }
                },
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The body text is plain, unlike the HTML title.
            Text(text = text, style = TextSubBody.regular())
        }
        // The arrow is overlaid at the vertical center of the right edge, on top of the text
        // column.
        if (hasReferral) {
            Image(
                painter = painterResource(R.drawable.ic_navigation_btn_onboarding_arrow_2),
                null,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

@Composable
private fun ReferralContainer(referralData: Onboarding2ReferralData) {
    // Modifier order gives a 18dp side and 12dp bottom margin outside the rounded background, and
    // 12dp of content padding inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 12.dp)
            .background(
                ColorTokens.Background.Fixed.tr_netural(),
                RoundedCornerShape(9.dp)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both avatar branches use this size, so they occupy the same 30dp circle.
        val SIZE_AVATAR_DP = 30.dp
        // A non-empty name is drawn as text inside a filled circle; an empty name falls back to a
        // black-tinted icon with 3dp padding inside the same circle.
        if (referralData.name.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(SIZE_AVATAR_DP)
                    .background(
                        ColorTokens.Background.Fixed.master(),
                        shape = CircleShape
                    )
            ) {
                Text(
                    referralData.name,
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorTokens.Text.Fixed.primary(),
                    style = TextSmallDescription.regular(),
                )
            }
        } else {
            Image(
                painter = painterResource(R.drawable.ic_abank),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Black),
                modifier = Modifier
                    .size(SIZE_AVATAR_DP)
                    .background(
                        ColorTokens.Background.Fixed.master(),
                        shape = CircleShape
                    )
                    .padding(3.dp)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 6.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The same check as the avatar decides the text: a non-empty name adds managerName in
            // semi-bold above the text, while an empty name shows the text alone.
            if (referralData.name.isNotEmpty()) {
                Text(text = referralData.managerName, style = TextSubBody.semiBold())
                Text(text = referralData.text, style = TextSubBody.regular())
            } else {
                Text(text = referralData.text, style = TextSubBody.regular())
            }
        }
    }
}

/**
 * Button texts and colors are nullable in the model and become empty strings here; every button is
 * always enabled.
 */
@Composable
private fun Buttons(
    buttons: List<CardOrderButton>,
    onIntent: (Onboarding2Intent) -> Unit,
) {
    BottomSheet {
        Column {
            buttons.forEach { button ->
                CustomButton(
                    btnText = button.text.orEmpty(),
                    textColor = button.textColor.orEmpty(),
                    backgroundColor = button.buttonColor.orEmpty(),
                    enabled = true,
                    btnClick = {
                        onIntent(Onboarding2Intent.BtnClick(button.action))
                    }
                )
                // The spacer follows every button, including the last, so 6dp always sits under
                // the final button.
                Spacer(Modifier.height(6.dp))
            }
        }
    }
}

/**
 * Previews render the text, referral and button pieces with fixed data and a no-op onIntent,
 * without the view model, the parallax stack or the logo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewNoReferral() {
    MdcTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.Total.system())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column {
                    TextContainer("Important Information", "We strive to adapt our products to your needs. In order to make the most of the functionality of our services, response to the received push notifications", false)
                    Buttons(
                        listOf(
                            CardOrderButton(action = "back", text = "Back"),
                            CardOrderButton(action = "next", text = "Go to Account")
                        ),
                        onIntent = {

                        },
                    )
                }
            }
            TopAppBar(
                { Text(text = "") }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewReferral() {
    MdcTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.Total.system())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column {
                    TextContainer("Важная информация", "Стремимся адаптировать наши продукты под ваши потребности. Для” Для того, чтобы больше возможности и ответы на запросы, включить обработку push уведомлений.Стремимся адаптировать", true)
                    ReferralContainer(Onboarding2ReferralData(
                        managerName = "Mark Zuckenberg",
                        name = "Mark",
                        text = "Решение принято! Для того, чтобы получить "
                    ))
                    Buttons(
                        listOf(
                            CardOrderButton(action = "next", text = "Продолжить"),
                            CardOrderButton(action = "next", text = "Перейти к счётам")
                        ),
                        onIntent = {

                        },
                    )
                }
            }
            TopAppBar(
                { Text(text = "") }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewCommercialReferral() {
    MdcTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.Total.system())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column {
                    TextContainer("Важная информация", "Стремимся адаптировать наши продукты под ваши потребности. Для” Для того, чтобы больше возможности и ответы на запросы, включить обработку push уведомлений.Стремимся адаптировать", true)
                    ReferralContainer(Onboarding2ReferralData(
                        managerName = "Mark Zuckenberg",
                        name = "",
                        text = "I’ve Provided You Have One If You Have A Few More In My View Request And For The G 5 Steps To Get Your Bank Card Issued"
                    ))
                    Buttons(
                        listOf(
                            CardOrderButton(action = "next", text = "Продолжить"),
                            CardOrderButton(action = "next", text = "Перейти к счётам")
                        ),
                        onIntent = {

                        },
                    )
                }
            }
            TopAppBar(
                { Text(text = "") }
            )
        }
    }
}
