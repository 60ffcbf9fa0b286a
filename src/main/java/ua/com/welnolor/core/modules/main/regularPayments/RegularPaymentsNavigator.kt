/*
 * Declares the navigation moves of the regular-payments screens as abstract methods. Subclasses
 * decide how each move is carried out. RegularPaymentStatementFragment gets an instance from its
 * Koin scope. Each method takes the models the destination needs. Most of these are nullable, so
 * callers may pass whatever they hold.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class RegularPaymentsNavigator : ButtonNavigator() {
    abstract fun goToCreateMob(regularPaymentsList: RegularPaymentsCalendarModel?)
    abstract fun goToCreateP2P(regularPaymentsList: RegularPaymentsCalendarModel?)
    /**
     * The address and household are optional here, while goToTemplates requires both.
     */
    abstract fun goToCreateCommunal(
        addreses: AddressContent?,
        householdInfo: HouseholdInfo?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    abstract fun goToRegularPayments()
    /**
     * Takes both the history and the payment, the two models that RegularPaymentStatementFragment
     * reads from its arguments.
     */
    abstract fun goToStatement(statement: RegularPaymentHistoryModel?, regularPayment: RegularPaymentModel?)
    abstract fun goToDetails(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    abstract fun goToDetailsCommunal(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    abstract fun goToEditAmountCommunal(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    abstract fun goToTemplateInfo(
        household: AddressContent?,
        infoService: ServiceInfo?,
        service: HouseholdInfoService?
    )

    abstract fun goToContacts()

    /**
     * The full address list is required and not nullable, unlike the calendar model.
     */
    abstract fun goToCommunalAddresses(
        addresesList: ArrayList<AddressContent>,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )

    abstract fun goFindCompany(address: AddressContent?, isAuto: Boolean)

    /**
     * Both the address and the household must be present; only the calendar model may be null.
     */
    abstract fun goToTemplates(
        addreses: AddressContent,
        householdInfo: HouseholdInfo,
        regularPaymentsList: RegularPaymentsCalendarModel?
    )
}
