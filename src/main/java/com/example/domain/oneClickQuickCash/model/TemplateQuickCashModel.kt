/*
 * Holds a docUrl and a ticket string.
 */
package com.example.domain.oneClickQuickCash.model

data class TemplateQuickCashModel(
    val docUrl: String,
    val ticket: String,
)
