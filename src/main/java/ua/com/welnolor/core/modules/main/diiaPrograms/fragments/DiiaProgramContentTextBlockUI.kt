/*
 * Holds a text block with its text plus an optional background colour, icon resource id and image
 * URL.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

data class DiiaProgramContentTextBlockUI(
    val colorBackground: Color? = null,
    val iconRes: Int? = null,
    val imageUrl: String? = null,
    val text: String
)
