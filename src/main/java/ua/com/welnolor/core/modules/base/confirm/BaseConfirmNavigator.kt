/*
 * Declares the screens that a confirmation flow can move to, most of them taking the BaseConfirm
 * being confirmed. BaseConfirmNavigatorImpl supplies the default behaviour. BASE_CONFIRM_KEY is
 * the argument key under which that BaseConfirm reaches the next screen, so a receiving fragment
 * must read it with this same key.
 */
package ua.com.welnolor.core.modules.base.confirm

import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.core.modules.base.confirm.model.DiiaConfirmationError
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType

abstract class BaseConfirmNavigator : BaseNavigator() {

    abstract fun goToSelectConfirmationType(
        baseConfirm: BaseConfirm
    )

    abstract fun goToWaitingConfirmationDiia(
        baseConfirm: BaseConfirm
    )

    abstract fun goToSuccess(
        baseConfirm: BaseConfirm
    )

    /**
     * The error carries its own BaseConfirm plus title and subtitle string resources for the
     * warning screen.
     */
    abstract fun goToWarning(
        diiaConfirmationError: DiiaConfirmationError
    )

    /**
     * Any of the three may be null, and each is passed on as it is.
     */
    abstract fun goToVideoCall(
        videoCallModel: VideoCallModel?,
        videoCallObj: VideoCallObjModel?,
        videoCallType: VideoCallType?
    )

    /**
     * Convenience overload that opens the confirmation's own deepLink.
     */
    abstract fun openLink(baseConfirm: BaseConfirm)

    abstract fun openLink(deepLink: String?)

    abstract fun goToSupport(channelsData: ChannelsData)

    companion object {

        const val BASE_CONFIRM_KEY = "BASE_CONFIRM_KEY"
    }
}
