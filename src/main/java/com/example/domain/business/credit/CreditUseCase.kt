/*
 * Declares the two suspend credit-limit operations, both keyed by a card's hashPan string.
 */
package com.example.domain.business.credit

import com.example.domain.business.credit.model.MsbCreditLimit

interface CreditUseCase {
    suspend fun getCreditLimit(hashPan: String): MsbCreditLimit
    suspend fun changeCreditLimit(hashPan: String, newLimit: Int)
}
