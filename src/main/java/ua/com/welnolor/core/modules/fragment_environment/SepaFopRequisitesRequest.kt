/*
 * Loads the account's SEPA requisites from the business repository and posts them to
 * goToSepaRequisitesLiveData. Progress starts only when showProgress is set. On failure the code
 * ends progress, runs the network error checks and returns without posting.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class SepaFopRequisitesRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {
    suspend fun execute(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        val requisites: AccountRequisitesDataModel = try {
            val result = viewModel.businessRepository.getAccountSepaRequisites()
            // forceEndProgress lets a caller close progress that it started before this request.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(exception)
            // This end signal fires regardless of the flags.
            model.onEndProgress.value = Unit
            return
        }
        // Reached only after the fetch succeeds.
        viewModel.goToSepaRequisitesLiveData.postValue(requisites)
    }
}
