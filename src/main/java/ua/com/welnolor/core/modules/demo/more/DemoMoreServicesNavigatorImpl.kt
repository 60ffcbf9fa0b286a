/*
 * Opens AbroadFragment through CoreManager.showFragment with the slide animation.
 */
package ua.com.welnolor.core.modules.demo.more

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.abroad.AbroadFragment

class DemoMoreServicesNavigatorImpl : DemoMoreServicesNavigator() {

    override fun goToAbroad() {
        // The activity is held in a reference that can be cleared; if it is gone, nothing is
        // shown.
        activity.get()?.let { act ->
            CoreManager.showFragment(act, AbroadFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }

}
