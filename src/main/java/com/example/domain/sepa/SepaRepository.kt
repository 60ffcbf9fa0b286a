/*
 * Data-source contract: fetch SepaData, or set a card and receive the resulting SepaData.
 */
package com.example.domain.sepa

import io.reactivex.Single

interface SepaRepository {
    fun getSepaData(): Single<SepaData>
    fun setCard(cardHashPan: String): Single<SepaData>
}
