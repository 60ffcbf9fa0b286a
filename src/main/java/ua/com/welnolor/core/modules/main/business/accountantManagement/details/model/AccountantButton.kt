/*
 * Button data for the details screen, whose action is limited to an AccountantAction.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.model

import androidx.annotation.DrawableRes

import ua.com.welnolor.core.models.ButtonData

class AccountantButton(
    override val title: String,
    @DrawableRes override val image: Int,
    override val action: AccountantAction,
) : ButtonData() {


}
