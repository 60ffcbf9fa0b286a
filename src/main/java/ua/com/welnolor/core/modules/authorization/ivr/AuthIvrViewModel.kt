/*
 * Declares what the IVR screen observes: two-digit minute and second strings, a finish event, and
 * an entry that starts the countdown from a model.
 */
package ua.com.welnolor.core.modules.authorization.ivr

import androidx.lifecycle.LiveData
import com.example.domain.authorization.model.AuthorizationModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AuthIvrViewModel : BaseViewModel() {

    abstract val minutesLD: LiveData<String>

    abstract val secondsLD: LiveData<String>

    abstract val timerOnFinishLD: LiveData<Unit>

    abstract fun checkConfirmData(authModel: AuthorizationModel)

}

private const val ONE_SEC = 1000L
