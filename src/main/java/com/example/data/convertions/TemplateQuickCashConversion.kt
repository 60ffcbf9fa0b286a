/*
 * Copies the quick-cash template response's two fields into the domain model unchanged.
 */
package com.example.data.convertions

import com.example.data.oneClickQuickCash.response.TemplateQuickCashResponse
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel

fun TemplateQuickCashResponse.toModel() : TemplateQuickCashModel = TemplateQuickCashModel(
    docUrl = this.docUrl,
    ticket = this.ticket
)
