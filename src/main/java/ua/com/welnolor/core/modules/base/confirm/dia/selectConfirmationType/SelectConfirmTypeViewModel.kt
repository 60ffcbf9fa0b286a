/*
 * Contract behind the confirmation-type screen: an untyped button list and a video call token. The
 * fragment calls initButtons once on setup, saveConfirm before opening the Diia link, and
 * registerUserToken after permissions are granted.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType

import androidx.lifecycle.LiveData
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmVideoCall
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SelectConfirmTypeViewModel : BaseViewModel() {
    abstract val buttonsLiveData: LiveData<List<Any>>
    abstract val clientTokenLiveData: LiveData<VideoCallModel>

    abstract fun initButtons(confirm: BaseConfirm)
    abstract fun saveConfirm(confirm: BaseConfirm)
    abstract fun registerUserToken(videoCall: BaseConfirmVideoCall)
}
