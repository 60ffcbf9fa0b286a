/*
 * Declares the one navigation step this screen adds to the base navigator; either argument may be
 * null.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import com.example.domain.loans.model.MainPagePartPaymentsModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class EnergyIndependentNavigator : BaseNavigator() {
    abstract fun goToMainPartsPayment(
        newInstallment: Boolean?,
        model: MainPagePartPaymentsModel?
    )
}
