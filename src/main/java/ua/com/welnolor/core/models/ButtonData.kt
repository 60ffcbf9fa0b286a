package ua.com.welnolor.core.models

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.domain.icons.model.IconModel

abstract class ButtonData {

    abstract val title: String
    abstract val image: Int
    abstract val action: ButtonAction

    var subtitle: CharSequence = ""
    var background = 0
    var backgroundColor: Int? = null
    var strokeColor = 0
    var imageLabel = 0
    var titleColor = 0
    var subtitleColor = 0
    /**
     * Unlike the vars above, these are vals fixed at declaration and not open, so every instance
     * has null here and an icon size of 22.dp.
     */
    val deeplink: String? = null
    var isNeedLoader = false
    var isNew = false
    val contentDescriptionId: Int? = null
    val icon: IconModel?   = null
    val iconSize: Dp = 22.dp

}
