/*
 * Abstract contract for the document-selection screen. It takes row clicks as Actions and exposes
 * LiveData for the row list and navigation events. Its support-channel request answers on
 * channelsLD.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument

import androidx.lifecycle.LiveData

import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel

abstract class ActualizationSelectDocumentViewModel : BaseViewModel() {

    abstract fun onClick(action: Action)

    /**
     * The elements are untyped. The fragment's adapter has view types only for LongButtonModel,
     * DiiaButtonModel and String.
     */
    abstract val selectDocsButtonsLiveData: LiveData<List<Any>>

    abstract val goToDiiaDocumentsLiveData: LiveData<Boolean>

    abstract val channelsLD: LiveData<ChannelsData>

    abstract val goToOtherDocumentsInfoLiveData: LiveData<Unit>

    abstract val goToMakePhotoLiveData: LiveData<MakeActualizationPhotoModel>

    abstract val diiaDeepLinkLiveData: LiveData<ActualizationGetDiiaModel>

    abstract fun getChannels()
}
