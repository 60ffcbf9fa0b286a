/*
 * Fetches details for one program type and status through the view model and posts them to its
 * details LiveData, bracketed by the base model's progress signals. A failure is caught by
 * runCatching and passed to the base model's network error check and parsing, after which progress
 * is ended whatever the flags say.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DiiaProgramDetailsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val type: String,
    private val status: DiiaProgramDataStatus,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        kotlin.runCatching {
            viewModel.diiaProgramDetails(type, status).also {
                // Progress ends inside the runCatching block, before onSuccess posts the result,
                // so the indicator stops before observers get the data.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }
            .onSuccess { result ->
                viewModel.diiaProgramDetailsLiveData.postValue(result)
            }.onFailure {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(it)
                // Progress is ended again here even when neither showProgress nor forceEndProgress
                // is set.
                model.onEndProgress.value = Unit
            }
    }

}
