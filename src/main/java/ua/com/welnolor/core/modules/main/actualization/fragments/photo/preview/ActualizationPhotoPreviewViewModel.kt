/*
 * Defines the view model contract for the photo preview screen. It exposes observable state for
 * the selected file Uri, channels data, a request to go make a photo and an upload error signal,
 * plus a flow of the next actualization step; concrete subclasses supply these and implement the
 * three actions.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel

abstract class ActualizationPhotoPreviewViewModel : BaseViewModel() {

    abstract val goNextStep: Flow<ActualizationNextStepModel>

    abstract val fileUriLiveData: LiveData<Uri?>

    abstract val channelsLD: LiveData<ChannelsData>

    abstract val goToMakePhotoLiveData: LiveData<MakeActualizationPhotoModel?>

    abstract val uploadErrorLiveData: LiveData<Unit?>

    abstract fun getChannels()


    abstract fun selectedUri(uri: Uri?)

    abstract fun savePhoto(context: Context)

}
