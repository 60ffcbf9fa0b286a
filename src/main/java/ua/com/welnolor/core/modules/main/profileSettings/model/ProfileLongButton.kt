/*
 * Describes a long profile row button whose subtitle text and subtitle colour can be reassigned
 * after creation, with a forward-arrow end image by default.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.R

/**
 * subtitleColor holds a theme attribute id, not a colour value, so it must be resolved against a
 * theme; endImage and contentDescriptionId accept null.
 */
data class ProfileLongButton(
    override val title: String,
    override val image: Int = 0,
    override val action: HorizontalButtonAction.ProfileLongButtonAction,
    override var subtitle: CharSequence = "",
    override var subtitleColor: Int = R.attr.colorOnSurfaceVariant2,
    override val endImage: Int? = R.drawable.ic_arr_next,
    override val contentDescriptionId: Int? = null,
    override val icon: IconModel? = null
): HorizontalButton()
