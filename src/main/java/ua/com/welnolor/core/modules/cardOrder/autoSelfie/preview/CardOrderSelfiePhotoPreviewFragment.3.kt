package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the screen in the IDE preview with no image and no-op callbacks, so no real navigation
 * or photo is needed.
 */
@Composable
@Preview(showSystemUi = false)
private fun SelfiePreviewScreen() {
    SelfiePreviewScreen(
        CardOrderSelfiePhotoPreviewState(
            imagePath = null,
            onTryAgainClicked = {},
            onPreviousClicked = {},
            onContinueClicked = {},
            isEnabled = true
        )
    )
}
