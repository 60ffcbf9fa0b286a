/*
 * Open, concrete card-settings navigator that inherits all its behavior unchanged.
 */
package ua.com.welnolor.core.modules.main.wallet.base

open class BaseCardSettingsNavigatorImpl : BaseCardSettingsNavigator()
