/*
 * Use-case contract matching the repository: fetch SepaData or set a card.
 */
package com.example.domain.sepa

import io.reactivex.Single

interface SepaUseCase {
    fun getSepaData(): Single<SepaData>
    fun setCard(cardHashPan: String): Single<SepaData>
}
