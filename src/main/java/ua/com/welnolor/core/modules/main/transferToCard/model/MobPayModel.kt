/*
 * Resolves one description string via CoreManager.getString when an instance is constructed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

class MobPayModel {
    val description: String = CoreManager.getString(R.string.mob_pay_contact_permission_denied_txt)
}
