/*
 * Holds a bulleted list block with its bullet colour, text colour and items.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

data class DiiaProgramContentListBlockUI(
    val colorBullet: Color,
    val textColor: Color,
    val values: List<String>
)
