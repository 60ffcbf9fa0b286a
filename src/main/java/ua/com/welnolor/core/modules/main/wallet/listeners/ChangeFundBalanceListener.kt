/*
 * Single-method callback that passes a PersonalFundCard to its implementer, identifying the
 * changed fund.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard

interface ChangeFundBalanceListener {
    fun onFundBalanceChanged(fund: PersonalFundCard)
}
