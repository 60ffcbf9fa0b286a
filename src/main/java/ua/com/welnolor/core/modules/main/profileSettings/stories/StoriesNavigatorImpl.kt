/*
 * Opens deep links through the activity that the navigator holds.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.utils.extensions.openLink

class StoriesNavigatorImpl : StoriesNavigator() {

    /**
     * Nothing happens if the activity is gone or is not a FragmentActivity.
     */
    override fun goToScreenByDeepLink(deepLink: String) {
        (activity.get() as? FragmentActivity)?.also {
            it.openLink(deepLink)
        }
    }
}
