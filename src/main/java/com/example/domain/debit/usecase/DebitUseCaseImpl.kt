/*
 * Implements the debit use case by passing hashPan straight to the injected repository and
 * returning its Single unchanged, with no mapping or error handling.
 */
package com.example.domain.debit.usecase

import com.example.domain.debit.model.DebitModel
import com.example.domain.debit.repository.DebitRepository

import io.reactivex.Single

class DebitUseCaseImpl(private val debitRepository: DebitRepository) : DebitUseCase {
    override fun getDebit(hashPan: String): Single<DebitModel> {
        return debitRepository.getDebit(hashPan)
    }
}
