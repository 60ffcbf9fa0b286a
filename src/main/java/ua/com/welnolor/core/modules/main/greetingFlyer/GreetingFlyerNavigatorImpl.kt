/*
 * Opens each greeting flyer screen as a fragment through CoreManager.showFragment with a slide
 * animation. Every method builds a Bundle, then reads the activity and returns silently if it
 * yields null, so a call made after the activity is gone shows nothing. The create step starts
 * from initBundle(), while the later steps wrap their one argument under a string key.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import androidx.core.os.bundleOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.FillMessageGreetingFlyerFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.SelectUserGreetingFlyerFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.GreetingFlyerSuccessFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.FillMessageStNicholasFlyerFragment

class GreetingFlyerNavigatorImpl : GreetingFlyerNavigator() {

    override fun goToCreate() {
        val bundle = initBundle()
        val activity = this.activity.get() ?: return
        CoreManager.showFragment(
            activity, SelectUserGreetingFlyerFragment::class.java, bundle, false,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToFillMessage(flyerData: GreetingFlyerData) {
        // bundleOf fails with IllegalArgumentException if GreetingFlyerData is not a type a Bundle
        // can hold.
        val bundle = bundleOf(
            "FLYER_DATA" to flyerData
        )
        val activity = this.activity.get() ?: return
        CoreManager.showFragment(
            activity, FillMessageGreetingFlyerFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, true
        )
    }

    /**
     * Identical to goToFillMessage except for the fragment class, so one GreetingFlyerData under
     * the same key serves both message screens.
     */
    override fun goToFillMessageStNicholas(flyerData: GreetingFlyerData) {
        val bundle = bundleOf(
            "FLYER_DATA" to flyerData
        )
        val activity = this.activity.get() ?: return
        CoreManager.showFragment(
            activity, FillMessageStNicholasFlyerFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, true
        )
    }

    override fun goToSuccess(createdFlyer: GreetingFlyerCreated) {
        // Uses the key CREATED_FLYER instead of FLYER_DATA, and passes false as the last
        // showFragment flag where the fill-message steps pass true.
        val bundle = bundleOf(
            "CREATED_FLYER" to createdFlyer
        )
        val activity = this.activity.get() ?: return
        CoreManager.showFragment(
            activity, GreetingFlyerSuccessFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

}
