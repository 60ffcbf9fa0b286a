/*
 * Declares the state and actions of the video call screen. The view observes the LiveData streams:
 * buttons, call token, call status, errors, redirects and the result of setting an outcome. It
 * calls the abstract methods to start work whose outcome lands in those streams. All behavior is
 * left to a subclass.
 */
package ua.com.welnolor.core.modules.main.vodeo_call

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.network.model.ConnectivityData
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallButton

abstract class VideoCallViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val baseButtonsLiveData: LiveData<List<VideoCallButton>>

    abstract fun initButtons(
        buttons: CardErrorDescriptionButtonsModel?,
        link: CardErrorDescriptionMainButtonLink
    )

    /**
     * The only stream exposed as MutableLiveData, so code holding the view model can set it as
     * well as observe it.
     */
    abstract val resultLiveData: MutableLiveData<SetResultResponseModel>

    abstract val clientTokenLiveData: LiveData<VideoCallModel>

    abstract val videoCallStatusLiveData: LiveData<VideoCallStatusModel>

    abstract val videoCallErrorStatusLiveData: LiveData<Unit>

    abstract val mainButtonsLiveData: LiveData<List<CardErrorDescriptionMainButtonModel>>

    abstract val redirectLiveData: LiveData<String>

    abstract fun getStatus(validationRef: String)

    abstract fun getCards(context: Context?, action: String)

    abstract fun setSuccessResult(ref: String)

    abstract fun setRejectedResult(ref: String)

    abstract fun registerUserToken(videoCallObj: VideoCallObjModel)

    /**
     * The time and the connectivity data may be null; the volume is given as a percentage.
     */
    abstract fun connectedModerator(validationRef: String, time: Long?, volumePercent: Int, connectivityData: ConnectivityData?)
}
