/*
 * Opens SEPA-related screens through CoreManager, using the activity held by the base navigator.
 * Both targets use the same slide animation and flags.
 */
package ua.com.welnolor.core.modules.main.sepa.navigator

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.sepa.SepaInfoFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersArchiveFragment

class SepaNavigatorImpl: SepaNavigator() {

    override fun goToInfo() {
        // If the activity reference yields null, navigation is skipped without an error.
        val mActivity = activity.get() ?: return

        CoreManager.showFragment(
            mActivity,
            SepaInfoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToArchive() {
        val mActivity = activity.get() ?: return

        // Same call as goToInfo except for the target, which is the archive screen from the urgent
        // transfers module.
        CoreManager.showFragment(
            mActivity,
            TransfersArchiveFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

}
