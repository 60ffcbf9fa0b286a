/*
 * Routes the result of an account-opening request to a screen. An ItemInfo result opens the
 * account form, an ErrorCode result opens one of several error screens chosen by code, and a
 * Message result shows an in-app dialog. handleOpenFopResponse is the entry point, and every other
 * method is private and reached only through it. Every screen opens through
 * CoreManager.showFragment on the activity read from the inherited activity reference, and nothing
 * opens when that reference yields null.
 */
package ua.com.welnolor.core.modules.main.openNewCard

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.domain.business.fop.model.FopInfoErrorCode
import com.example.domain.business.fop.model.OpenFopInfo
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.FopVideoCallDetailsFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.OpenFopErrorFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.OpenFopRedClientErrorFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.WarningRegistrationFopFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel

abstract class OpenFopNavigator : ButtonNavigator() {

    /**
     * Read at call time as the fourth showFragment argument by goToOpenFop, goToInfo,
     * goToWarningRegistrationFop and goToFopVideoCallDetails. goToRedClient passes true regardless
     * of this value.
     */
    open var addToStack = true

    fun handleOpenFopResponse(info: FopInfoData) {
        val fopInfo = info.info
        // Returns before any branch when there is no activity, so neither a screen nor a dialog is
        // attempted. showMessage needs this non-null activity.
        val act = activity.get() ?: return
        when (fopInfo) {
            is OpenFopInfo.ErrorCode -> goToOpenFopError(fopInfo)
            is OpenFopInfo.ItemInfo -> {
                // Combines the display values carried by FopInfoData (sign text, account image and
                // currency string) with the ItemInfo payload into one model for the account
                // screen.
                goToOpenFop(
                    OpenAccountModel(
                        signTextRes = info.signTextRes,
                        accountImageRes = info.accountImageRes,
                        currencyString = info.currencyString,
                        openInfo = fopInfo.data
                    )
                )
            }
            is OpenFopInfo.Message -> showMessage(fopInfo, act)
        }
    }

    private fun showMessage(messageModel: OpenFopInfo.Message, act: FragmentActivity) {
        val message: String = messageModel.message
        val subMessage: String = messageModel.subMessage
        // Chooses the dialog by which strings are non-empty, checked in this order: both non-empty
        // gives a titled dialog, then message alone, then subMessage alone as untitled text. For
        // example, message "" with subMessage "Try later" falls to the third branch. When both are
        // empty, a generic localized string is shown instead.
        when {
            subMessage.isNotEmpty() && message.isNotEmpty() -> {
                InAppFragmentDialog.showInfo(
                    title = message,
                    text = subMessage,
                    activity = act
                )
            }
            message.isNotEmpty() -> {
                InAppFragmentDialog.showInfo(
                    text = messageModel.message,
                    activity = act
                )
            }
            subMessage.isNotEmpty() -> {
                InAppFragmentDialog.showInfo(
                    text = messageModel.subMessage,
                    activity = act
                )
            }

            else -> {
                val message = CoreManager.getString(R.string.something_wrong_new)
                InAppFragmentDialog.showInfo(
                    text = message,
                    activity = act
                )
            }
        }
    }

    private fun goToOpenFop(openAcc: OpenAccountModel) {
        val bundle = bundleOf("open_account_info" to openAcc)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OpenAccountFragment::class.java,
                bundle,
                addToStack,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToOpenFopError(error: OpenFopInfo.ErrorCode) {
        // Each error code picks a screen, and because this when is a statement, a code it does not
        // list does nothing. FOP_IS_NOT_RESIDENT and UBKI_PROBLEMS_ON_THE_USR_SIDE use local
        // string resources. PHYS_CLIENT_IS_PEP and CIS_CORP_CLIENT_HAS_NO_INN show the error's own
        // title and description.
        when (error.errorCode) {
            FopInfoErrorCode.FOP_IS_NOT_RESIDENT -> goToInfo(
                title = CoreManager.getString(R.string.not_resident_title),
                text = CoreManager.getString(R.string.not_resident_description),
                errorCode = error.errorCode,
                buttons = arrayListOf(mapOfDepartmentsButton(), supportButton())
            )
            FopInfoErrorCode.PHYS_CLIENT_IS_PEP -> goToInfo(
                title = error.title,
                text = error.description,
                errorCode = error.errorCode,
            )
            FopInfoErrorCode.PHYS_CLIENT_IS_YELLOW -> goToFopVideoCallDetails(error)
            FopInfoErrorCode.PHYS_CLIENT_IS_RED -> goToRedClient(error)
            // Both codes lead to the same warning screen, which opens without arguments.
            FopInfoErrorCode.UBKI_CLIENT_NOT_SOLE_PROPRIETOR,
            FopInfoErrorCode.UBKI_TERMINATION_OF_ACTIVITIES -> goToWarningRegistrationFop()
            // This case overrides the default main-screen label with ask_a_question. No buttons
            // list is passed, so BUTTONS ends up empty.
            FopInfoErrorCode.UBKI_PROBLEMS_ON_THE_USR_SIDE -> goToInfo(
                title = CoreManager.getString(R.string.ubki_problems_title),
                text = CoreManager.getString(R.string.ubki_problems_description),
                errorCode = error.errorCode,
                actionButtonText = CoreManager.getString(R.string.ask_a_question),
            )
            FopInfoErrorCode.CIS_CORP_CLIENT_HAS_NO_INN -> goToInfo(
                title = error.title,
                text = error.description,
                errorCode = error.errorCode,
                buttons = arrayListOf(supportButton())
            )
        }
    }

    private fun goToInfo(
        title: String?,
        text: String?,
        errorCode: FopInfoErrorCode,
        actionButtonText: String? = CoreManager.getString(R.string.to_main_screen),
        buttons: ArrayList<SuccessButton>? = null,
    ) {
        // Null title, text and action label become empty strings, and a null buttons list becomes
        // empty, so every key holds a non-null value. The default action label is read from
        // resources on each call that omits it.
        val bundle = bundleOf(
            "TITLE" to (title ?: ""),
            "TEXT" to (text ?: ""),
            "ERROR_CODE" to errorCode,
            "ACTION_BUTTON_TEXT" to (actionButtonText ?: ""),
            "BUTTONS" to buttons.orEmpty()
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OpenFopErrorFragment::class.java,
                bundle,
                addToStack,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToWarningRegistrationFop() {
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WarningRegistrationFopFragment::class.java,
                null,
                addToStack,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToFopVideoCallDetails(error: OpenFopInfo.ErrorCode) {
        // Only the business process id, the validation reference and the channel come from the
        // error. Every other field of the video-call object is left null.
        val videoCallObj = VideoCallObjModel(
            bpLink = error.businessProcessId,
            card = null,
            cardHash = null,
            ekbId = null,
            orderRef = error.validationRef,
            state = null,
            amount = null,
            currency = null,
            channel = error.channel
        )
        val bundle = bundleOf(
            "VIDEO_CALL_OBJ_KEY" to videoCallObj
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FopVideoCallDetailsFragment::class.java,
                bundle,
                addToStack,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToRedClient(error: OpenFopInfo.ErrorCode) {
        // Copies the buttons into a new ArrayList, which is empty when the error has none. title
        // and textBlocks go in unchanged, under lowercase keys, unlike the other error screens.
        val bundle = bundleOf(
            "title" to error.title,
            "text_blocks" to error.textBlocks,
            "buttons" to ArrayList(error.buttons.orEmpty())
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OpenFopRedClientErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun supportButton(): SuccessButton {
        // Passes 0 where mapOfDepartmentsButton passes a drawable resource. Its image comes
        // instead from an IconLocal built from a theme attribute colour and the help icon's URL.
        return SuccessButton(
            CoreManager.getString(R.string.ask_a_question),
            0,
            ActionSuccessButton.Support,
            icon = IconLocal(
                color = R.attr.color_bg_fixed_v3,
                url = Icons.icon_help.getIconUrl()
            )
        )
    }

    /**
     * Built fresh on each call and used only for the non-resident error, where it is paired with
     * supportButton.
     */
    private fun mapOfDepartmentsButton(): SuccessButton {
        return SuccessButton(
            CoreManager.getString(R.string.map_of_departments),
            R.drawable.ic_new_location,
            ActionSuccessButton.MapOfDepartments
        )
    }
}
