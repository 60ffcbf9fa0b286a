
/*
 * Highlights a target rectangle on screen and anchors an onboarding card directly below it. The
 * Box layers a full-screen ButtonSpotlight under a column whose top offset is derived from the
 * target's y coordinate and height. As a result, the pointer triangle and the text card start at
 * the target's bottom edge. Close and next actions pass straight through to
 * OnboardingScreenDetails.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

@Composable
internal fun DiiaProgramsOnboarding(
    title: String,
    text: String,
    coordinates: IntArray,
    height: Int,
    width: Int,
    onClose: () -> Unit,
    onNext: () -> Unit,
) {
    // Children of the Box are drawn in order, so the column is drawn on top of the spotlight.
    Box(modifier = Modifier.fillMaxSize()) {
        ButtonSpotlight(
            coordinates = coordinates,
            height = height,
            width = width,
            values = PaddingValues(dimensionResource(R.dimen._8sdp)),
            cornerRadius = 36.dp,
        )
        // The column's top padding equals the target's bottom edge, with coordinates[1] read as
        // its top y in pixels, so the coordinates array needs at least two entries. With the
        // preview's y of 50 and height of 50, 100 px is converted to dp.
        val animalGuide = pxToDp(coordinates[1] + height)
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 42.dp, top = animalGuide, end = 42.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AndroidView(
                factory = { context ->
                    ImageView(context)
                },
                modifier = Modifier.size(18.dp),
                update = { it.apply {
                    // The triangle drawable is turned 180 degrees and sits between the highlight
                    // and the card.
                    setImageResource(R.drawable.onboarding_banner_triangle)
                    rotation = 180f
                } }
            )
            // With no secondary button text, the skip callback is a no-op.
            OnboardingScreenDetails(
                title = title,
                description = text,
                closeClick = onClose,
                primaryButtonTextRes = R.string.wallet_onboarding_it_is_clear_btn,
                secondaryButtonTextRes = null,
                skipClick = {},
                nextClick = onNext
            )
        }
    }
}

@Composable
private fun Preview() {
    // MdcTheme supplies a Material theme built from the app's view-based theme.
    MdcTheme {
        DiiaProgramsOnboarding(
            title = "Title",
            text = "Text",
            coordinates = intArrayOf(500, 50, 50, 50),
            height = 50,
            width = 50,
            onClose = {},
            onNext = {},
        )
    }
}
