/*
 * Backs a screen where the user picks how to confirm: a Diia button, a video call button, or both.
 * initButtons turns the screen type of a BaseConfirm into a mixed list published through
 * buttonsLiveData. registerUserToken requests a video call token and posts it to
 * clientTokenLiveData, while saveConfirm stores the confirmation through ConfirmUseCase. Progress
 * and error signals go through onStartProgress, onEndProgress, checkNetworkError and
 * parseNetworkError from SelectConfirmTypeViewModel.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmVideoCall
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.usecase.VideoCallUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButton
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButtonAction
import ua.com.welnolor.utils.SessionData

class SelectConfirmTypeViewModelImpl
constructor(
    private val videoCallUseCase: VideoCallUseCase,
    private val confirmUseCase: ConfirmUseCase
) : SelectConfirmTypeViewModel() {

    // Holds Int string resource ids for headings and separators next to ConfirmTypeButton items,
    // hence the element type Any; observers must tell them apart by type.
    override val buttonsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    override val clientTokenLiveData: MutableLiveData<VideoCallModel> = MutableLiveData()


    override fun initButtons(baseConfirm: BaseConfirm) {

        val listButtons = mutableListOf<Any>()
        // The title comes first in every case, so a screen type outside the three handled ones
        // yields a list holding only this heading.
        listButtons.add(R.string.ds_buttons_title)

        when (baseConfirm.screen) {
            // Here the list becomes title, Diia button, the "or" separator, video call button:
            // four items in all.
            ConfirmScreenType.DIIA_AND_VIDEO_CALL -> {
                listButtons.add(getDiiaButton())
                listButtons.add(R.string.ds_buttons_or)
                listButtons.add(getVideoCallButton())
            }
            ConfirmScreenType.VIDEO_CALL -> {
                listButtons.add(getVideoCallButton())
            }
            ConfirmScreenType.DIIA -> {
                listButtons.add(getDiiaButton())
            }
            else -> {
            }
        }

        // Set with value rather than postValue, so initButtons must run on the main thread.
        buttonsLiveData.value = listButtons
    }


    override fun registerUserToken(videoCall: BaseConfirmVideoCall) {
        // Request shown with progress; errors end the progress and go to the base error handling
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // runCatching catches failures of the request itself, so the handler above only sees
            // exceptions thrown outside it, such as from the onFailure branch.
            runCatching {
                // A null businessProcessId or orderRef is sent as an empty string rather than
                // stopping the call.
                val videoCallIdResponse = videoCallUseCase.registerClientToken(
                    (videoCall.businessProcessId ?: ""),
                    (videoCall.orderRef ?: ""),
                    CoreManager.getLanguage(),
                    sid = SessionData.getSid(),
                    channel = videoCall.channel

                )
                // Reached only when the request returns; on failure onFailure ends the progress
                // instead.
                onEndProgress.value = Unit
                videoCallIdResponse
            }.onSuccess { videoCallIdResponse ->
                clientTokenLiveData.postValue(videoCallIdResponse)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun saveConfirm(baseConfirm: BaseConfirm) {
        // Request runs without progress; errors go to the base error handling
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            runCatching {
                // The result of insertConfirm is not used; only a failure has a visible effect.
                confirmUseCase.insertConfirm(baseConfirm)
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    // The label is read through CoreManager each time this is called.
    private fun getDiiaButton() =
        ConfirmTypeButton(
            CoreManager.getString(R.string.ds_diia_button),
            R.drawable.ic_dia,
            ConfirmTypeButtonAction.Diia
        )


    private fun getVideoCallButton() =
        ConfirmTypeButton(
            CoreManager.getString(R.string.ds_video_call_button),
            R.drawable.ic_video_chat,
            ConfirmTypeButtonAction.VideoCall
        )


}
