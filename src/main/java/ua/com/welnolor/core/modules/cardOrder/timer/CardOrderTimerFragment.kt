package ua.com.welnolor.core.modules.cardOrder.timer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerEffect
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerIntent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import android.content.Context
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.domain.base.AnimationType
import com.example.domain.cardOrder.model.CardOrderButton
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerScreenState
import ua.com.welnolor.core.modules.compose.common.views.button.CustomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * Fragment that hosts the timer screen in Compose. State flows from viewModel.state into Screen,
 * user actions go back to the view model as CardOrderTimerIntent through onIntent, and one-shot
 * effects come back through handleEffect.
 */
class CardOrderTimerFragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes = R.layout.fragment_card_order_selfie_onboarding

    /**
     * The fragment's arguments bundle is passed as the Koin parameter when the view model is first
     * created, so requireArguments() throws if the fragment was added without arguments.
     */
    override val viewModel: CardOrderTimerViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * This is resolved from the fragment's Koin scope once, when the fragment instance is
     * constructed, not lazily.
     */
    override val navigator: StubNavigator = getKoinScope().get()


    /**
     * Builds the UI as a ComposeView instead of inflating a layout, so the whole screen is drawn
     * by Screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the view tree's lifecycle owner. The
            // composition survives a detach and reattach of the view and is released only when the
            // fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    // Collection pauses while the lifecycle is below STARTED, and each new state
                    // value recomposes Screen.
                    val state = viewModel.state.collectAsStateWithLifecycle().value
                    // Keyed on viewModel, the lambda stays the same instance across
                    // recompositions. The callbacks remembered with onUiAction as a key inside
                    // Screen and Buttons are therefore not rebuilt each time.
                    Screen(state = state, onUiAction = remember(viewModel) { { viewModel.onIntent(it) } })
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every effect emitted by viewModel.effect is routed to handleEffect.
        bindDataTo(viewModel.effect, ::handleEffect)
    }

    /**
     * A system back press becomes the same BackClick intent as the toolbar arrow. Returning true
     * marks the press as consumed, so the view model alone decides what back does.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(CardOrderTimerIntent.BackClick)
        return true
    }

    /**
     * The when covers all three effect types. If the host activity is not a CardOrderActivity, the
     * as? cast yields null and a NextScreen effect is silently dropped.
     */
    private fun handleEffect(effect: CardOrderTimerEffect) =
        when (effect) {
            is CardOrderTimerEffect.DelegateModel -> delegate.onAuthEvent(effect.model)
            is CardOrderTimerEffect.OpenLink -> requireActivity().openLink(effect.data)
            is CardOrderTimerEffect.NextScreen -> (requireActivity() as? CardOrderActivity)?.viewModel?.parseCardOrder(effect.model)
        }
}

/**
 * Stateless screen: it only renders the given state and reports taps as intents through
 * onUiAction.
 */
@Composable
fun Screen(state: CardOrderTimerScreenState, onUiAction: (CardOrderTimerIntent) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // When showBackBtn is false, null is passed as startIcon.
        val backIcon = if (state.showBackBtn) R.drawable.ic_left_arrow else null

        // Remembered with onUiAction as its key, so the toolbar gets a stable click lambda until
        // the action handler itself changes.
        val backCallback = remember(onUiAction) {
            { onUiAction(CardOrderTimerIntent.BackClick) }
        }

        // The title is left empty, and the animation, title and timer are placed in the toolbar's
        // content slot.
        Toolbar(
            title = "",
            startIcon = backIcon,
            onStartIconClick = backCallback,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With a null animRes neither the animation nor its 140dp box and bottom
                    // padding are laid out, so the title moves up.
                    if (state.animRes != null) {
                        // rememberLottieComposition yields null until the raw resource is loaded.
                        // Int.MAX_VALUE iterations makes the animation loop for as long as it is
                        // shown.
                        LottieAnimation(
                            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(state.animRes)).value,
                            modifier = Modifier
                                .padding(bottom = 14.dp)
                                .size(140.dp),
                            iterations = Int.MAX_VALUE
                        )
                    }

                    Text(
                        text = state.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        textAlign = TextAlign.Center,
                        style = TextSubBody.regular()
                    )

                    // Minutes and seconds are shown exactly as the state strings give them, with
                    // any zero-padding done by the state producer. The preview values "02" and
                    // "34" render as 02 : 34.
                    Row(
                        modifier = Modifier.padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = state.minutes,
                            modifier = Modifier
                                .background(
                                    color = ColorTokens.Background.Fixed.tr_netural(),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(10.dp),
                            color = ColorTokens.Text.Default.primary(),
                            style = TextLargeTitle.medium()
                        )
                        Text(
                            text = ":",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = ColorTokens.Text.Default.primary(),
                            style = TextLargeTitle.medium()
                        )
                        Text(
                            text = state.seconds,
                            modifier = Modifier
                                .background(
                                    color = ColorTokens.Background.Fixed.tr_netural(),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(10.dp),
                            color = ColorTokens.Text.Default.primary(),
                            style = TextLargeTitle.medium()
                        )
                    }
                }
            }
        )

        // The body uses a classic TextView so that setTrimmedHtmlText can render the HTML in
        // state.text. weight(1f) lets it take all remaining height, which pushes the buttons to
        // the bottom.
        AndroidView(
            factory = { TextView(it) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 16.dp)
                .padding(horizontal = 18.dp, vertical = 0.dp),
            update = {
                val context: Context = it.context

                val _color = context.resolveColorFromAttr(R.attr.color_text_default_subtitle)
                val _style = context.resolveTextAppearanceFromAttr(R.attr.textAppearanceBodyRegular)

                it.setTextColor(_color)
                it.setTextAppearance(_style)
                it.setTrimmedHtmlText(state.text)
            }
        )

        // The sheet appears only when there is at least one button. initialOffsetY = { it } starts
        // it a full height below its place, so it slides up from the bottom edge.
        AnimatedVisibility(
            visible = state.buttons.isNotEmpty(),
            enter = slideInVertically(initialOffsetY = { it })
        ) {
            Buttons(state.buttons, onUiAction)
        }
    }
}

@Composable
private fun Buttons(buttons: List<CardOrderButton>, onUiAction: (CardOrderTimerIntent) -> Unit) {
    // Renders one CustomButton per CardOrderButton inside a BottomSheet, each reporting its action
    // as a BtnClick intent.
    BottomSheet {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            buttons.forEach {
                // A null text is shown as an empty label, and null colours are passed on as empty
                // strings through orEmpty().
                val text = it.text ?: ""
                val textColor = it.textColor
                val buttonColor = it.buttonColor

                // Keyed on both onUiAction and the button, so a changed button list gets callbacks
                // that carry each new button's action.
                val callback = remember(onUiAction, it) {
                    { onUiAction(CardOrderTimerIntent.BtnClick(it.action)) }
                }

                CustomButton(text, textColor.orEmpty(), buttonColor.orEmpty(), true, btnClick = callback)
                // A 6dp gap follows every button, including the last one.
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}

/**
 * Preview that exercises the button sheet's enter animation by toggling the button list.
 */
@Preview(showBackground = false)
@Composable
private fun PreviewScreen() {
    val s = remember {
        mutableStateOf(
            CardOrderTimerScreenState(
                title =
                    "Отримуємо документи з Дії",
                text =
                    """<p><span style="color: #00d352;">Підтвердіть передачу копій документів у застосунку Дія. Після цього дочекайтесь результату обробки операції</span></p>""",
                minutes =
                    "02",
                seconds =
                    "34",
                showBackBtn =
                    true,
                animRes =
                    AnimationType.APPLE_CASH.animID,
                buttons =
                    emptyList(),
            )
        )
    }


    // b flips on every intent that Screen reports, including the back arrow.
    var b by remember { mutableStateOf(false) }

    // The effect restarts whenever b changes. On start b is false, so after 1000ms one button
    // appears. A tap sets b to true and clears the list at once, and the next tap sets b to false
    // and brings the button back after another second.
    LaunchedEffect(b){
        if (b) {
            s.value = s.value.copy(buttons = emptyList())
            return@LaunchedEffect
        }

        delay(1000)
        s.value = s.value.copy(
            buttons = listOf(
                CardOrderButton(null, null, null, 0, null, "#00d352", "Some text", "#172128", 0)
            )
        )
    }

    // The intent itself is ignored here; only the toggle of b matters.
    Screen(s.value) { b = !b }
}
