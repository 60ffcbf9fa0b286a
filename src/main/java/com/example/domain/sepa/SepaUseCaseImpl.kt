/*
 * Forwards both calls unchanged to the injected repository, with no caching or mapping, so its
 * results and errors reach callers directly.
 */
package com.example.domain.sepa

import io.reactivex.Single

class SepaUseCaseImpl(private val repository: SepaRepository) : SepaUseCase {
    override fun getSepaData(): Single<SepaData> {
        return repository.getSepaData()
    }

    override fun setCard(cardHashPan: String): Single<SepaData> {
        return repository.setCard(cardHashPan)
    }
}
