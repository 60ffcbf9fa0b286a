/*
 * Defines the contract for the child-card settings screen on top of the shared confirmation view
 * model. Two actions start a phone change or a security toggle, and three read-only LiveData
 * streams expose results.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class KidCardSettingViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * The BaseConfirm emitted here has the same type as the model argument that goToSetSms takes.
     */
    abstract val setChildModel: LiveData<BaseConfirm>
    /**
     * Unit carries no data, so observers react only to the fact that an emission happened.
     */
    abstract val errorConfirmation: LiveData<Unit>
    abstract val successConfirmation: LiveData<Unit>

    abstract fun setChildPhone(newLogin: String, oldPhone: String, childEkbId: String)
    abstract fun setSecuritySettings(type: String, value: Boolean, hashPan: String)
}
