/*
 * Draws a fixed header for the acquiring registration screen: a shop icon inside a small bordered
 * circle, a centred title from string resources, and a trailing gap. Sizes come from dimension
 * resources and colours from theme attributes through getColorAttribute, so the header follows the
 * active theme. An empty slot lambda sits beside it for callers that need content that draws
 * nothing.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The Column fills the width and aligns children to the start by default; the icon and title each
 * override this to centre horizontally.
 */
internal val acquiringRegistrationHeader: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: the 30sdp top padding sits outside the 24sdp box, the
        // circle background and 1dp border fill that box, and the last 3sdp padding insets only
        // the painter, so the icon is 18sdp inside the ring.
        Image(
            painter = painterResource(R.drawable.ic_shop),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._30sdp))
                .align(Alignment.CenterHorizontally)
                .size(dimensionResource(R.dimen._24sdp))
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    shape = CircleShape
                )
                .padding(dimensionResource(R.dimen._3sdp))
        )

        // The 24sdp side padding keeps the centred title clear of the screen edges when it wraps
        // onto several lines.
        Text(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen._8sdp),
                    start = dimensionResource(R.dimen._24sdp),
                    end = dimensionResource(R.dimen._24sdp)
                )
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.acquiring_registration_title),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )

        // A fixed 24sdp gap below the title separates the header from whatever content follows it.
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen._24sdp))
        )
    }
}

// Empty content slot
internal val acquiringRegistrationEmptySlot: @Composable () -> Unit = {}
