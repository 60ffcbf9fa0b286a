/*
 * Shows a card-order information screen in Compose and passes user actions back as intents.
 * Intents go to the view model, and its effects reach `delegate::onAuthEvent`. `Screen` lays out a
 * toolbar band, a card image with a shimmer placeholder, a header, an optional card of text rows
 * and a bottom sheet of buttons. The fragment collects the view model's state and rebuilds
 * `Screen` on each change. The system back press is turned into the same `BackClick` intent that
 * the toolbar arrow sends.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2Intent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import android.widget.TextView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.CardOrderTextUi
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2ScreenState
import ua.com.welnolor.core.modules.compose.common.views.button.CustomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.extensions.getIdByName
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

class CardOrderTextForm2Fragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    /**
     * The fragment's arguments Bundle is passed to the view model's constructor, which reads the
     * card order from it. `requireArguments()` throws if the fragment was created without
     * arguments.
     */
    override val viewModel: CardOrderTextForm2ViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: StubNavigator = getKoinScope().get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // Collects only while the lifecycle is at least STARTED. Each new state
                    // recomposes `Screen`.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    // Keyed on the view model, so the same lambda instance survives recompositions
                    // and is recreated only if the view model changes.
                    val onIntent: (TextForm2Intent) -> Unit = remember(viewModel) { { viewModel.onIntent(it) } }
                    Screen(state, onIntent)
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each effect (a back or button delegate model) is forwarded to `delegate::onAuthEvent`.
        // This is the only way user actions leave the screen.
        bindDataTo(viewModel.effect, delegate::onAuthEvent)
    }

    /**
     * Always reports the press as handled. The view model emits a back effect only when
     * `showBackBtn` is true, so with the arrow hidden the press is swallowed and nothing happens.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(TextForm2Intent.BackClick)
        return true
    }

}

@Composable
fun Screen(
    state: TextForm2ScreenState,
    intent: (TextForm2Intent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // The toolbar's content is an empty spacer 86 + 70 + 10 = 166 dp tall. This stretches the
        // toolbar background down to 10 dp below the middle of the 140 dp card image, which spans
        // 86 to 226 dp, so the image straddles the band edge. The arrow icon is passed only when
        // `showBackBtn` is true.
        Toolbar(
            title = "",
            startIcon = R.drawable.ic_left_arrow.takeIf { state.showBackBtn },
            onStartIconClick = { intent(TextForm2Intent.BackClick) },
            content = {
                Spacer(modifier = Modifier.height(86.dp + 140.dp / 2 + 10.dp))
            }
        )

        // `Box` stacks this column over the toolbar. Its 86 dp top padding must match the 86 dp in
        // the spacer above, or the image will no longer sit across the band edge.
        Column(
            modifier = Modifier
                .padding(top = 86.dp)
                .fillMaxSize()
        ) {
            // Weight 1 makes this column take all height left after the buttons, which pushes the
            // button sheet to the bottom.
            Column(modifier = Modifier.weight(1f).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                ShimmerCardImage(
                    s = state.cardImg,
                    Modifier.height(140.dp).padding(horizontal = 80.dp).width(220.dp)
                )

                Text(
                    text = state.header,
                    modifier = Modifier.fillMaxWidth().padding(top = 14.dp).padding(horizontal = 14.dp),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center
                )

                // With no text rows, the bordered card is not drawn at all.
                if (state.texts.isNotEmpty()) {
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 14.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = ColorTokens.Background.General.based()
                        ),
                        border = BorderStroke(1.dp, ColorTokens.Border.default())
                    ) {


                        Column(
                            modifier = Modifier.padding(14.dp)
                        ) {
                            state.texts.forEachIndexed { index, uiData ->
                                val colorModifier = uiData.color
                                    ?.let { Modifier.background(it, RoundedCornerShape(9.dp)).padding(14.dp) }
                                    ?: Modifier

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(colorModifier),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The image name is looked up as a resource id during
                                    // composition. Null or empty names are skipped, so no icon
                                    // slot or 14 dp gap is reserved.
                                    if (!uiData.image.isNullOrEmpty()) {
                                        val image = LocalContext.current.getIdByName(uiData.image)
                                        Image(
                                            painter = painterResource(id = image),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(end = 14.dp)
                                                .size(20.dp)
                                        )
                                    }

                                    // A classic `TextView` is used because the text is HTML
                                    // applied through `setTrimmedHtmlText`. `update` runs again on
                                    // recomposition, so the style, colour and text are reapplied
                                    // each time. The colour is set after the text appearance so
                                    // that the appearance cannot override it.
                                    AndroidView(
                                        factory = { context ->
                                            TextView(context)
                                        },
                                        update = {
                                            val context = it.context
                                            it.setTextAppearance(context.resolveTextAppearanceFromAttr(R.attr.textAppearanceSubbodyRegular))
                                            it.setTextColor(context.resolveColorFromAttr(ua.com.welnolor.R.attr.color_text_default_primary))

                                            it.setTrimmedHtmlText(uiData.text)
                                        }
                                    )
                                }
                                // Spacers go only between rows: three rows get two spacers.
                                if (index != state.texts.lastIndex) {
                                    Spacer(modifier = Modifier.height(14.dp))
                                }
                            }
                        }
                    }
                }
            }

            Buttons(
                buttons = state.buttons,
                intent = intent
            )
        }
    }
}

/**
 * The gradient placeholder is drawn until Coil reports a successful load. `t` starts true and only
 * `onSuccess` clears it, so on a failed or null URL the shimmer keeps running. Both layers use the
 * same modifier, so the placeholder covers exactly the image's area.
 */
@Composable
private fun ShimmerCardImage(
    s: String?,
    modifier: Modifier = Modifier
) {
    val t = remember { mutableStateOf(true) }
    // The stops go 0.6, 0.2, 0.6 alpha, which gives a lighter band between two denser edges.
    val brush = listOf(
        ColorTokens.Background.Fixed.tr_netural().copy(alpha = 0.6f),
        ColorTokens.Background.Fixed.tr_netural().copy(alpha = 0.2f),
        ColorTokens.Background.Fixed.tr_netural().copy(alpha = 0.6f)
    )
    // The value runs linearly from 0 to 1000 in 1000 ms, then jumps back to 0. The gradient's end
    // point therefore slides along the diagonal from (0,0) to (1000,1000) px each second, which
    // makes the band appear to sweep.
    val transitionAnim = rememberInfiniteTransition("inf_trans")
    val trAnim = transitionAnim.animateFloat(
        0f, 1000f,
        infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        "anim_fl"
    )

    val brushF = Brush.linearGradient(
        colors = brush,
        start = Offset.Zero,
        end = Offset(trAnim.value, trAnim.value)
    )

    // The placeholder is drawn first, so the loaded image paints over it.
    Box {
        if (t.value) {
            Box(modifier.background(brush = brushF, shape = RoundedCornerShape(9.dp)))
        }
        AsyncImage(
            model = s,
            contentDescription = null,
            modifier = modifier,
            onSuccess = { t.value = false }
        )
    }
}

/**
 * Each `CardOrderButton` becomes a `CustomButton`, with a null text or colour passed as an empty
 * string. A click sends `BtnClick` with that button's action. Every button, the last included, is
 * followed by a 6 dp spacer.
 */
@Composable
private fun Buttons(
    buttons: List<CardOrderButton>,
    intent: (TextForm2Intent) -> Unit
) {
    BottomSheet {
        Column() {
            buttons.forEach {
                CustomButton(
                    btnText = it.text.orEmpty(),
                    textColor = it.textColor.orEmpty(),
                    backgroundColor = it.buttonColor.orEmpty(),
                    true
                ) {
                    intent(TextForm2Intent.BtnClick(it.action))
                }
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}

/**
 * The first row has empty text, so it shows only an icon. The second row has the tinted
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        Screen(
            TextForm2ScreenState().copy(texts = listOf(
                CardOrderTextUi(
                    text = "", image = "ic_globe"
                ),
                CardOrderTextUi(
                    "The first point of text", image = "ic_globe", color = ColorTokens.Background.Fixed.tr_netural()
                )
            ), buttons = listOf(
                CardOrderButton(
                    text = "Button text",
                    action = CardOrderButton.ACTION_CALL,
                    textColor = "#FFFFFF",
                    buttonColor = "#000000"
                )
            ), header = "The last time you saw your man was"
            ),
            intent = {}
        )
    }
}
