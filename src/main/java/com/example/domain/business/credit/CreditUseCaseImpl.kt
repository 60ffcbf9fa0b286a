/*
 * Implements CreditUseCase by passing each call unchanged to BusinessRepository, with no
 * validation, caching or mapping of its own.
 */
package com.example.domain.business.credit

import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.business.repository.BusinessRepository

class CreditUseCaseImpl(private val businessRepository: BusinessRepository): CreditUseCase {

    override suspend fun getCreditLimit(hashPan: String): MsbCreditLimit =
        businessRepository.getCreditLimitInfo(hashPan = hashPan)

    /**
     * newLimit becomes the repository's limit argument, and nothing here checks it against
     * maxLimit.
     */
    override suspend fun changeCreditLimit(hashPan: String, newLimit: Int) {
        businessRepository.changeCreditLimit(hashPan = hashPan, limit = newLimit)
    }
}
