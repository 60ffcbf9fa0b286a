/*
 * Models one content section with a key and required background and border colors; every other
 * part defaults to null or an empty list.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

import androidx.compose.ui.graphics.Color

data class DiiaProgramContentUI(
    val key: String,
    val colorBackground: Color,
    val colorBorder: Color,
    val header: DiiaProgramContentHeaderUI? = null,
    val listBlock: DiiaProgramContentListBlockUI? = null,
    val textBlock: List<DiiaProgramContentTextBlockUI> = emptyList(),
    val buttons: List<DiiaProgramContentButtonUI> = emptyList()
)
