/*
 * Implements video call navigation. Each method packs its arguments into a Bundle under the
 * private keys below and passes that Bundle to CoreManager.showFragment on the current activity.
 * Two of the methods hand a deep link to FragmentEnvironment instead. The activity comes from the
 * reference inherited from ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.vodeo_call

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.video_call.model.VideoCallModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.dia.success.SuccessConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.confirm.dia.warning.WarningConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.liveSelfie.photo.LiveSelfiePhotoFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.OpenFopErrorFragment
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType
import ua.com.welnolor.smart_statement.SmartStatementService

class VideoCallNavigatorImpl : VideoCallNavigator() {

    override fun goToVideoCall(
        videoCallModel: VideoCallModel,
        videoCallObj: VideoCallObjModel,
        videoCallType: VideoCallType?
    ) {
        val bundle = bundleOf(
            VIDEO_CALL_MODEL_KEY to videoCallModel,
            VIDEO_CALL_OBJ_MODEL_KEY to videoCallObj,
            VIDEO_CALL_TYPE_KEY to videoCallType
        )
        // When the reference is empty or does not hold a FragmentActivity, the method returns and
        // nothing is shown; the other fragment-opening methods follow the same rule.
        val activity = activity.get() as? FragmentActivity ?: return
        CoreManager.showFragment(activity, VideoCallFragment::class.java, bundle, false, CoreManager.TypeAnim.slide, true, true, false)
    }

    override fun goToScreenByDeepLink(deepLink: String) {
        // Passes true as the second argument, whereas goToProfileSettings passes false.
        FragmentEnvironment.startWithDeepLink(deepLink, true)
    }

    override fun goToInfo() {
        val title = CoreManager.getString(R.string.fop_video_call_decline_title)
        val text = CoreManager.getString(R.string.fop_video_call_decline_description)
        val btnText = CoreManager.getString(R.string.to_main_screen)
        // An explicit ArrayList, so the list can go into the Bundle as one value.
        val buttons: ArrayList<SuccessButton> = arrayListOf(
            mapOfDepartmentsButton(),
            supportButton()
        )
        val bundle = bundleOf(
            TITLE_KEY to (title ?: ""),
            TEXT_KEY to (text ?: ""),
            ACTION_BUTTON_TEXT_KEY to (btnText ?: ""),
            BUTTONS_KEY to buttons,
            SUPPORT_PROCESS_KEY to "other"
        )
        val activity = activity.get() as? FragmentActivity ?: return
        // The arguments match goToVideoCall's except that the fourth is true rather than false.
        CoreManager.showFragment(activity, OpenFopErrorFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, true, true, false)
    }

    private fun mapOfDepartmentsButton(): SuccessButton {
        return SuccessButton(
            CoreManager.getString(R.string.map_of_departments),
            R.drawable.ic_new_location,
            ActionSuccessButton.MapOfDepartments
        )
    }

    private fun supportButton(): SuccessButton {
        // Passes image 0 and gives its icon through IconLocal instead.
        return SuccessButton(
            title = CoreManager.getString(R.string.ask_a_question),
            image = 0,
            action = ActionSuccessButton.Support,
            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
        )
    }

    override fun goToDiiaConfirmationSuccess(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
            BASE_CONFIRM_KEY to baseConfirm,
            TITLE_KEY to CoreManager.getString(R.string.ds_diia_success_title),
            TEXT_KEY to CoreManager.getString(R.string.ds_diia_success_subtitle)
        )
        val activity = activity.get() as? FragmentActivity ?: return
        CoreManager.showFragment(activity, SuccessConfirmationDiiaFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToDiiaConfirmationWarning(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
            BASE_CONFIRM_KEY to baseConfirm,
            TITLE_KEY to CoreManager.getString(R.string.ds_fraud_title),
            TEXT_KEY to CoreManager.getString(R.string.ds_fraud_subtitle),
            SECOND_ACTION_KEY to false,
            FRAUD_KEY to true
        )
        val activity = activity.get() as? FragmentActivity ?: return
        CoreManager.showFragment(activity, WarningConfirmationDiiaFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToLiveSelfie(model: CardErrorDescriptionLiveSelfieModel) {
        val bundle = bundleOf(LIVE_SELFIE_DATA_KEY to model)
        val activity = activity.get() as? FragmentActivity ?: return
        CoreManager.showFragment(activity, LiveSelfiePhotoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToProfileSettings() {
        // The current activity, if still referenced, is finished before the profile deep link
        // starts.
        activity.get()?.finish()
        FragmentEnvironment.startWithDeepLink(SmartStatementService.USER_PROFILE, false)
    }

    companion object {
        /**
         * These strings are the Bundle keys under which the methods store their arguments.
         * Renaming one changes the key that the destination fragment finds in its arguments.
         */
        private const val VIDEO_CALL_MODEL_KEY = "VIDEO_CALL_MODEL_KEY"
        private const val VIDEO_CALL_OBJ_MODEL_KEY = "VIDEO_CALL_OBJ_MODEL_KEY"
        private const val VIDEO_CALL_TYPE_KEY = "VIDEO_CALL_TYPE_KEY"
        private const val LIVE_SELFIE_DATA_KEY = "LIVE_SELFIE_DATA"
        private const val BASE_CONFIRM_KEY = "BASE_CONFIRM_KEY"
        private const val ACTION_BUTTON_TEXT_KEY = "ACTION_BUTTON_TEXT"
        private const val TITLE_KEY = "TITLE"
        private const val TEXT_KEY = "TEXT"
        private const val SECOND_ACTION_KEY = "SECOND_ACTION"
        private const val BUTTONS_KEY = "BUTTONS"
        private const val SUPPORT_PROCESS_KEY = "SUPPORT_PROCESS"
        private const val FRAUD_KEY = "FRAUD_KEY"
    }
}
