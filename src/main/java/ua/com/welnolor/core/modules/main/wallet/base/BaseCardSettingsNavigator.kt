/*
 * Abstract card-settings navigator type that adds nothing to ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.wallet.base

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class BaseCardSettingsNavigator : ButtonNavigator()
