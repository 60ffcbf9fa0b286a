/*
 * Confirmation view model contract for the offer screen; a concrete subclass supplies the LiveData
 * and the accept action.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class NoCardMadeUaViewModel(confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager)
	: BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

	abstract val acceptConditionLiveData: LiveData<BaseConfirm>

	abstract val successAcceptLiveData: LiveData<Unit>

	/**
	 * Fragment expects results on acceptConditionLiveData for confirmation and
	 * successAcceptLiveData on completion.
	 */
	abstract fun acceptConditionsNationalKb()
}
