/*
 * The sum input section: entered text (null when absent), detail and info text, an error flag, the
 * chosen currency and whether its picker shows.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI

data class OpenCurrencyDepositSumContainer(
    val sum: String?,
    val sumDetails: String,
    val showError: Boolean,

    val currency: SelectedCurrencyUI,
    val showCurrencyPicker: Boolean,

    val info: String
)
