/*
 * Holds ready-made composable lambdas for the phone-number entry feature as fields of one object,
 * so each lambda is created once and can be reused. The first draws a centred title block, and the
 * second draws a tinted error pill that runs as AnimatedVisibility content. The last three render
 * EnterPhoneScreen with the states from getDefaultStateMock, getStateMockAvailableNumber and
 * getStateMockDisableNumber.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

internal object `ComposableSingletons$ESimEnterPhoneNumberFragmentKt` {
    /**
     * The column fills the width with 30sdp top and 12sdp bottom padding. The title is centred
     * twice: by the column alignment, and by TextAlign.Center, which keeps wrapped lines centred
     * too.
     */
    internal val lambda86285357: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen._30sdp),
                        bottom = dimensionResource(R.dimen._12sdp),
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.e_sim_enter_phone_number_title),
                color = ColorTokens.Text.Default.primary(),
                textAlign = TextAlign.Center,
                style = TextBody.medium(),
            )
        }
    }

    /**
     * Text and background share one theme colour: the background uses it at 15% alpha, so the pill
     * is a faint tint of its own text. The 40sdp corner radius turns a short, lightly padded label
     * into a capsule. The AnimatedVisibilityScope receiver means it can only be invoked as
     * AnimatedVisibility content.
     */
    internal val lambda1135799023: @Composable AnimatedVisibilityScope.() -> Unit = {
        val bgColor = getColorAttribute(R.attr.colorOnSurfaceVariant4)
        Text(
            text = stringResource(R.string.e_sim_enter_phone_number_error),
            modifier =
                Modifier
                    .background(
                        color = bgColor.copy(alpha = 0.15f),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._40sdp)),
                    ).padding(
                        horizontal = dimensionResource(R.dimen._6sdp),
                        vertical = dimensionResource(R.dimen._3sdp),
                    ),
            color = bgColor,
            style = TextDescription.regular(),
        )
    }

    /**
     * Each of these three lambdas renders the whole screen from a fixed mock state whose callbacks
     * do nothing.
     */
    internal val lambda714841698: @Composable () -> Unit = {
        EnterPhoneScreen(
            state = getDefaultStateMock(),
        )
    }

    internal val lambda873572223: @Composable () -> Unit = {
        EnterPhoneScreen(
            state = getStateMockAvailableNumber(),
        )
    }

    internal val lambda1472804800: @Composable () -> Unit = {
        EnterPhoneScreen(
            state = getStateMockDisableNumber(),
        )
    }
}
