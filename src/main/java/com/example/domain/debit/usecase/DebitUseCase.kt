/*
 * Domain-level contract for fetching a debit model by hashPan as a Single.
 */
package com.example.domain.debit.usecase

import com.example.domain.debit.model.DebitModel

import io.reactivex.Single

interface DebitUseCase {
    fun getDebit(hashPan: String): Single<DebitModel>
}
