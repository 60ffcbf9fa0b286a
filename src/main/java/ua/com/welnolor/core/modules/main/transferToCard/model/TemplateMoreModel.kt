/*
 * Pairs a PaymentTemplateGet with an Int title; equality compares both.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import com.example.domain.payments.model.PaymentTemplateGet

data class TemplateMoreModel(
    val templateGet: PaymentTemplateGet,
    val title: Int
)
