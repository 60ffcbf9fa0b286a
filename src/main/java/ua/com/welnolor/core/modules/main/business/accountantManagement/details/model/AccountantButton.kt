package ua.com.welnolor.core.modules.main.business.accountantManagement.details.model

import androidx.annotation.DrawableRes

import ua.com.welnolor.core.models.ButtonData

/**
 * The getters return the constructor values unchanged; image must be a drawable resource id.
 */
class AccountantButton(
    private val title: String,
    @DrawableRes private val image: Int,
    private val action: AccountantAction,
) : ButtonData() {
    override fun getTitle(): String = title

    override fun getImage(): Int = image

    override fun getAction(): AccountantAction = action
}
