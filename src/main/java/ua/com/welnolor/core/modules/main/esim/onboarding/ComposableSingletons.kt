/*
 * Holds three composable lambdas as fixed values inside one object, so each lambda instance is
 * created once and reused. Two are ColumnScope content blocks: the eSIM top text, and a padded
 * regular-style bottom text.
 */
package ua.com.welnolor.core.modules.main.esim.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

object ComposableSingletons {
    internal val lambda_topText: @Composable() (ColumnScope.() -> Unit) = {
        ESimTopText()
    }

    internal val lambda_bottomText: @Composable() (ColumnScope.() -> Unit) = {
        Text(
            stringResource(R.string.e_sim_onboarding_bottom_text),
            modifier = Modifier.padding(dimensionResource(R.dimen._10sdp)),
            style = TextBody.regular()
        )
    }

    /**
     * Renders the whole onboarding screen with empty back and next handlers, so it can be shown
     * without a navigator.
     */
    internal val lambda_screen: @Composable() (() -> Unit) = {
        ESimOnboardingScreen({}, {})
    }
}
