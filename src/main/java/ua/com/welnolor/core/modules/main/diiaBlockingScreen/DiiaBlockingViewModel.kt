/*
 * Declares the abstract view model contract that the blocking fragment uses, built on the shared
 * confirm view model and its three use-case dependencies. The fragment calls setResult from its
 * main button and getChannels from its support button. It finishes its activity on any
 * resultLiveData value and passes each channelsLiveData value to the navigator's support screen.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class DiiaBlockingViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val resultLiveData: LiveData<SetResultResponseModel>
    abstract val channelsLiveData: LiveData<ChannelsData>

    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>

    abstract fun setResult(ref: String, status: SigningScreenResultType)
    abstract fun getChannels()
}
