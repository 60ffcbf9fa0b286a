/*
 * Declares the personal fund card navigator, adding nothing to ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

class PersonalFundCardNavigator : ButtonNavigator()
