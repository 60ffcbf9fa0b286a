/*
 * Groups eight ButtonModel entries, one per named button, none of which is optional or defaulted.
 */
package com.example.domain.business.accounts.model

data class ButtonsModel(
    val currencyExchange: ButtonModel,
    val creatingMerchant: ButtonModel,
    val aBusinessEntry: ButtonModel,
    val acceptPayments: ButtonModel,
    val trustees: ButtonModel,
    val certificatesAndStatements: ButtonModel,
    val inviteFop: ButtonModel,
    val payPartsPartner: ButtonModel,
)
