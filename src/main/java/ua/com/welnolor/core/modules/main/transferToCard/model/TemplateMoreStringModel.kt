/*
 * Same pairing as TemplateMoreModel, but the title is a String.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import com.example.domain.payments.model.PaymentTemplateGet

data class TemplateMoreStringModel(
    val templateGet: PaymentTemplateGet,
    val title: String
)
