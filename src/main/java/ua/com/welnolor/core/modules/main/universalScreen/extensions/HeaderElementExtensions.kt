/*
 * Maps each HeaderElementSize to a dimension resource id. The nullable form returns null for null
 * and otherwise delegates to the non-null mapping.
 */
package ua.com.welnolor.core.modules.main.universalScreen.extensions

import com.example.domain.universalScreen.model.HeaderElementSize
import ua.com.welnolor.R

fun HeaderElementSize?.getDimenRes(): Int? = this?.getDimenRes()

fun HeaderElementSize.getDimenRes(): Int = when (this) {
    HeaderElementSize.SMALL -> R.dimen._56sdp
    HeaderElementSize.MEDIUM -> R.dimen._110sdp
    HeaderElementSize.LARGE -> R.dimen._158sdp
}
