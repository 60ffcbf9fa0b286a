/*
 * Adds a navigation action to the button navigator: opening a screen from a deep link string.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class StoriesNavigator : ButtonNavigator() {
    abstract fun goToScreenByDeepLink(deepLink:String)
}
