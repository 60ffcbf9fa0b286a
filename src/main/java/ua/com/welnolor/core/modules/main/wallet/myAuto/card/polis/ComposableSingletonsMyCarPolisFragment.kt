/*
 * Holds one composable lambda with a ColumnScope receiver. It lays out a padded column with the
 * centered polis title, a fixed gap and then the description. The receiver is never used inside
 * the lambda; it only lets a caller invoke the lambda from within a Column.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.polis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

internal object ComposableSingletonsMyCarPolisFragment {

    /**
     * Because this is a val on an object, the lambda is created once and the same instance is
     * reused by every caller, not rebuilt on each recomposition.
     */
    val lambda: @Composable ColumnScope.() -> Unit =
        {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth gives the text the whole column width, so TextAlign.Center centers
                // the title within that full width rather than within the text's own size.
                Text(
                    text = stringResource(R.string.my_auto_polis_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )
                // The gap uses the same _16sdp dimension as the outer padding, so the space
                // between the texts matches the column's inset.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
                // No textAlign is set here, so the description keeps the default start alignment
                // while the title above is centered.
                Text(
                    text = stringResource(R.string.my_auto_polis_desc),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextBody.medium()
                )
            }
        }
}
