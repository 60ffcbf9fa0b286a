/*
 * Immutable selfie preview screen state: the image location, three button callbacks and a
 * back-button visibility flag.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import android.content.Context
import android.net.Uri

data class CardOrderSelfiePhotoPreviewState (
    val uri: Uri?,
    val onBackClick: () -> Unit,
    val onNextClick: (Context) -> Unit,
    val onReshootClick: () -> Unit,
    val backButton: Boolean,
)
