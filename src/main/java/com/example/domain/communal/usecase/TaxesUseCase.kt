/*
 * Declares deleting a company's template by source, returning a Completable.
 */
package com.example.domain.communal.usecase

import io.reactivex.Completable

interface TaxesUseCase {
    fun deleteTamplate(companyID: String, source: String): Completable

}
