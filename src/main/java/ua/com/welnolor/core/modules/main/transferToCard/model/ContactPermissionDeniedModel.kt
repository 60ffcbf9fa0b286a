/*
 * Resolves three string resources through CoreManager.getString once, when an instance is
 * constructed, so each instance keeps the texts fetched then; callers pick description,
 * description_referral or description_mob.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

class ContactPermissionDeniedModel {
    val description: String = CoreManager.getString(R.string.p2p_contact_permission_denied)
    val description_referral: String = CoreManager.getString(R.string.p2p_contact_permission_denied_ref)
    val description_mob: String = CoreManager.getString(R.string.contacts_denied_regular )

}
