/*
 * Declares the navigation actions the communal-by-address screen can trigger, and leaves how each
 * target is opened to subclasses such as CommunalByAddressNavigatorImpl.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.AddressContent

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

abstract class CommunalByAddressNavigator : BaseNavigator() {
    abstract fun goPayTemplates(
        templates: AppChosenPatternFromBucket,
        selfRequisite: AppSelfRequisit?,
        selectedCard: Card?
    )

    abstract fun goFindCompany(address: AddressContent?, isAuto: Boolean)

    abstract fun showCalendarNewFragment(startPeriod: Long, endPeriod: Long, availableYear: Int)

    /**
     * goArchive is overloaded, so the String form and the AppHouseholdPattern form are chosen by
     * argument type at compile time.
     */
    abstract fun goArchive(houseHold: String)

    abstract fun goArchive(houseHold: AppHouseholdPattern)

    abstract fun goToEditTemplate(pattern: AppHouseholdPattern, hos: AddressContent?)
}
