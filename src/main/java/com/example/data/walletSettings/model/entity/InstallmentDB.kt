/*
 * Value holder for installment availability, a deep link and a loaded flag, each of which may be
 * null.
 */
package com.example.data.walletSettings.model.entity

data class InstallmentDB (
    val isInstallmentAvailable :Boolean?,
    val deepLink :String?,
    val isDataLoaded :Boolean?,
)
