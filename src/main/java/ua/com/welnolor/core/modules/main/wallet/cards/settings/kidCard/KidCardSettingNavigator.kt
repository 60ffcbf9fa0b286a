/*
 * Declares the screens that the child-card settings fragment opens on top of the base confirmation
 * navigator: an info screen after failure, a success screen, and the SMS confirmation step.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.confirm.model.BaseConfirm
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class KidCardSettingNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToInfoChangePhone()
    abstract fun goToSuccessChangePhone(message: String? = null)
    abstract fun goToSetSms(settingModel: ChildSettingsModel?, newPhone: String?, model: BaseConfirm)
}
