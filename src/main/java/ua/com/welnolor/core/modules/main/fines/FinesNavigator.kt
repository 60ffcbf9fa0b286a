/*
 * Declares the navigation contract for the fines feature. Screen code calls these abstract
 * methods, and FinesNavigatorImpl turns each one into a fragment transition on the current
 * activity, passing fines, payments, car data or strings along as arguments.
 */
package ua.com.welnolor.core.modules.main.fines

import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.ResultPaymentFines

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FinesNavigator : BaseNavigator() {
    abstract fun goToSearchPenalty()
    abstract fun goToAddCar()
    abstract fun goArchive()
    abstract fun goToInfoError(text: String?)
    abstract fun openLink(link: String?)
    abstract fun goToDetails(fine: Fine, carNumber: String?)
    abstract fun goToPayment(fines: List<Fine>)
    abstract fun goToPayment(fine: FinePayment)
    abstract fun goToSuccess(resultPaymentFines: ResultPaymentFines, sum: String, commission: String)
    abstract fun goToFines(fines: List<Fine>, car: CarInfo)
}
