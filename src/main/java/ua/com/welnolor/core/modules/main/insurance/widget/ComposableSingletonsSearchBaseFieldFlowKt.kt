/*
 * Holds two composable lambdas as fixed values: one draws a search icon and the other shows
 * SearchBaseFieldFlow with fixed inputs.
 */
package ua.com.welnolor.core.modules.main.insurance.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R

internal object `ComposableSingletons$SearchBaseFieldFlowKt` {
    /**
     * The icon size comes from the _28sdp dimension resource, and the null content description
     * marks the image as decorative for accessibility services.
     */
    internal val `lambda$378341912`: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = R.drawable.ic_search_circle_order_cash,
            ),
            contentDescription = null,
            modifier = Modifier
                .size(
                    size = dimensionResource(
                        id = R.dimen._28sdp,
                    ),
                )
                .clickable { },
        )
    }

    /**
     * All three flags are false and both callbacks ignore what they receive, so this instance only
     * shows the hint text from resources.
     */
    internal val `lambda$394019836`: @Composable () -> Unit = {
        SearchBaseFieldFlow(
            hint = stringResource(
                id = R.string.nearest_search_hint,
            ),
            isInCapsLock = false,
            isError = false,
            isSaving = false,
            onNextClick = { _: String -> },
            onSaveButtonClick = { },
        )
    }
}
