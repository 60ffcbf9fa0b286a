/*
 * Finds one archived eSim item by id, paging through the repository archive from page 0 until the
 * item turns up or a page comes back empty. A found item is posted with the activate flag to the
 * archive-item LiveData. When no item matches, or a fetch fails, the eSim menu is opened instead,
 * and a failure also goes through the base model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.eSim.model.ESimArchiveItemModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ESimArchiveRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val itemId: Long,
    private val activate: Boolean,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        kotlin.runCatching {
            // Declared outside the loop so that the while condition and the value returned at the
            // end of the block can both read it.
            var found: ESimArchiveItemModel? = null
            var page = 0
            // Page through the archive until the item is found or a page comes back empty
            do {
                val list = viewModel.eSimRepository.getArchive(page)
                found = list.firstOrNull { it.id == itemId }
                // Example: if the item is on page 2, pages 0, 1 and 2 are fetched and the loop
                // stops. If nothing matches, the first empty page ends the loop with found still
                // null.
                page++
            } while (list.isNotEmpty() && found == null)
            if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
            found
        }.onSuccess { result ->
            if (result != null) {
                viewModel.goToESimArchiveItemLiveData.postValue(result to activate)
            } else {
                // Reached when every non-empty page has been searched without a match.
                viewModel.openESimMenuLiveData.postValue(Unit)
            }
        }.onFailure {
            if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            viewModel.openESimMenuLiveData.postValue(Unit)
            model.onEndProgress.value = Unit
        }
    }

}
