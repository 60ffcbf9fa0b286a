/*
 * Shows the outcome of a live selfie step: the fragment pulls a LiveSelfieSetResultModel from its
 * arguments and hands its message and animation to ResultScreen. ResultScreen draws a card with a
 * looping Lottie animation above centred text, with a bottom sheet holding one green button. Both
 * that button and the back press finish the hosting activity rather than returning to an earlier
 * screen. The arguments must be set before the fragment composes, since ScreenContent reads them
 * on every composition.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.domain.base.AnimationType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class LiveSelfieResultFragment : BaseComposeFragment() {

    companion object {
        /**
         * Bundle key under which callers must put the LiveSelfieSetResultModel; ScreenContent
         * reads only this key.
         */
        const val RESULT_DATA = "RESULT_DATA"
    }

    /**
     * StubViewModel fills the base class slot; ScreenContent uses no state from it.
     */
    override val viewModel by viewModel<StubViewModel>()
    /**
     * Resolved from the fragment's Koin scope as soon as the fragment is constructed, not lazily.
     */
    override val navigator: LiveSelfieNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // requireArguments throws if the fragment was created without a Bundle.
        val args = requireArguments()
        // From API 33 (TIRAMISU) the typed getParcelable overload is used; older levels use the
        // deprecated one plus a safe cast. Any exception in either path becomes null, and the
        // trailing !! then throws NullPointerException, so a missing key, a wrong type and a
        // failed unparcel all end the same way.
        val data = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(RESULT_DATA, LiveSelfieSetResultModel::class.java)
            } else {
                @Suppress("DEPRECATION") (args.getParcelable<Parcelable>(RESULT_DATA) as? LiveSelfieSetResultModel)
            }
        } catch (e: Exception) {
            null
        }!!

        // The callback finishes the activity and does nothing if the fragment is detached, because
        // activity is then null.
        ResultScreen(
            text = data.message,
            lottie = data.animation,
            callback = { activity?.finish() }
        )
    }

    /**
     * Mirrors the button: finishes the activity and returns true.
     */
    override fun customOnBackPressed(): Boolean {
        activity?.finish()
        return true
    }
}

/**
 * Stateless layout driven only by its three parameters, which lets the preview and the singleton
 * lambda reuse it with fixed values.
 */
@Composable
fun ResultScreen(
    text: String,
    lottie: AnimationType,
    callback: () -> Unit
) {
    // The Box stacks its children, with the card pinned to the top and the bottom sheet to the
    // bottom.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorTokens.Total.system()),
    ) {
        // Modifier order matters: fillMaxWidth comes first, then the 48sdp top padding and the
        // 14sdp side padding, so the card ends up as wide as the screen minus 28sdp.
        Card(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
            colors = CardDefaults.cardColors(
                containerColor = ColorTokens.Background.General.based()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = dimensionResource(id = R.dimen._48sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen._24sdp),
                        horizontal = dimensionResource(id = R.dimen._14sdp)
                    )
            ) {
                // rememberLottieComposition loads the raw resource asynchronously, and its value
                // stays null until loading finishes. Until then the animation area is empty; after
                // that it loops without end.
                LottieAnimation(
                    composition = rememberLottieComposition(
                        LottieCompositionSpec.RawRes(lottie.animID)
                    ).value,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(dimensionResource(id = R.dimen._110sdp)),
                    iterations = LottieConstants.IterateForever
                )
                // fillMaxWidth lets TextAlign.Center centre the text across the whole column even
                // though the column uses Alignment.Start.
                Text(
                    text = text,
                    style = TextSubtitle.medium(),
                    color = ColorTokens.Text.Default.primary(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._14sdp))
                )
            }
        }

        BottomSheet(
            modifier = Modifier
                .align(Alignment.BottomCenter)
        ) {
            // apply sets the label on the GREEN_BUTTON object itself. let then passes that same
            // object to BaseButton, whose click handler calls callback.
            ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.ls_result_btn
            }.let { BaseButton(it) {
                callback.invoke()
            } }
        }
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    // Wraps the preview in MdcTheme so ResultScreen renders inside a Material theme.
    MdcTheme {
        ResultScreen(
            "Text",
            AnimationType.APPLE_WAIT
        ) {}
    }
}
