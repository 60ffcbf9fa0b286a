/*
 * Builds the list of document choice buttons and turns a button tap into a repository request for
 * a deeplink. The deeplink is then published to observers along with this screen's SHOW_DOCUMENTS
 * flag and the chosen type. getDocuments fills buttonsList from string and drawable resources.
 * docClick maps a button's action to a DiiaDeeplinkDocType and calls getDiia, which runs in
 * viewModelScope and drives the base class's progress and error hooks.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.DiiaDeeplinkDocType
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel

class ActualizationSelectDiiaDocumentViewModel(
    args: Bundle,
    private val repository: ActualizationDocumentsRepository
) : BaseViewModel() {
    /**
     * Empty until getDocuments runs, so observers first receive an empty list.
     */
    private val _documentsList: MutableStateFlow<List<LongButtonModel>> = MutableStateFlow(listOf())
    val buttonsList = _documentsList.asStateFlow()

    /**
     * With no replay or buffer, a deeplink emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _diiaDeepLink = MutableSharedFlow<ActualizationGetDiiaModel>()
    val diiaDeepLink: SharedFlow<ActualizationGetDiiaModel> = _diiaDeepLink.asSharedFlow()

    /**
     * Read once at construction; Bundle.getBoolean gives false when the key is absent.
     */
    private val showDocuments = args.getBoolean("SHOW_DOCUMENTS")

    fun getDocuments(context: Context) {
        // The previous list is ignored, so every call sets the same two buttons and repeated calls
        // never add duplicates.
        _documentsList.update { documentsList ->
            listOf(
                LongButtonModel(
                    context.getString(R.string.actualization_diia_document_id_card),
                    R.drawable.ic_id_card_smal,
                    Action.IdCard
                ),
                LongButtonModel(
                    context.getString(R.string.actualization_diia_document_international_passport),
                    R.drawable.ic_abroad_passport_small,
                    Action.InternationalPassport
                ),
            )
        }
    }

    fun docClick(button: LongButtonModel) {
        // Actions other than IdCard and InternationalPassport fall to the empty branch, and no
        // request is made.
        when (button.action) {
            Action.IdCard -> {
                getDiia(docType = DiiaDeeplinkDocType.ID_CARD)
            }
            Action.InternationalPassport -> {
                getDiia(docType = DiiaDeeplinkDocType.INTERNATIONAL_PASSPORT)
            }
            else -> {

            }
        }
    }

    private fun getDiia(docType: DiiaDeeplinkDocType) {
        // Progress is shown on start and not force-ended
        val showProgress = true
        // Because showProgress is true, each "showProgress || forceEndProgress" check below holds,
        // so progress ends on both success and failure.
        val forceEndProgress = false
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // onFailure handles repository failures, while the exception handler catches throws
            // from outside runCatching, such as from emit.
            runCatching {
                repository.getDiiaDeeplink(
                    docType = docType
                ).also {
                    if (showProgress || forceEndProgress) {
                        onEndProgress.value = Unit
                    }
                }
            }.onSuccess {
                // The response is copied with this screen's flag and the requested type so
                // collectors know which document the link is for.
                _diiaDeepLink.emit(it.copy(showDocuments = showDocuments, docType = docType))
            }.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
