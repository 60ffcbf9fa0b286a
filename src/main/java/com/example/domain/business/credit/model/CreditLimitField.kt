/*
 * Holds one named credit-limit figure as a label and a Double amount.
 */
package com.example.domain.business.credit.model

data class CreditLimitField(val name: String, val value: Double)
