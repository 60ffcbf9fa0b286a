/*
 * Opens FinInfoFragment with a slide transition through CoreManager, passing the action's value
 * under the key TYPE.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus

import androidx.core.os.bundleOf

import com.example.domain.actualizationDocuments.model.TypeAction

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen.FinInfoFragment

class FinStatusNavigatorImpl : FinStatusNavigator() {
    override fun goToFinInfo(type: TypeAction) {
        // Stores the result of invoking type, not the TypeAction object itself.
        val bundle = bundleOf("TYPE" to type())
        val transitionType = CoreManager.TypeAnim.slide

        // If get() returns null, no screen is shown.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FinInfoFragment::class.java,
                bundle,
                true,
                transitionType,
                false,
                true,
                false
            )
        }
    }
}
