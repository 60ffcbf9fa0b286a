/*
 * Default navigator for the confirmation flow. Each screen method packs its arguments into a
 * Bundle and asks CoreManager to show the target fragment on the activity from activity.get(). It
 * does nothing when that returns null. Titles and texts are resolved from string resources here,
 * so target screens receive finished strings under "TITLE" and "TEXT". Links leave the app through
 * an ACTION_VIEW intent instead of a fragment. The class is open, so a flow can override single
 * steps.
 */
package ua.com.welnolor.core.modules.base.confirm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.core.utils.LogUtils
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeFragment
import ua.com.welnolor.core.modules.base.confirm.dia.success.SuccessConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.confirm.dia.waiting.WaitingConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.confirm.dia.warning.WarningConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.confirm.model.DiiaConfirmationError
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallFragment
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType

open class BaseConfirmNavigatorImpl : BaseConfirmNavigator() {

    override fun goToSelectConfirmationType(baseConfirm: BaseConfirm) {
        // The bundle is built before the activity check, so it is simply dropped when there is no
        // activity.
        val bundle = bundleOf(BASE_CONFIRM_KEY to baseConfirm)
        val fragmentActivity = activity.get() ?: return
        // The same argument pattern as the other confirmation screens, so all steps share one
        // animation and back stack setup.
        CoreManager.showFragment(
            fragmentActivity,
            SelectConfirmTypeFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Besides the BaseConfirm, only a "TITLE" is passed to the waiting screen.
     */
    override fun goToWaitingConfirmationDiia(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
            BASE_CONFIRM_KEY to baseConfirm,
            "TITLE" to CoreManager.getString(R.string.ds_diia_eaiting)
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            WaitingConfirmationDiiaFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The success screen gets both "TITLE" and "TEXT", taken from fixed success strings.
     */
    override fun goToSuccess(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
            BASE_CONFIRM_KEY to baseConfirm,
            "TITLE" to CoreManager.getString(R.string.ds_diia_success_title),
            "TEXT" to CoreManager.getString(R.string.ds_diia_success_subtitle)
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SuccessConfirmationDiiaFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The title and text come from the error's resources. "SECOND_ACTION" set to true is a flag
     * only this screen receives.
     */
    override fun goToWarning(diiaConfirmationError: DiiaConfirmationError) {
        val bundle = bundleOf(
            BASE_CONFIRM_KEY to diiaConfirmationError.baseConfirm,
            "TITLE" to CoreManager.getString(diiaConfirmationError.titleRes),
            "TEXT" to CoreManager.getString(diiaConfirmationError.subtitleRes),
            "SECOND_ACTION" to true
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            WarningConfirmationDiiaFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToVideoCall(
        videoCallModel: VideoCallModel?,
        videoCallObj: VideoCallObjModel?,
        videoCallType: VideoCallType?
    ) {
        // Built with putParcelable so that null arguments are stored as null entries under fixed
        // keys.
        val bundle = Bundle()
        bundle.putParcelable("VIDEO_CALL_MODEL_KEY", videoCallModel)
        bundle.putParcelable("VIDEO_CALL_OBJ_MODEL_KEY", videoCallObj)
        bundle.putParcelable("VIDEO_CALL_TYPE_KEY", videoCallType)
        val fragmentActivity = activity.get() ?: return
        // Unlike the other calls, the fourth argument is false and the sixth is true, so the video
        // call opens with different CoreManager options.
        CoreManager.showFragment(
            fragmentActivity,
            VideoCallFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun openLink(baseConfirm: BaseConfirm) {
        openLink(baseConfirm.deepLink)
    }

    override fun openLink(deepLink: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A null deepLink returns here, before any activity is used, so nothing opens.
        val uri = Uri.parse(deepLink ?: return)
        // CATEGORY_BROWSABLE limits the targets to apps that accept links from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri
        // With no activity, nothing starts. If no app can handle the URI, the exception is logged
        // instead of crashing.
        try {
            activity.get()?.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // Support only needs the channel list, stored under "CHANNELS_DATA", not the BaseConfirm.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
