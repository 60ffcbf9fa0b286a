/*
 * Shows the selfie-photo onboarding step of the card order flow as a Compose screen inside a
 * fragment, then opens the auto-selfie camera. The fragment collects the view model's state and
 * renders OnboardingScreen, which shows a toolbar, a pager of video cards, the current slide's
 * text and a page indicator. When the view model emits goToSelfie, the fragment checks the camera
 * permission, requests it if it is missing, and navigates only once it is granted. Video playback
 * goes through callbacks in the state: the player is created on lifecycle start and on slide text
 * changes, and released on stop. The preview renders the screen from a fixed sample state.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.ControlButton
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.SelfiePhotoOnboardingSlide
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.pager.PagerIndicator
import ua.com.welnolor.core.modules.compose.extensions.ComposableLifecycle
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

class CardOrderSelfiePhotoOnboardingFragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    override val viewModel: CardOrderSelfiePhotoOnboardingViewModel by viewModel()

    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. If the user denies the permission nothing happens and the
     * onboarding screen stays visible.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            goToSelfieScreen()
        }
    }

    /**
     * Returns a ComposeView rather than an inflated layout. The composition is disposed when the
     * view tree's lifecycle is destroyed, so it follows the fragment's view and not the fragment
     * itself.
     */
    protected override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // Each new value emitted by the view model's state triggers a recomposition of
                    // the screen with that value.
                    val state by viewModel.state.collectAsState()

                    OnboardingScreen(
                        state, cardOrder.backButton, { clickBackBtn() }
                    )
                }
            }
        }
    }

    /**
     * Always reports the back press as handled, even when clickBackBtn returns early because
     * backButton is false, so the system back press is swallowed in that case.
     */
    override fun customOnBackPressed(): Boolean {
        clickBackBtn()
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Every goToSelfie emission starts a fresh permission check, so a repeated tap after a
        // denial asks again through the launcher.
        bindDataTo(viewModel.goToSelfie) { checkCameraPermission() }
    }

    /**
     * If the permission is already granted, navigation happens synchronously. Otherwise the system
     * dialog is shown, and the launcher callback above performs the same navigation on a grant.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            goToSelfieScreen()
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun goToSelfieScreen() {
        navigator.goToAutoSelfie(cardOrder)
    }

    /**
     * With backButton false, both the toolbar arrow (hidden in that case) and the system back
     * press do nothing.
     */
    private fun clickBackBtn() {
        if (!cardOrder.backButton) return

        // Example: if pages is null or empty, the first page id falls back to 1, so
        // currentPhotoPage 1 sends BackButton with the order's cmd to the delegate. If the first
        // page has id 3, then current page 3 goes to the delegate and current page 4 calls
        // navigator.back().
        if (cardOrder.currentPhotoPage == (cardOrder.pages?.firstOrNull()?.pageId ?: 1)) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        } else {
            navigator.back()
        }
    }
}

/**
 * Fixed sample state for the Preview composable below, with no-op callbacks so that nothing plays
 * or navigates at design time.
 */
private val state = CardOrderSelfiePhotoOnboardingState(
    slides = listOf(
        SelfiePhotoOnboardingSlide.FIRST,
        SelfiePhotoOnboardingSlide.SECOND,
        SelfiePhotoOnboardingSlide.THIRD,
        SelfiePhotoOnboardingSlide.FOURTH,
        SelfiePhotoOnboardingSlide.FIFTH
    ),
    currentSlide = SelfiePhotoOnboardingSlide.FIRST,
    btnClick = {},
    createPlayer = {},
    releasePlayer = {},
    prevBtn = ControlButton(
        enable = true,
        click = {},
    ),
    nextBtn = ControlButton(
        enable = false,
        click = {},
    ),
)


@Composable
private fun OnboardingScreen(
    state: CardOrderSelfiePhotoOnboardingState,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
) {

    // The with scope exposes the state's btnClick, currentSlide, createPlayer and player directly
    // to the layout below.
    with(state) {
        val focusManager = LocalFocusManager.current
        // Runs once on first composition. force = true clears focus even from an element that
        // would otherwise keep it, for example a field left focused on the previous step.
        LaunchedEffect(Unit) {
            focusManager.clearFocus(force = true)
        }
        val context = LocalContext.current
        BaseToolBarScreen(
            title = stringResource(id = R.string.co_selfie_onboarding_title),
            startIcon = R.drawable.ic_left_arrow.takeIf { showBackButton },
            onStartClick = onBackClick,
            btnText = stringResource(id = R.string.co_selfie_onboarding_btn),
            btnClick = btnClick,
            screenContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                        text = stringResource(id = R.string.co_selfie_onboarding_text),
                        style = TextSubtitle.medium(),
                        color = ColorTokens.Text.Default.primary(),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
                    // The page count comes from the number of SelfiePhotoOnboardingSlide entries,
                    // not from state.slides.
                    val pagerState = rememberPagerState {
                        SelfiePhotoOnboardingSlide.entries.size
                    }

                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The page lambda ignores its index, so every page renders a VideoCard
                        // with the same player and state.
                        HorizontalPager(
                            modifier = Modifier.fillMaxWidth(),
                            state = pagerState,
                        ) {
                            VideoCard(player = player, state = state)
                        }
                    }

                    // Restart the video whenever the slide text changes
                    LaunchedEffect(currentSlide.textRes) {
                        // The effect also runs on first composition, so a player is requested as
                        // soon as the screen appears, in addition to the ON_START callback in
                        // VideoCard.
                        createPlayer(context)
                    }

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen._45sdp))
                            .padding(top = dimensionResource(id = R.dimen._22sdp)),
                        text = stringResource(id = currentSlide.textRes),
                        style = TextBody.regular(),
                        color = ColorTokens.Text.Default.primary(),
                        textAlign = TextAlign.Center,
                        minLines = 2
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._22sdp)))
                    // Uses the same entry count as the pager, so the indicator dot count matches
                    // the page count.
                    PagerIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        pagerState = pagerState,
                        indicatorCount = SelfiePhotoOnboardingSlide.entries.size
                    )
                }
            }
        )
    }
}

@Composable
fun VideoCard(
    player: Player?,
    state: CardOrderSelfiePhotoOnboardingState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Ties the player to the host lifecycle: it is created on start and released on stop, so video
    // does not keep playing in the background.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> state.createPlayer(context)
            Lifecycle.Event.ON_STOP -> state.releasePlayer()
            else -> Unit
        }
    }

    Box(
        modifier = Modifier.semantics {
            contentDescription =
                context.getString(R.string.talk_back_live_selfie_gif)
        },
        contentAlignment = Alignment.Center,
    ) {
        // Nothing is drawn while the player is null, so the box stays empty until a player is
        // supplied.
        player?.let {
            Player(playerView = rememberPlayerView(player = it), modifier = modifier)
        }
    }
}

@Composable
fun rememberPlayerView(player: Player): PlayerView {
    val context = LocalContext.current
    // remember has no key, so the PlayerView is built once for this composition slot with the
    // first player. Later player changes reach the view only through the DisposableEffect below.
    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Hides the playback controls. The video is purely decorative and cannot be paused or
            // scrubbed by the user.
            useController = false
            // FILL stretches the video to the view bounds and ignores the aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            this.player = player
        }
    }

    // Keyed on player: when a new player arrives, the old effect first detaches the view, then
    // this effect attaches the new player. Leaving the composition also detaches it, so the view
    // never keeps a reference to a released player.
    DisposableEffect(player) {
        playerView.player = player
        onDispose {
            playerView.player = null
        }
    }

    return playerView
}

@Composable
fun Player(
    playerView: PlayerView,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The factory returns the remembered view instead of creating a new one, so the same
        // PlayerView instance is reused across recompositions.
        AndroidView(
            factory = { playerView },
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Renders the screen from the static sample state with the back arrow hidden. Because player comes
 * from that state, the video area is empty unless the sample provides a player.
 */
@Preview(
    showBackground = true
)
@Composable
private fun Preview() {
    MdcTheme {
        OnboardingScreen(
            state = state,
            showBackButton = false,
            onBackClick = {}
        )
    }
}
