package ua.com.welnolor.core.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.domain.icons.model.IconModel

abstract class ButtonData {

    abstract val title: String
    abstract val image: Int
    abstract val action: ButtonAction

    open var subtitle: CharSequence = ""
    open var background = 0
    open var backgroundColor: Int? = null
    open var strokeColor = 0
    open var imageLabel = 0
    open var titleColor = 0
    open var subtitleColor = 0
    open val deeplink: String? = null
    open var isNeedLoader = false
    open var isNew = false
    open val contentDescriptionId: Int? = null
    open val icon: IconModel?   = null
    open val iconSize: Dp = 22.dp
    /**
     * Remote icons drawn stacked on the button's [icon] in place of its image; none beside the icon
     * for a button with no image (image 0); null for the image.
     */
    open val logos: List<String>? get() = if (image == 0 && icon != null) emptyList() else null
    /** HTML subtitle shown as one link; a tap runs [ButtonAction.onClickEvent]. Null shows none. */
    open val subtitleHtml: String? = null
    /** Counts the taps on the [subtitleHtml] link, so screens can watch it. */
    open val onAction: MutableState<Int> = mutableStateOf(0)

}
