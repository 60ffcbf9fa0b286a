/*
 * Routes the kid card opening flow to the document photo screen or to the confirmation screen,
 * packing the confirmation reference into an argument bundle under fixed keys. For the
 * confirmation screen, the check model and phone are added as well. Both methods do nothing when
 * the held activity reference is empty.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.core.os.bundleOf
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen.ConfirmationDiaScreenFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoFragment

class OpenKidCardNavigatorImpl : OpenKidCardNavigator() {

    override fun goToPhotoDoc(baseConfirm: String?) {
        // bundleOf keeps a null baseConfirm as a null entry under CONFIRM_REF rather than leaving
        // the key out.
        val bundle = bundleOf("CONFIRM_REF" to baseConfirm)
        val currentActivity = activity.get() ?: return

        CoreManager.showFragment(
            currentActivity,
            MakePhotoFragment::class.java, bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun openConfirmationScreenDia(
        baseConfirm: String?,
        diaModel: CheckDiyaDocsModel?,
        phone: String?
    ) {
        val bundle = bundleOf(
            "CONFIRM_REF" to baseConfirm,
            "CHECK_DIYA_DOCS_MODEL" to diaModel,
            "PHONE" to phone
        )
        val currentActivity = activity.get() ?: return

        CoreManager.showFragment(
            currentActivity,
            ConfirmationDiaScreenFragment::class.java, bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
