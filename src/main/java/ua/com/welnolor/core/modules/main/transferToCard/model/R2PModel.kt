/*
 * Resolves the same p2p_contact_permission_denied resource as
 * ContactPermissionDeniedModel.description, when an instance is constructed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

class R2PModel {
    val description: String = CoreManager.getString(R.string.p2p_contact_permission_denied)
}
