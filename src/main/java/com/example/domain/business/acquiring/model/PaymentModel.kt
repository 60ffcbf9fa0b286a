/*
 * Declares the read-only view of a selectable payment option: texts, image, enable flags and a
 * validity check that each implementation defines.
 */
package com.example.domain.business.acquiring.model

sealed interface PaymentModel {
    val payment: AcquiringPayment
    val checkboxStatus: AcquiringPaymentStatus
    val header: String
    val text: String
    val type: String
    val image: String
    val enable: Boolean
    val editEnable: Boolean
    val isSelected: Boolean
    fun validate(): Boolean
    val description: AcquiringPaymentDescriptionModel?
}
