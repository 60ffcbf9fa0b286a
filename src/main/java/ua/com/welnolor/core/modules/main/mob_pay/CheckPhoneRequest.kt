/*
 * Checks a phone number through MobPayModelImpl's use case and publishes the outcome together with
 * a display label. The guarded block returns the use case's model, so onSuccess receives it and
 * posts a Pair of the label and that model to checkPhoneLiveData. Failures end progress and go
 * through the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import kotlin.Pair
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckPhoneRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: MobPayModelImpl,
    private val phoneToSend: String,
    private val phoneToSendLabel: String
) {

    suspend fun run() {

        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            val mpuc = impl.useCase

            // Only phoneToSend reaches the use case; phoneToSendLabel is used solely when the
            // result is paired up.
            val checkPhoneModel = mpuc.checkPhone(phoneToSend)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            // As the last expression of the block, this becomes the value handed to onSuccess.
            checkPhoneModel

        }.onSuccess { checkPhoneModel ->
            impl.checkPhoneLiveData.postValue(Pair(phoneToSendLabel, checkPhoneModel))
        }.onFailure { error ->

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }
}
