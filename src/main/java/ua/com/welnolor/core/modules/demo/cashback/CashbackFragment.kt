/*
 * Shows a screen with a titled toolbar above a loader animation that loops forever, centred in the
 * space below. The fragment hands its base class a Koin-provided view model and navigator, and
 * draws its interface from ScreenContent. A Column stacks the toolbar first, then a Box that fills
 * the rest of the height.
 */
package ua.com.welnolor.core.modules.demo.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class CashbackFragment : BaseComposeFragment() {

    /**
     * The Koin viewModel delegate is lazy, so the view model is resolved on first access.
     */
    override val viewModel by viewModel<StubViewModel>()

    /**
     * Unlike the view model, the navigator is fetched from the Koin scope as soon as the fragment
     * object is built.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            ShadowToolBar(
                modifier = Modifier.wrapContentHeight(),
                title = getString(R.string.lp_cashback_title),
                alpha = 0.6f,
                onNavigationClick = {}
            )

            // weight(1f) gives the Box all the height left after the wrap-content toolbar is
            // measured, so the loader is centred in that area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The composition loads asynchronously, and its value stays null until the raw
                // resource is parsed, so nothing is drawn before then.
                val compositionResult = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.loader)
                )

                // loader animation loops forever
                val progress by animateLottieCompositionAsState(
                    compositionResult.value,
                    iterations = LottieConstants.IterateForever
                )

                // Progress is passed as a lambda, so each animation frame is read when drawing
                // rather than recomposing this screen.
                LottieAnimation(
                    composition = compositionResult.value,
                    progress = { progress },
                    modifier = Modifier.size(68.dp),
                )
            }

        }
    }

}
