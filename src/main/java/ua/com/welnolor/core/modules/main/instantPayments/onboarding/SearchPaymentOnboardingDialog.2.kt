package ua.com.welnolor.core.modules.main.instantPayments.onboarding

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

/**
 * coordinates must hold at least two values, since index 1 is read as the top of the highlighted
 * element. That value and height are pixels, converted with pxToDp: a top of 400 px and a height
 * of 120 px place the details 520 px down.
 */
@Composable
fun SearchPaymentOnboardingScreen(
    title: String,
    description: String,
    coordinates: IntArray,
    height: Int,
    width: Int,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit
) {
    // Box draws later children over earlier ones, so the spotlight stays beneath the details
    // column.
    Box(modifier = Modifier.fillMaxSize()) {
        ButtonSpotlight(
            coordinates = coordinates,
            height = height,
            width = width,
            padding = PaddingValues(dimensionResource(id = R.dimen._8sdp)),
            radius = 36.dp
        )
        // Details are placed right below the highlighted element
        Column(
            Modifier
                .wrapContentSize()
                .padding(
                    start = 42.dp,
                    end = 42.dp,
                    top = pxToDp(height + coordinates[1])
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // update runs again on recomposition, so the image and its 180 degree rotation are set
            // again each time.
            AndroidView(
                factory = { context -> ImageView(context) },
                modifier = Modifier.size(18.dp),
                update = {
                    it.setImageResource(R.drawable.onboarding_banner_triangle)
                    it.rotation = 180f
                }
            )
            OnboardingScreenDetails(
                title = title,
                description = description,
                null,
                nextBtnText = R.string.wallet_onboarding_next_btn,
                onCloseClick = closeClick,
                onSkipOnboardingListener = skipClick,
                onNextOnboardingListener = nextClick
            )
        }
    }
}

@Preview
@Composable
private fun CardOnboardingScreenPreview() {
    MdcTheme {
    }
}
