/*
 * Shows the closing screen of the actualization flow: the fragment reads an
 * ActualizationNextStepFinalModel from its arguments and passes it to the Screen composable.
 * Screen stacks a gradient header band, a card with a looping Lottie animation and two centred
 * texts, and a bottom sheet with one green button. Clicking that button finishes the hosting
 * activity. Whoever opens this fragment must put the model in its arguments under
 * FINISH_SCREEN_DATA, because ScreenContent dereferences the result with !!.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepFinalModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.domain.base.AnimationType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class ActualizationFinalStepFragment : BaseComposeFragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    override val viewModel: StubViewModel by viewModel()
    /**
     * Fetched from the Koin scope in the property initializer, so the lookup runs when the
     * fragment is constructed.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Yields null when arguments is null, the key is absent, or the stored value is not an
        // ActualizationNextStepFinalModel.
        val result: ActualizationNextStepFinalModel? = arguments?.let {
            try {
                // API 33 (TIRAMISU) and later use the typed getParcelable overload. Older versions
                // use the deprecated untyped call with a safe cast, so a value of another type
                // becomes null instead of throwing ClassCastException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FINISH_SCREEN_DATA, ActualizationNextStepFinalModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(FINISH_SCREEN_DATA) as? ActualizationNextStepFinalModel
                }
            } catch (e: Exception) {
                // A failure while reading the bundle is also turned into null, and the !! below
                // then handles it.
                null
            }
        }

        // Throws NullPointerException whenever the lookup above produced null. If the fragment is
        // detached, activity is null and the click does nothing.
        Screen(result!!) {
            activity?.finish()
        }
    }

    /**
     * Returns true unconditionally; the base fragment decides what that value means for the back
     * press.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Bundle key under which the caller must store the result model.
         */
        const val FINISH_SCREEN_DATA = "FINISH_SCREEN_DATA"
    }
}

/**
 * Stateless screen: all text and the animation come from model, and the only action is forwarded
 * to onClick.
 */
@Composable
fun Screen(model: ActualizationNextStepFinalModel, onClick: () -> Unit) {

    Box(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // Only the bottom corners are rounded. The same shape is passed to both background and
        // border so their outlines match.
        val shape = RoundedCornerShape(
            bottomStart = dimensionResource(R.dimen._20sdp),
            bottomEnd = dimensionResource(R.dimen._20sdp),
        )

        // Header band covering the top 20% of the height. It is painted with a vertical gradient
        // and a 1dp theme-coloured border at 20% alpha.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.2f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0x3379D891),
                            getColorAttribute(R.attr.colorOnBackground)
                        ),
                    ),
                    shape = shape
                )
                .border(
                    1.dp,
                    getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(alpha = 0.2f),
                    shape = shape,
                ),
        )

        // Box draws children in order, so this card is painted over the header band. The 80sdp top
        // padding pushes it down so it overlaps the band's lower part.
        Card(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._12sdp))
                .padding(top = dimensionResource(R.dimen._80sdp)),
            shape = RoundedCornerShape(dimensionResource(R.dimen._15sdp)),
            colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.General.based()),
            border = BorderStroke(1.dp, ColorTokens.Border.default()),
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // animID is used as a raw resource id holding the Lottie JSON for the model's
                // AnimationType.
                val composition = LottieCompositionSpec.RawRes(model.animation.animID)

                // The composition loads asynchronously and is null until ready, so the animation
                // area stays blank during the first frames.
                val progress by rememberLottieComposition(composition)

                // IterateForever keeps the animation looping for as long as the screen is shown.
                LottieAnimation(
                    composition = progress, modifier = Modifier
                        .size(dimensionResource(R.dimen._100sdp))
                        .align(Alignment.CenterHorizontally),
                    iterations = LottieConstants.IterateForever
                )

                // A null message falls back to the default wait-result title; subMessage below
                // does the same with the default text.
                Text(
                    text = model.message ?: stringResource(R.string.actualization_wait_result_title),
                    color = ColorTokens.Text.Default.primary(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._12sdp)),
                    textAlign = TextAlign.Center,
                    style = TextBody.semiBold()
                )

                Text(
                    text = model.subMessage ?: stringResource(R.string.actualization_wait_result_text),
                    color = ColorTokens.Text.Default.primary(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._4sdp)),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.regular()
                )
            }
        }

        // Aligned to the bottom of the outer Box and drawn last, so it sits above the card.
        BottomSheet(Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // apply sets the button label on the GREEN_BUTTON configurator before it is handed to
            // BaseButton.
            BaseButton(ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.actualization_wait_result_btn
            }, onClick = onClick)
        }
    }
}

/**
 * Passes null for both messages, so the preview shows the fallback string resources with the
 * APPLE_WAIT animation.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ScreenPreview() {
    Screen(
        ActualizationNextStepFinalModel(
            AnimationType.APPLE_WAIT,
            null,
            null
        ),
        { }
    )
}
