/*
 * Drives the family-document choice screen: it builds the choice buttons, turns a click into a
 * server request, and publishes each result on its own LiveData for the fragment to observe. The
 * relative type is read once from the Bundle, and onClick and checkDiiaStatus reuse it. getDiia
 * and the photo path call the same use-case method and differ only in the mode string and the
 * LiveData they post to, so the fragment can tell the two flows apart. Each network method runs in
 * viewModelScope. It reports failures through the inherited network-error helpers and drives the
 * inherited progress events around the call.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.AcceptFamilyTiesModel
import com.example.domain.actualizationDocuments.model.GetFamilyCheckDiiaStatusModel
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsLogin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.model.ItemTypeDocumentModel
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.SingleLiveEvent

class FamilyChoiceOfDocumentViewModelImpl(
    args: Bundle, private val useCase: ActualizationDocumentsUseCase
) : FamilyChoiceOfDocumentViewModel() {

    override val channelsLD = MutableLiveData<ChannelsData>()

    override val selectDocsButtonsLiveData = MutableLiveData<List<Any>>()

    override val searchModelLiveData = MutableLiveData<SearchRelativesByPhoneModel>()

    override val getFamilyDiiaDeeplinkModelLiveData =
        MutableLiveData<GetFamilyDiiaDeeplinkModel>()

    override val getFamilyPhotoModelLiveData =
        MutableLiveData<GetFamilyDiiaDeeplinkModel>()

    override val actualizationNextStepLiveData =
        MutableLiveData<GetFamilyCheckDiiaStatusModel>()

    override val acceptFamilyTiesModelLiveData = MutableLiveData<AcceptFamilyTiesModel>()

    /**
     * Set only in init. onClick and checkDiiaStatus read it in place of any type a caller
     * supplies.
     */
    private var typeRelative: String = ""

    override val userInfoDataDB: SingleLiveEvent<ToolsLogin> = SingleLiveEvent()

    init {
        // A missing "TYPE_RELATIVE" key falls back to an empty string rather than null, so the
        // field stays non-null.
        typeRelative = args.getString("TYPE_RELATIVE") ?: ""
    }

    override fun getChannels() {
        // The handler catches only what escapes the runCatching chain, such as an exception thrown
        // inside onSuccess or onFailure. Anything thrown by the use-case call itself goes to
        // onFailure instead.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
            onEndProgress.value = Unit
        }) {
            runCatching {
                // The progress start sits inside runCatching, so an exception here still reaches
                // onFailure and its progress-end events.
                onStartProgress.value = Unit
                profileUseCase.getChannels()
            }.onSuccess { channels ->
                onEndProgress.value = Unit
                // Assigning .value directly relies on viewModelScope running on the main thread;
                // the other methods use postValue instead.
                channelsLD.value = channels
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
                onEndProgress.value = Unit
            }
        }
    }

    override fun createSelectableCategoriesButtonsList(
        showDiia: Boolean?,
        showPhoto: Boolean?
    ) {
        // The list is typed Any because it mixes button models with a plain separator String, so
        // the adapter must dispatch on element type.
        val lisr = mutableListOf<Any>()
        if (showDiia.orFalse()) {
            lisr.add(
                DiiaButtonModel(
                    CoreManager.getString(R.string.family_choice_of_document_dia),
                    R.drawable.ic_diia_logo, Action.Diia
                )
            )
        }
        if (showPhoto.orFalse()) {
            lisr.add(
                LongButtonModel(
                    CoreManager.getString(R.string.family_choice_of_document_take_photo),
                    R.drawable.ic_make_photo_blue, Action.MakePhoto
                )
            )
        }
        // The separator goes only between two buttons. With both flags true the result is [Diia
        // button, "or" text, photo button]. With one flag true it is a single button. With
        // neither, an empty list is still posted.
        if (lisr.size > 1) {
            lisr.add(1, CoreManager.getString(R.string.actualization_or_text))
        }
        selectDocsButtonsLiveData.postValue(lisr)
    }

    /**
     * The stored typeRelative is forwarded, not a value from the click. Any other Action does
     * nothing.
     */
    override fun onClick(action: Action, ekbIdRelativ: String?, phoneRelativ: String?) {
        when (action) {
            Action.Diia -> {
                getDiia(ekbIdRelativ, phoneRelativ, typeRelative)
            }

            Action.MakePhoto -> {
                getDocumentsButtons(ekbIdRelativ, phoneRelativ, typeRelative)
            }

            else -> {}
        }
    }

    /**
     * This method takes typeRelative as a parameter, which shadows the field, so a caller other
     * than onClick can pass a different type.
     */
    override fun getDiia(ekbIdRelativ: String?, phoneRelativ: String?, typeRelative: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // The also block ends progress only after a successful call. On failure, onFailure
                // ends it instead, so each path ends progress before it finishes.
                useCase.getFamilyDiiaDeeplink(ekbIdRelativ, phoneRelativ, typeRelative, DIIA).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                getFamilyDiiaDeeplinkModelLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The same use-case call as getDiia, but with the PHOTO mode string. The result goes to
     * getFamilyPhotoModelLiveData, so it never reaches the Diia observer.
     */
    private fun getDocumentsButtons(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelative: String?
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                useCase.getFamilyDiiaDeeplink(ekbIdRelativ, phoneRelativ, typeRelative, PHOTO).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                getFamilyPhotoModelLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * No progress start is emitted here, yet a failure still emits a progress end. The status
     * check uses the stored typeRelative.
     */
    override fun checkDiiaStatus() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            runCatching {
                useCase.checkDiiaStatus(typeRelative)
            }.onSuccess {
                actualizationNextStepLiveData.postValue(it)
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Unlike onClick, this takes the relative type from the caller rather than from the stored
     * field.
     */
    override fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends inside also, before the result is posted. Observers therefore see
                // the end event before acceptFamilyTiesModelLiveData changes.
                useCase.acceptFamilyTies(ekbIdRelativ, phoneRelativ, typeRelatives).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                acceptFamilyTiesModelLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Builds dialog items in the same order as the input list. Types without a branch are dropped,
     * and repeated types produce repeated items. For example, [CERTIFICATE_OF_DIVORCE,
     * MARRIAGE_CERTIFICATE] yields the cross-document item followed by the marriage item.
     */
    override fun getAdditionalDocumentItems(types: List<TypeDocuments>): List<ItemTypeDocumentModel> {
        val items: MutableList<ItemTypeDocumentModel> = mutableListOf()
        types.forEach {
            when (it) {
                TypeDocuments.MARRIAGE_CERTIFICATE -> {
                    items.add(
                        ItemTypeDocumentModel(
                            image = R.drawable.ic_docplus_blue,
                            title = R.string.additional_documents_dialog_item,
                            imageTing = R.color.color_on_surface_variant7,
                            action = TypeDocuments.MARRIAGE_CERTIFICATE
                        ),
                    )
                }

                TypeDocuments.CERTIFICATE_OF_DIVORCE -> {
                    // No imageTing is given here, so this item uses whatever default
                    // ItemTypeDocumentModel declares. The same holds for the name-change item.
                    items.add(
                        ItemTypeDocumentModel(
                            image = R.drawable.ic_doccross,
                            title = R.string.additional_documents_dialog_item1,
                            action = TypeDocuments.CERTIFICATE_OF_DIVORCE
                        ),
                    )
                }

                TypeDocuments.COURT_DECISION_OF_DIVORCE -> {
                    items.add(
                        ItemTypeDocumentModel(
                            image = R.drawable.ic_doccross,
                            title = R.string.additional_documents_dialog_item2,
                            imageTing = R.color.color_base_variant18,
                            action = TypeDocuments.COURT_DECISION_OF_DIVORCE
                        ),
                    )
                }

                TypeDocuments.CERTIFICATE_OF_NAME_CHANGE -> {
                    items.add(
                        ItemTypeDocumentModel(
                            image = R.drawable.ic_doc_ua_trident_green,
                            title = R.string.additional_documents_dialog_item3,
                            action = TypeDocuments.CERTIFICATE_OF_NAME_CHANGE
                        ),
                    )
                }

                else -> Unit
            }
        }
        return items
    }

    override fun getUserInfoDB() {
        // The login data is delivered through userInfoDataDB rather than returned.
        getToolsUseCase().getToolsLogin().consumeOn(userInfoDataDB)
    }

    companion object {
        /**
         * These are the mode values passed as the last argument of getFamilyDiiaDeeplink,
         * selecting the Diia flow or the photo flow.
         */
        private const val DIIA: String = "diia"
        private const val PHOTO: String = "photo"
    }
}
