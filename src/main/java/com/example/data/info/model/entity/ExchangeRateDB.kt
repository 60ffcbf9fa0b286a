/*
 * Holds nullable rateA, rateB, ccyA and ccyB; as a plain class, it compares by reference.
 */
package com.example.data.info.model.entity

class ExchangeRateDB(
    val rateA: Double?,
    val rateB: Double?,
    val ccyA: String?,
    val ccyB: String?
)
