/*
 * Adds one step to the base navigator: opening the partners screen with a partners model.
 */
package ua.com.welnolor.core.modules.main.discount

import com.example.domain.cardService.model.PartnersModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ABDiscountNavigator : BaseNavigator() {
    abstract fun showPartners(partners: PartnersModel)
}
