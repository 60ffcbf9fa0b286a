/*
 * Maps a domain deposit button to the DepositProgramButton used by this layer.
 */
@file:JvmName("DepositProgramButtonKt")

package ua.com.welnolor.core.modules.main.deposits.model

import com.example.domain.newDeposits.model.DepositButton as DomainDepositButton
import ua.com.welnolor.R

fun DomainDepositButton.parseButton(): DepositProgramButton {
    // An unrecognised element string resolves to TERMINATION through getByTitle.
    val action = DepositProgramButtonAction.getByTitle(element)
    // Only REFILL_PAY gets ic_gpay_by_theme as imageLabel; every other action gets 0.
    val icon = if (action == DepositProgramButtonAction.REFILL_PAY) R.drawable.ic_gpay_by_theme else 0
    return DepositProgramButton(name, action.icon, action, icon)
}
