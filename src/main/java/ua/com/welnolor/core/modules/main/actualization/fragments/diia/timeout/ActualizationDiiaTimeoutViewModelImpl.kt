/*
 * Backs the Diia timeout screen by reading the SHOW_DOCUMENTS argument into Compose state once,
 * and by letting getDiiaLink signal progress start and then end through the inherited
 * onStartProgress and onEndProgress values. Exceptions from the coroutine, whether caught by
 * runCatching or by the launch handler, go to handleRequestError, which reports them and ends the
 * progress.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.core.utils.extensions.orFalse

internal class ActualizationDiiaTimeoutViewModelImpl(
    private val args: Bundle,
    private val repository: ActualizationDocumentsRepository,
) : ActualizationDiiaTimeoutViewModel() {

    /**
     * Read once when the view model is created; Bundle.getBoolean gives false when the key is
     * absent.
     */
    override val showDocuments: MutableState<Boolean> = mutableStateOf(getShowDocumentsBtn())

    private fun getShowDocumentsBtn() =
        args.getBoolean("SHOW_DOCUMENTS").orFalse()

    override val diiaDeeplink = MutableSharedFlow<ActualizationGetDiiaModel>()

    override fun getDiiaLink() {
        val handler = CoroutineExceptionHandler { _, exception ->
            handleRequestError(exception)
        }
        viewModelScope.launch(handler) {
            runCatching {
                onStartProgress.value = Unit
            }.onSuccess {
                // Runs only if setting the start signal did not throw.
                onEndProgress.value = Unit
            }.onFailure { exception ->
                handleRequestError(exception)
            }
        }
    }

    // Reports the network error and hides the progress indicator.
    private fun handleRequestError(exception: Throwable) {
        checkNetworkError()
        parseNetworkError(exception)
        // End progress is signalled twice: once by this coroutine when it runs, and once directly
        // below.
        viewModelScope.launch {
            onEndProgress.value = Unit
        }
        onEndProgress.value = Unit
    }
}
