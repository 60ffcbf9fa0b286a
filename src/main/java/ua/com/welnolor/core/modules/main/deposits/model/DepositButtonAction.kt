/*
 * Sealed set of actions a DepositButton can carry; its only subclass wraps a domain
 * DepositTypeButton.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import com.example.domain.newDeposits.model.DepositTypeButton
import ua.com.welnolor.core.models.ButtonAction

sealed class DepositButtonAction: ButtonAction {

    class DepositType(val button: DepositTypeButton) : DepositButtonAction()
}
