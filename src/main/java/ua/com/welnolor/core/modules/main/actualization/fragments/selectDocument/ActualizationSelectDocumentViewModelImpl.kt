/*
 * Builds the list of actualization method buttons for a document-selection screen and turns taps
 * on them into navigation events. On creation it reads the allowed options from the arguments. If
 * they are absent or unreadable, it loads them through the repository instead. In both cases
 * createSelectableCategoriesButtonsList decides which buttons appear and remembers whether photo
 * capture is allowed. onClick then either swaps the list for individual document buttons or fires
 * a one-shot LiveData that the screen observes to navigate, and getChannels separately loads
 * channel data into channelsLD.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.model.ActualizationAvailableDocuments
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.IdCard
import ua.com.welnolor.core.modules.main.actualization.models.InternationalPassport
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel
import ua.com.welnolor.core.modules.main.actualization.models.OldPassport
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The args Bundle is only read during init; the repository is used only when the arguments carry
 * no document types.
 */
class ActualizationSelectDocumentViewModelImpl(
    args: Bundle,
    private val repository: ActualizationDocumentsRepository
) : ActualizationSelectDocumentViewModel(){

    /**
     * Holds a mixed list of button models and a plain String separator, so the observer must
     * branch on each element's type.
     */
    override val selectDocsButtonsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    override val channelsLD: MutableLiveData<ChannelsData> = SingleLiveEvent()
    override val diiaDeepLinkLiveData: MutableLiveData<ActualizationGetDiiaModel> = MutableLiveData()
    override val goToMakePhotoLiveData: MutableLiveData<MakeActualizationPhotoModel> = SingleLiveEvent()
    override val goToOtherDocumentsInfoLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val goToDiiaDocumentsLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Mirrors the photo option from the last built category list and is passed along when the Diia
     * action is tapped.
     */
    private var showDocumentsBtn = false

    init {
        // Any failure while reading the parcelable is treated the same as a missing value, which
        // triggers the network request below.
        val documentTypes = try {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call followed by a safe cast, so a wrong type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("DOCUMENT_TYPES", ActualizationAvailableDocuments::class.java)
            } else {
                args.getParcelable<Parcelable>("DOCUMENT_TYPES")
                        as? ActualizationAvailableDocuments
            }
        } catch (ex: Exception) {
            null
        }

        getSelectCategoriesButtons(documentTypes)
    }

    /**
     * A null argument means no options were passed in, so they are fetched; otherwise the passed
     * flags are used directly.
     */
    private fun getSelectCategoriesButtons(availableDocuments: ActualizationAvailableDocuments?) {
        if (availableDocuments == null) {
            requestAvailableSelectableCategories()
            return
        }

        createSelectableCategoriesButtonsList(availableDocuments.showDiia, availableDocuments.showPhoto)
    }

    /**
     * Replaces the category list in the same LiveData with four document-type buttons, so the
     * screen shows them in place of the Diia/photo choice.
     */
    private fun getDocumentsButtons() {
        selectDocsButtonsLiveData.postValue(
            listOf(
                LongButtonModel(
                    CoreManager.getString(R.string.actualization_old_id_title),
                    R.drawable.ic_pasport_small,
                    Action.OldPassport
                ),
                LongButtonModel(
                    CoreManager.getString(R.string.actualization_id_card_title),
                    R.drawable.ic_id_card_smal,
                    Action.IdCard
                ),
                LongButtonModel(
                    CoreManager.getString(R.string.actualization_international_id),
                    R.drawable.ic_abroad_passport_small,
                    Action.InternationalPassport
                ),
                LongButtonModel(
                    CoreManager.getString(R.string.actualization_other_documents_title),
                    R.drawable.ic_other_documents,
                    Action.OtherDocs
                )
            )
        )
    }

    override fun onClick(action: Action) {
        when (action) {
            // The Diia flow is told whether the photo option was offered, using the value stored
            // when the list was built.
            Action.Diia -> goToDiiaDocumentsLiveData.value = showDocumentsBtn
            Action.MakePhoto -> getDocumentsButtons()
            Action.OldPassport -> {
                // The photo flow starts at the document's first page, and the page total is the
                // number of constants in that document's enum.
                goToMakePhotoLiveData.value =
                    MakeActualizationPhotoModel(OldPassport.FIRST_PAGE, OldPassport.entries.size)
            }

            Action.IdCard -> {
                goToMakePhotoLiveData.value = MakeActualizationPhotoModel(IdCard.FIRST_PAGE, IdCard.entries.size)
            }

            Action.InternationalPassport -> {
                goToMakePhotoLiveData.value =
                    MakeActualizationPhotoModel(InternationalPassport.FIRST_PAGE, InternationalPassport.entries.size)
            }

            Action.OtherDocs -> {
                goToOtherDocumentsInfoLiveData.value = Unit
            }
        }
    }

    /**
     * Channel data is loaded via profileUseCase and delivered through channelsLD. Progress start
     * and end are signalled around the call.
     */
    override fun getChannels() {
        // Request errors are reported through the base view model and end the progress indicator
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
            onEndProgress.value = Unit
        }
        // runCatching handles failures of the request itself, and the handler covers exceptions
        // thrown later inside the onSuccess or onFailure blocks.
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                onStartProgress.value = Unit
                profileUseCase.getChannels()
            }.onSuccess { response ->
                onEndProgress.value = Unit
                channelsLD.value = response
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
                onEndProgress.value = Unit
            }
        }
    }

    private fun createSelectableCategoriesButtonsList(showDiia: Boolean?, showPhoto: Boolean?) {
        // A null flag counts as false, so the Diia action reports false when the photo option is
        // unknown.
        showDocumentsBtn = showPhoto.orFalse()
        val buttons = mutableListOf<Any>().apply {
            if (showDiia.orFalse()) {
                add(
                    DiiaButtonModel(
                        CoreManager.getString(R.string.actualization_by_diia),
                        R.drawable.ic_diia_logo,
                        Action.Diia
                    )
                )
            }
            // Both buttons are optional, and a null flag hides the button, so a response with no
            // options posts an empty list.
            if (showPhoto.orFalse()) {
                add(
                    LongButtonModel(
                        CoreManager.getString(R.string.actualization_by_photo),
                        R.drawable.ic_make_photo_blue,
                        Action.MakePhoto
                    )
                )
            }
            // The separator goes between the two buttons only when both are present. For example,
            // [Diia, Photo] becomes [Diia, "or", Photo], while a single button gets no separator.
            if (this.size > 1) {
                add(1, CoreManager.getString(R.string.actualization_or_text))
            }
        }

        // postValue is used because this runs both from init and from the coroutine's success
        // path; the update reaches observers on the main thread.
        selectDocsButtonsLiveData.postValue(buttons)
    }

    /**
     * Fetches which actualization methods are available when none arrived in the arguments. The
     * result is routed into the same list builder used for passed-in options.
     */
    private fun requestAvailableSelectableCategories() {
        // Request errors are reported through the base view model and end the progress indicator
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                onStartProgress.value = Unit
                repository.getInfoToUpdateData()
            }.onSuccess { response ->
                onEndProgress.value = Unit
                // documentsOptions may be null, and then both flags are null and neither button is
                // shown.
                createSelectableCategoriesButtonsList(response.documentsOptions?.diia, response.documentsOptions?.photo)
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
                onEndProgress.value = Unit
            }
        }
    }
}
