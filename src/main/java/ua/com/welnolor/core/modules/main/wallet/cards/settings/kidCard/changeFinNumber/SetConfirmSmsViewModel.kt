/*
 * Defines what the SMS-confirm screen observes beyond the base OTP handling: a signal when
 * confirmation succeeds or fails, and the result of the phone change. The phone change itself is
 * made with a confirmation reference.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.commonwallet.model.ChildPhoneWithConfirmRefModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class SetConfirmSmsViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val setChildModel: LiveData<ChildPhoneWithConfirmRefModel>
    abstract val successConfirmation: LiveData<Unit>
    abstract val errorConfirmation: LiveData<Unit>
    /**
     * The fragment calls this after successConfirmation emits and reads the outcome from the
     * status in setChildModel.
     */
    abstract fun setChildPhoneWithConfirm(
        oldPhone: String,
        newLogin: String,
        childEkbId: String,
        confirmRef: String
    )
}
