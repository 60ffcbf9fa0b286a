package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

/**
 * Header and list block may be null; text blocks and buttons may be empty lists.
 */
data class DiiaProgramContentUI(
    val key: String,
    val colorBackground: Color,
    val colorBorder: Color,
    val header: DiiaProgramContentHeaderUI?,
    val listBlock: DiiaProgramContentListBlockUI?,
    val textBlock: List<DiiaProgramContentTextBlockUI>,
    val buttons: List<DiiaProgramContentButtonUI>
)
