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
) : ButtonData() {

    /** The form the button lists are written in: the remote icon, background drawable and icon colour by their old names. */
    constructor(
        mTitle: String,
        mIcon: Int,
        action: SearchButtonAction,
        mRequest: String,
        mIconRemote: IconModel? = null,
        mTypeDrawableBG: Int = 0,
        mColorIcon: Int = 0,
    ) : this(
        title = mTitle,
        image = mIcon,
        action = action,
        background = mTypeDrawableBG,
        titleColor = mColorIcon,
        icon = mIconRemote,
        seacrchRequest = mRequest,
    )
}
