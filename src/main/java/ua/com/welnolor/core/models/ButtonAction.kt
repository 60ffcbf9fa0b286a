package ua.com.welnolor.core.models

import androidx.compose.ui.text.LinkAnnotation

/**
 * A button's action; any object can serve as one.
 */
interface ButtonAction {
    /**
     * Run when the link in the button's subtitleHtml is tapped; nothing by default.
     */
    val onClickEvent: (LinkAnnotation) -> Unit
        get() = {}
}
