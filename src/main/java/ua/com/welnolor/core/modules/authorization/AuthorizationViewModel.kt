/*
 * Defines what the authorization screen can ask its view model to do, and the LiveData streams the
 * screen observes for results. Calls such as checkNextStep and clickSupportButton start the work.
 * Outcomes come back as models, confirmations or Unit signals.
 */
package ua.com.welnolor.core.modules.authorization

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AuthorizationViewModel : BaseViewModel() {
    abstract fun downloadIcons(urls: List<String>)
    abstract fun copyRAWtoPhone(context: Context)
    abstract fun getConfirmFromBD()
    abstract fun recheckStopTimer()
    abstract fun restartRecheck()
    abstract fun sendState(login: String)
    abstract fun setLastCheckNotificationPermission()
    abstract fun checkNextStep(context: Context, isRedirectFromCardOrder: Boolean, checkLogin: Boolean)
    abstract fun subscribeLogin(lifecycleOwner: LifecycleOwner)
    abstract fun autoRedirectToNeedPin(context: Context)
    abstract fun clickSupportButton()

    /**
     * Unlike the other streams, this one is exposed as MutableLiveData, so code holding the view
     * model can post to it directly.
     */
    abstract val openSupportLiveData: MutableLiveData<ChannelsData>
    abstract val nextStepFormLiveData: LiveData<AuthorizationModel>
    abstract val baseConfirmLiveData: LiveData<BaseConfirm>
    abstract val updateAuthorizationModelLiveData: LiveData<AuthorizationModel>
    /**
     * These Unit streams carry no data; each emission is itself the event.
     */
    abstract val showBiometricLiveData: LiveData<Unit>
    abstract val enableState: LiveData<Unit>
}
