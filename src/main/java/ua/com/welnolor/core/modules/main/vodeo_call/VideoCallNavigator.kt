/*
 * Declares the screen transitions that the video call flow can request, on top of the button
 * navigation it inherits. A concrete subclass decides how each destination is opened.
 */
package ua.com.welnolor.core.modules.main.vodeo_call

import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.video_call.model.VideoCallModel

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType

abstract class VideoCallNavigator : ButtonNavigator() {

    abstract fun goToVideoCall(videoCallModel: VideoCallModel, videoCallObj: VideoCallObjModel, videoCallType: VideoCallType?)

    abstract fun goToLiveSelfie(model: CardErrorDescriptionLiveSelfieModel)

    abstract fun goToDiiaConfirmationSuccess(baseConfirm: BaseConfirm)

    abstract fun goToDiiaConfirmationWarning(baseConfirm: BaseConfirm)

    abstract fun goToProfileSettings()

    /**
     * Opens whatever screen the given deep link string resolves to.
     */
    abstract fun goToScreenByDeepLink(deepLink: String)

    abstract fun goToInfo()
}
