/*
 * Opens the screens of the child-phone change flow: a confirmation step, a success screen and an
 * info screen. Each method packs its inputs into a Bundle under fixed string keys and gets the
 * current activity. It then passes both to CoreManager.showFragment with the same slide animation
 * and flag values.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import androidx.core.os.bundleOf

import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.confirm.model.BaseConfirm

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.InfoFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.SetConfirmSmsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.SuccessFragment

class KidCardSettingNavigatorImpl : KidCardSettingNavigator() {

    override fun goToSetSms(
        settingModel: ChildSettingsModel?,
        newPhone: String?,
        model: BaseConfirm
    ) {
        // settingModel and newPhone may be null and are still stored under their keys. The keys
        // are plain strings, so the receiving fragment must read exactly these names.
        val bundle = bundleOf(
            "CHILD_SETTINGS" to settingModel,
            "NEW_CHILD_PHONE" to newPhone,
            "BASE_CONFIRM" to model
        )
        // If no activity is available, navigation is skipped without error, and the bundle built
        // above is discarded.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SetConfirmSmsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessChangePhone(message: String?) {
        // A null message is stored under TITLE as null rather than left out.
        val bundle = bundleOf("TITLE" to message)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInfoChangePhone() {
        // This screen takes no arguments, so null is passed in place of a bundle.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            InfoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
