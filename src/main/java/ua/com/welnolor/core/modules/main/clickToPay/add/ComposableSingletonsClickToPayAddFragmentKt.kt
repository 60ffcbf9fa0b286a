/*
 * Holds three composable lambdas as fields of one object, so each is created once and reused
 * wherever it is referenced instead of being rebuilt on every call. The first lays out a
 * full-width column with its content aligned to the start. Its image is centred on its own by the
 * align modifier. The title text is centred and inset by horizontal padding, and every spacer and
 * inset comes from a dimension resource. The other two lambdas render ClickToPayAddScreenDetails
 * with fixed arguments and hold no state of their own.
 */
package ua.com.welnolor.core.modules.main.clickToPay.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

// Singleton — compose precompiled lambda
@Suppress("ktlint")
internal object `ComposableSingletons$ClickToPayAddFragmentKt` {

    // Header block: image and connect title
    internal val `lambda$-978248314`: @Composable () -> Unit =
        {
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                content = {
                    Spacer(Modifier.height(dimensionResource(R.dimen._40sdp)))
                    Image(
                        painter =
                            painterResource(
                                R.drawable.click_to_pay_desc
                            ),
                        contentDescription =
                            null,
                        modifier =
                            Modifier.align(
                                    Alignment
                                        .CenterHorizontally
                                ),
                        colorFilter =
                            null
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))
                    Text(
                        text =
                            stringResource(
                                R.string.cl_to_pay_connect_title
                            ),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimensionResource(R.dimen._25sdp)),
                        style =
                            TextBody.medium(),
                        textAlign =
                            TextAlign.Center
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
                },
                verticalArrangement = Arrangement.Top
            )
        }

    /**
     * Calls ClickToPayAddScreenDetails with both boolean arguments true and three empty lambdas.
     * Any of the three callbacks the screen invokes therefore has no effect.
     */
    internal val `lambda$-2140463912`: @Composable () -> Unit =
        {
            ClickToPayAddScreenDetails(true, true, { }, { }, { })
        }

    /**
     * Same call as the lambda above except that the first boolean argument is false. Comparing the
     * two renders isolates the effect of that one argument.
     */
    internal val `lambda$-966616119`: @Composable () -> Unit =
        {
            ClickToPayAddScreenDetails(false, true, { }, { }, { })
        }
}
