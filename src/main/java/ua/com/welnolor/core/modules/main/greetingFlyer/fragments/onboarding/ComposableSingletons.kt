/*
 * Holds two prebuilt composable lambdas for the greeting flyer onboarding. The first draws a
 * full-width padded column with a centered title and body text. The second renders the whole
 * onboarding screen with a button handler that does nothing. Both are plain vals on an object, so
 * each lambda is created once and then reused.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

internal object ComposableSingletons {
    // Cached composable delegate to avoid allocations on each use.
    internal val lambda1: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._14sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and body both fill the width and center their text, so their alignment
                // comes from TextAlign rather than from the column's Start alignment.
                Text(
                    text = stringResource(R.string.greeting_flyer_onboarding_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextSubtitle.medium()
                )
                // The spacer has no height set, so it only sits between the two texts and adds no
                // fixed gap.
                Spacer(modifier = Modifier.fillMaxWidth())
                Text(
                    text = stringResource(R.string.greeting_flyer_onboarding_text),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextBody.regular()
                )
            }
        }

    // Cached composable delegate to avoid allocations on each use.
    internal val lambda2: @Composable () -> Unit =
        {
            GreetingFlyerOnboardingScreen(
                btnClick = {}
            )
        }
}
