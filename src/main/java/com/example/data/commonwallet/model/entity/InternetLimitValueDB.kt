/*
 * Holds three non-null Double limit amounts and a non-null string limit field.
 */
package com.example.data.commonwallet.model.entity

data class InternetLimitValueDB (
    val allInternetLimit: Double,
    val limit: String,
    val remainLimitValue: Double,
    val usedInternetLimit: Double
)
