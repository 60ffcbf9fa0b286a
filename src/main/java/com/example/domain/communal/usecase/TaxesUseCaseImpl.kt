/*
 * Implements template deletion by passing both arguments unchanged to TaxesRepository and
 * returning its Completable.
 */
package com.example.domain.communal.usecase

import com.example.domain.communal.repository.TaxesRepository
import io.reactivex.Completable

class TaxesUseCaseImpl(
    private val taxesRepository: TaxesRepository,
) : TaxesUseCase {
    override fun deleteTamplate(companyID: String, source: String): Completable {
        // No validation or scheduling is added.
        return taxesRepository.deleteTamplate(companyID, source)
    }
}
