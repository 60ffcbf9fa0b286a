/*
 * Immutable screen state whose next callback needs the caller's Context.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview.model

import android.content.Context
import android.net.Uri

data class LiveSelfiePreviewState(
    val uri: Uri?,
    val title: String,
    val onNextClick: (Context) -> Unit
)
