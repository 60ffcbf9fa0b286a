/*
 * Concrete fast-access navigator with only the behaviour FastAccessNavigator inherits.
 */
package ua.com.welnolor.core.modules.main.fast_access

class FastAccessNavigatorImpl : FastAccessNavigator()
