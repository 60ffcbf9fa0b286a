/*
 * Plain pair of nullable status and data strings, with no Parcelable support.
 */
package com.example.domain.newDeposits.model

data class ExchangeModel(
    val status: String?,
    val data: String?
)
