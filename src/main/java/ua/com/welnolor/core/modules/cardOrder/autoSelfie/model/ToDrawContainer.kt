/*
 * Wraps the Compose Rect shapes to draw, empty by default.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

import androidx.compose.ui.geometry.Rect

data class ToDrawContainer(
    val list: List<Rect> = emptyList()
)
