/*
 * Navigation contract for the map screen that adds an external directions route.
 */
package ua.com.welnolor.core.modules.main.map

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class MapNavigator : BaseNavigator() {
    abstract fun goToDirections(uri: String)
}
