package ua.com.welnolor.core.modules.main.wallet.search

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

/**
 * Because these vars are constructor properties, changing them also changes equals, hashCode and
 * copy results.
 */
data class SearchButton(
    override val title: String,
    override val image: Int,
    override val action: SearchButtonAction,
    override var background: Int = 0,
    override var titleColor: Int = 0,
    override val icon: IconModel? = null,
    var seacrchRequest: String,
    var isWobble:Boolean = false,
    var isRemoveVisible: Boolean = false,
) : ButtonData()
