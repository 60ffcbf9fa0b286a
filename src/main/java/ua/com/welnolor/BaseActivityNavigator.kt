/*
 * Defines the navigation calls an activity-level navigator must offer on top of BaseNavigator:
 * opening the fast cash, signing, support card, signature and one-click quick cash screens, and
 * showing network notifications.
 */
package ua.com.welnolor

import com.example.domain.business.fop.model.FopSignature
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.fast_cash_fop.model.FastCashFopModel
import com.example.domain.session.model.NetworkNotification
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.virtualCard.models.StateSupportCardInfo

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class BaseActivityNavigator : BaseNavigator() {
    abstract fun goToFastCashFop(key: String, fastCashFopModel: FastCashFopModel)

    abstract fun goToSignFop(data: BaseConfirm, ref: String)

    abstract fun goToMasterSigning(infoFop: OpenSigningScreen.ItemsInfo, ref: String)

    /**
     * isRemindLater travels to the support card screen alongside the card info.
     */
    abstract fun goToSupportCard(cardInfo: StateSupportCardInfo, isRemindLater: Boolean)

    abstract fun goToFopSignature(key: String, data: FopSignature)

    abstract fun goToOneClickQuickCash(key: String)

    abstract fun showNetworkNotification(notification: NetworkNotification)
}
