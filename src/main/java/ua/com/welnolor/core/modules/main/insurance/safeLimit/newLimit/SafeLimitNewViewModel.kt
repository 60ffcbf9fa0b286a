/*
 * Declares what a new safe limit screen works with: the data it observes as LiveData and the
 * actions it can trigger. Confirmation handling comes from BaseConfirmViewModel, and the
 * constructor passes its three dependencies straight on to it. A subclass must supply every stream
 * and every action. Every action returns Unit, so a screen can only see the outcome of calls such
 * as getContract, openSkl or checkEmail through the matching LiveData.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.profile.model.ChannelsData
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew

abstract class SafeLimitNewViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    abstract val channelsLD: LiveData<ChannelsData>
    /**
     * errorLiveData carries no payload, only the fact that an error happened, while
     * showErrorLiveData carries text to show.
     */
    abstract val errorLiveData: LiveData<Unit>
    abstract val buttonsLiveData: LiveData<List<OsagoDetailsButtonNew>>
    abstract val showErrorLiveData: LiveData<String>
    abstract val safeLimitOtpLiveData: LiveData<SafeLimitOtp>
    abstract val safeLimitContractLiveData: LiveData<SafeLimitContract>
    abstract val safeLimitReferenceLiveData: LiveData<String>
    abstract val safeLimitReferenceErrorLiveData: LiveData<String>
    abstract val sendOtpLiveData: LiveData<Boolean>
    abstract val openSklLiveData: LiveData<BaseConfirm>
    abstract val applySklLiveData: LiveData<BaseCaskoInProgressModel>
    abstract val isEmailCorrectLiveData: LiveData<Boolean>
    abstract val sumKzLiveData: LiveData<String>
    abstract val currentEmail: LiveData<String>
    abstract val policyToEmailLiveData: LiveData<String>

    abstract fun getUserInfo()
    abstract fun getChannels()
    abstract fun getContract()
    /**
     * initButtons receives raw OsagoButton items, a Context and a color, but buttonsLiveData
     * exposes OsagoDetailsButtonNew items, so an implementation converts one type into the other.
     */
    abstract fun initButtons(context: Context, buttons: List<OsagoButton>, color: Int)
    abstract fun openDeal(action: String)
    abstract fun openSkl()
    abstract fun openDealRef(action: String)
    /**
     * The sum parameter is nullable, so an implementation must handle a missing sum.
     */
    abstract fun setSumKz(sum: String?)
    abstract fun setCurrentEmail(email: String)
    abstract fun checkEmail(value: String)
    abstract fun policyToEmail(email: String, contractRef: String)
}
