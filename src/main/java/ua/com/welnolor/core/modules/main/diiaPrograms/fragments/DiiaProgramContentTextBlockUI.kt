package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

/**
 * Icon resource and image URL are both optional; only text is required.
 */
data class DiiaProgramContentTextBlockUI(
    val colorBackground: Color?,
    val iconRes: Int?,
    val imageUrl: String?,
    val text: String
)
