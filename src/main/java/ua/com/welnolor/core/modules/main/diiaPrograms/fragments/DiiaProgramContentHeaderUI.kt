/*
 * Holds a content header's text and an optional background colour.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

data class DiiaProgramContentHeaderUI(
    val text: String,
    val colorBackground: Color? = null
)
