/*
 * Navigator type for this screen, adding nothing to its base.
 */
package ua.com.welnolor.core.modules.main.abroad

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AbroadNavigator : BaseNavigator()
