/*
 * Declares the navigation actions that the deposit info screen can start, and a BaseNavigator
 * subclass decides how each one reaches its target. Callers pass the target's data either as typed
 * domain models or as a Bundle they have already filled.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import android.os.Bundle

import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositModel
import com.example.domain.newDeposits.model.RefillCardData
import com.example.domain.newDeposits.model.Rules
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class DepositInfoNavigator: BaseNavigator() {
    /**
     * All four arguments are nullable, so an implementation must cope with a screen opened from
     * partial data.
     */
    abstract fun goToDepositDetail(
        detail: DepositDetails?,
        info: DepositInfo?,
        card: Card?,
        conditions: DepositConditions?
    )

    abstract fun goToDepositGPayDetails(
        gPayDetails: DepositGPayDetails,
        depositDetails: DepositDetails?
    )

    abstract fun goToSelectMoneyboxConditions(
        conditions: DepositConditions?,
        card: Card?,
        depositRef: String?
    )

    abstract fun goToEditConditions(
        conditions: DepositConditions?,
        card: Card?,
        depositRef: String?,
        selectedRules: Rules?
    )

    /**
     * Unlike most entries here, this method requires non-null deposit details.
     */
    abstract fun goToStatement(depositDetails: DepositDetails)

    /**
     * The card and depositsModel arguments are required, while cards may be null and is typed as
     * ArrayList rather than List.
     */
    abstract fun goPartialWithdrawal(
        card: Card,
        cards: ArrayList<Card>?,
        depositsModel: DepositDetails,
        grandDocId: String?
    )

    abstract fun goToDepositRefill(
        depositsModel: DepositDetails?,
        depositsButton: DepositInfo?,
        refillCardData: RefillCardData,
        conditions: DepositConditions?
    )

    /**
     * Takes no arguments, so any data the success screen shows must come from the implementation
     * itself.
     */
    abstract fun goToDepositSuccessRefill()

    abstract fun goToRegularPayments(calendarModel: RegularPaymentsCalendarModel)
    
    abstract fun goToCreateRegularRefill(
        calendarModel: RegularPaymentsCalendarModel,
        depositDetails: DepositDetails?,
        contentLayer: DepositModel?
    )

    /**
     * This method and the two below take a prepared Bundle, so its keys must match what the target
     * screen reads.
     */
    abstract fun goTermination(bundle: Bundle)

    abstract fun goPrestatement(bundle: Bundle)

    abstract fun goOffLongation(bundle: Bundle)
}
