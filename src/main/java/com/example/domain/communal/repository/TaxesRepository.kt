/*
 * Declares deleting a tax template by ID and source, reported as a Completable.
 */
package com.example.domain.communal.repository

import io.reactivex.Completable

interface TaxesRepository {
    fun deleteTamplate(templateID: String?, source: String?): Completable
}
