/*
 * Groups four strings describing a personal payment; unlike its neighbours it is not Parcelable.
 */
package com.example.domain.help_army.model

data class CreatePersonalPaymentModel(
    val comissA: String,
    val comissB: String,
    val paymentId: String,
    val paymentTypeCode: String
)
