/*
 * Builds an onboarding overlay that marks an on-screen spot and shows a text card beneath it. The
 * full-size Box draws the ButtonSpotlight first, then a column of a turned-over triangle and the
 * details card, so the card lies on top. The caller passes the spot's position and radius in
 * pixels, plus a margin, and all three click handlers go unchanged to OnboardingScreenDetails.
 */
package ua.com.welnolor.core.modules.main.instantPayments.onboarding

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

@Composable
fun InstantPaymentsContactsOnboardingScreen(
    title: String,
    description: String,
    coordinates: IntArray,
    radius: Int,
    margin: Int,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // One _8sdp value is used as padding on all four sides of the spotlight.
        val padding = PaddingValues(
            dimensionResource(R.dimen._8sdp)
        )
        ButtonSpotlight(coordinates, radius, margin, padding, 36.dp)
        // Place the banner just below the highlighted area
        val pxToDp = (coordinates[1] + radius).pxToDp()
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 42.dp, top = pxToDp, end = 42.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The image is set in update, so it is applied again on each recomposition. Turning it
            // 180° flips the triangle, and the -60dp offset moves it left from the column's
            // end-aligned edge.
            AndroidView(
                factory = { context ->
                    ImageView(context)
                },
                modifier = Modifier
                    .size(18.dp)
                    .offset(x = (-60).dp),
                update = {
                    it.setImageResource(R.drawable.onboarding_banner_triangle)
                    it.rotation = 180f
                }
            )
            OnboardingScreenDetails(
                title,
                description,
                R.string.back_txt,
                R.string.green_card_got_it,
                closeClick = closeClick,
                skipClick = skipClick,
                nextClick = nextClick
            )
        }
    }
}

@Preview
@Composable
private fun CardOnboardingScreenPreview() {
    MdcTheme {
        // The preview passes position (58, 115), radius 1, margin 1 and no-op handlers.
        InstantPaymentsContactsOnboardingScreen(
            title = "Invite your friend to join the app",
            description = "Once they join, you will be able to send them money in seconds for free",
            intArrayOf(58, 115),
            1,
            1,
            {}, {}, {}
        )
    }
}
