/*
 * Resolves a description, title and button text from string resources via CoreManager.getString
 * when an instance is constructed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

class ContactPermissionDeniedModelNew {
    val description: String = CoreManager.getString(R.string.no_contacts_permission_descr_txt)
    val title: String = CoreManager.getString(R.string.no_contacts_permission_txt_new)
    val button: String = CoreManager.getString(R.string.grant_access_txt)
}
