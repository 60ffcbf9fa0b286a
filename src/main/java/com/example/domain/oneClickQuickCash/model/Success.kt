/*
 * Header and text pair carried by ConfirmQuickCashModel.
 */
package com.example.domain.oneClickQuickCash.model

data class Success(
    val header: String,
    val text: String
)
