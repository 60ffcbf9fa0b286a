/*
 * Holds the main page part-payment data together with a nullable installment availability flag.
 */
package ua.com.welnolor.core.modules.fragment_environment.model

import com.example.domain.loans.model.MainPagePartPaymentsModel

data class PartnersPartPayment(
    val abankInstallmentAvailable: Boolean?,
    val model: MainPagePartPaymentsModel
)
