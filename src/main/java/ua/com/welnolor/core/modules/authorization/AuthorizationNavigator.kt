/*
 * Declares the navigation routes that the authorization flow relies on: moving to the next step,
 * declining, support, offline departments and Diia confirmation waiting. Fragments read the
 * authorization model from their arguments under one shared key.
 */
package ua.com.welnolor.core.modules.authorization

import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AuthorizationNavigator : BaseNavigator() {
    companion object {
        /**
         * Bundle key for the AuthorizationModel in fragment arguments; the implementation uses it
         * for every fragment it builds itself.
         */
        const val AUTHORIZATION_MODEL = "AUTHORIZATION_MODEL"
    }

    abstract fun goToNextStep(model: AuthorizationModel)
    abstract fun showDecline(model: AuthorizationModel)
    abstract fun goToSupport(channelsData: ChannelsData)
    abstract fun goToShowLiveDepartments()
    abstract fun goToWaitingConfirmationDiia(baseConfirm: BaseConfirm)
}
