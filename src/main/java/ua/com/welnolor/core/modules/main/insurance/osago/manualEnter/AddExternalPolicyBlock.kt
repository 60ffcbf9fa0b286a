/*
 * Adds a manually entered external policy through the use case and reports the result via the view
 * model. Progress wraps the call, and the returned policies are posted on success. On failure,
 * progress ends, cancellation is rethrown and a parsed error message is posted.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.ExternalPolicyModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class AddExternalPolicyBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: OsagoNewViewModelImpl,
    private val policy: ExternalPolicyModel)  {

    suspend fun run() {


            if(showProgress){
                model.onStartProgress.value = Unit
            }

            // runCatching also catches CancellationException, so the failure branch rethrows it to
            // keep cancellation propagating.
            val result = kotlin.runCatching {
                val externalPolicies = impl.osagoUseCase.addExternalPolicy(
                    policy.govNum,
                    policy.dateEnd,
                    policy.vin,
                    policy.brand,
                    policy.model,
                    policy.polisNumber
                )
                // Runs only if the call returned; when the call throws, progress is ended in
                // onFailure instead.
                if(showProgress || forceEndProgress){
                    model.onEndProgress.value = Unit
                }
                externalPolicies
            }

            with(model) {
                result.onSuccess { externalPolicies ->
                    impl.addExternalPolicyLiveData.postValue(externalPolicies)
                }
                result.onFailure {
                    // Qualified so the block's own flags are read rather than same-named members
                    // of model brought in by with.
                    if(this@AddExternalPolicyBlock.showProgress || this@AddExternalPolicyBlock.forceEndProgress){
                        onEndProgress.value = Unit
                    }
                    if (it is CancellationException) throw it
                    checkNetworkError()
                    val e = parseNetworkError(it)
                    impl.showErrorLiveData.postValue(e.message)
                    onEndProgress.value = Unit
                }
            }
        }
}
