/*
 * Navigator type for the fast-access screen that adds nothing to ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.fast_access

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class FastAccessNavigator : ButtonNavigator()
