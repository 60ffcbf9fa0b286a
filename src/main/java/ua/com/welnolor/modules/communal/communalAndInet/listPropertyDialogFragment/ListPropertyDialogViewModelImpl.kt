/*
 * Supplies the rows for a list-property dialog's spinner, either by filtering rows already held in
 * the given config or by querying the communal use case. Results go out through
 * loadSpinnerDataLiveData, and the start and end progress LiveData frame each remote request. A
 * new remote request cancels the one still running, so only the latest query can post rows.
 */
package ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.usecase.CommunalUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ListPropertyDialogViewModelImpl(
    private val communalUseCase: CommunalUseCase
) : ListPropertyDialogViewModel() {

    override val loadSpinnerDataLiveData: MutableLiveData<List<RowContent>> = MutableLiveData()
    override val endProgressLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val startProgressLiveData: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Holds the running remote search so that the next call can cancel it.
     */
    private var searchJob: Job? = null

    override fun uploadSpinnerData(
        companyId: String?,
        configContent: ConfigContent?,
        filter: String?,
        nameIndex: Int,
        keyIndex: Int,
        companyOwner: String
    ) {
        if (configContent != null) {
            // Local filtering is a case-insensitive substring match on the cell at each row's
            // indexName: filter "ab" keeps "Abc". Rows with no such cell are dropped.
            configContent.modelContent?.rowContent?.let {
                loadSpinnerDataLiveData.postValue(it.filter { model ->
                    model.cell?.get(model.indexName)?.value?.contains(filter ?: "", true) == true
                })
                // Local rows skip the remote request. If the config has no rows, the code falls
                // through to the use case.
                return
            }
        }
        // No local rows available: request them from the use case
        startProgressLiveData.postValue(Unit)
        val showProgress = true
        val forceEndProgress = false
        // Handles exceptions that escape runCatching, with the same steps as onFailure.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            endProgressLiveData.postValue(Unit)
            onEndProgress.value = Unit
        }
        // Cancelling first keeps a slower, older search from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(exceptionHandler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                communalUseCase.searchAddress(
                    companyID = companyId ?: "",
                    filter = filter ?: "",
                    config = configContent,
                    companyOwner = companyOwner
                ).also {
                    if (showProgress || forceEndProgress) {
                        onEndProgress.value = Unit
                    }
                }
            }.onSuccess {
                // A cancelled job posts nothing, so a newer search's rows stay in place.
                if (!isActive) return@onSuccess
                endProgressLiveData.postValue(Unit)
                // Server rows get the caller's name and key indices, so later reads and local
                // filtering use those cells.
                loadSpinnerDataLiveData.postValue(it?.model?.row?.map { row ->
                    row.copy(
                        indexName = nameIndex,
                        indexKey = keyIndex
                    )
                })
            }.onFailure { exception ->
                if (!isActive) return@onFailure
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                endProgressLiveData.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

}
