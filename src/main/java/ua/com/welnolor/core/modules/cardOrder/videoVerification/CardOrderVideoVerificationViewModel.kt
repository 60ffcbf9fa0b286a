/*
 * Declares what the card-order video-call fragment needs from its view model. The fragment calls
 * registerUserToken and then observes clientTokenLiveData for the VideoCallModel. It calls
 * connectedModerator once the moderator joins, passing time, volume percent and optional
 * connectivity data. Concrete subclasses supply the behaviour.
 */
package ua.com.welnolor.core.modules.cardOrder.videoVerification

import androidx.lifecycle.LiveData
import com.example.data.network.model.ConnectivityData
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderVideoVerificationViewModel : BaseViewModel() {
    abstract val clientTokenLiveData: LiveData<VideoCallModel>

    abstract fun registerUserToken(
        validationRef: String,
        sessionRef: String,
        channel: VideoCallChannel
    )

    abstract fun connectedModerator(
        validationRef: String,
        time: Long?,
        volumePercent: Int,
        sessionRef: String,
        connectivityData: ConnectivityData?
    )
}
